/*
 * Lists the other users logged in on this device, each with a check box. Checking a user launches
 * the camera for a selfie. A returned photo is stored on that user, who is then passed to
 * MainActivity.setLoginUserList; a cancelled or failed capture unchecks the box instead.
 * selfiePosition and selfieUri carry the pending capture from takeSelfie to onActivityResult. The
 * Next button replaces the content frame with DynamicFormFragment and adds it to the back stack.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.AddUserListToReportAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the inspector add the other users logged in on this device as co-inspectors, each with a
 * selfie from the camera, then opens the inspection form.
 */
public class AddUserListForTowerFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int TAKE_SELFIE = 1;

    @Inject
    IUserBusiness userBusiness;

    RecyclerView userListRecyclerView;
    AddUserListToReportAdapter adapter;
    List<LoggedInUserList> loggedInUserLists = new ArrayList<>();
    /**
     * Index of the user awaiting a selfie, or -1 when no capture is pending. onActivityResult
     * ignores results while this is -1.
     */
    int selfiePosition = -1;
    Uri selfieUri;

    public AddUserListForTowerFragment() {
        App.getDependencyComponent().inject(this);
    }

    /**
     * The list is built once per screen, so the choices survive a return from the form. The
     * selected profile is the inspector and is left out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be MainActivity, because this fragment casts to it here, in takeSelfie and
        // in onActivityResult.
        long activeUserId = ((MainActivity) getActivity()).getSelectedProfileIdentifier();
        for (LoggedInUserList user : userBusiness.getLoggedInUserListFromDb()) {
            if (user.User_Id != activeUserId) {
                loggedInUserLists.add(user);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_user_list_for_tower, container, false);
        userListRecyclerView = view.findViewById(R.id.recyclerViewAddUserList);
        userListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unchecking only refreshes the list. A user already handed to MainActivity is not taken
        // back by this fragment.
        adapter = new AddUserListToReportAdapter(getActivity(), loggedInUserLists, (pos, checkBoxValue) -> {
            if (checkBoxValue) {
                takeSelfie(pos);
            } else {
                adapter.notifyDataSetChanged();
            }
        });
        userListRecyclerView.setAdapter(adapter);
        view.findViewById(R.id.addUserNextButton).setOnClickListener(v ->
                getFragmentManager().beginTransaction().replace(R.id.content_frame, new DynamicFormFragment()).addToBackStack("DynamicFormFragment").commit());
        return view;
    }

    private void takeSelfie(int position) {
        selfiePosition = position;
        File dir = ((MainActivity) getActivity()).towerBusiness.CreateDirectoryForSendPictures(1);
        // The current time in milliseconds goes into the file name, so each capture gets its own
        // file in the directory returned by CreateDirectoryForSendPictures.
        selfieUri = Uri.fromFile(new File(dir, "selfie-" + Calendar.getInstance().getTimeInMillis() + ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selfieUri);
        try {
            startActivityForResult(intent, TAKE_SELFIE);
        } catch (Exception ex) {
            ex.printStackTrace();
            // When no activity can handle the camera intent, the cancelled-capture path runs at
            // once, so the box is unchecked straight away.
            onActivityResult(TAKE_SELFIE, Activity.RESULT_CANCELED, null);
        }
    }

    /**
     * A taken selfie checks the user and hands it to the activity; otherwise the check is undone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or arriving while no position is pending, leave the
        // list untouched.
        if (requestCode == TAKE_SELFIE && selfiePosition >= 0) {
            LoggedInUserList user = loggedInUserLists.get(selfiePosition);
            if (resultCode == Activity.RESULT_OK) {
                user.userImageUri = selfieUri;
                // Both the Uri and its file path are kept on the user, taken from the file chosen
                // in takeSelfie.
                user.userImageUrl = selfieUri.getPath();
                ((MainActivity) getActivity()).setLoginUserList(user);
            } else {
                user.isCheckedForAddUser = false;
            }
            // Reset so that a later result cannot change this user again.
            selfiePosition = -1;
            adapter.notifyDataSetChanged();
        }
    }
}
