package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.adapters.UserScheduleAdapter;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.WorkerUIStatus;
import com.google.gson.Gson;

import java.util.List;

/**
 * Shows a tower's schedules and returns the one chosen with OK, as a JSON string through the
 * Handler. Any other close returns nothing and clears the worker-UI flag.
 */
public class UserScheduleListDialog extends DialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.scheduleTowerNotextView)
    TextView scheduleTowerNotextView;

    @BindView(R.id.okFormBtn)
    Button okButton;

    ProgressDialog pDialog;
    String towerNo = null;

    List<UserSchedule> userScheduleList = null;
    Activity dialogContext;
    Handler handler;

    UserScheduleAdapter userScheduleAdapter;
    UserSchedule userScheduleObj;
    UserSchedule tempUserScheduleObj;
    public UserScheduleListDialog() {
        // Required empty public constructor
    }

    /**
     * Constructor arguments are held only in fields, so they are lost if the system recreates the
     * fragment; onCreate then closes it.
     */
    @SuppressLint({"ValidFragment", "ValidFragment"})
    public UserScheduleListDialog(Activity activity, Handler handler, List<UserSchedule> scheduleList, String towerNo) {
        super();
        this.userScheduleList = scheduleList;
        this.dialogContext = activity;
        this.handler = handler;
        this.towerNo = towerNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
        // Recreated through the empty constructor (a turn of the screen): there is no handler to
        // return a choice to, so the dialog closes as a cancel does.
        if (handler == null) {
            WorkerUIStatus.WorkerUIStatusFlag = false;
            dismiss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.user_schedule_list_dialog, container, false);
        ButterKnife.bind(this, view);
        scheduleTowerNotextView.setText("Tower No. " + towerNo);

        setDataToRecyclerView();

        return view;
    }

    /**
     * Copies the pending choice (the tapped item, or the first item shown as selected) into the
     * committed selection. If there is none, the committed selection is null and dismiss sends nothing.
     */
    @OnClick(R.id.okFormBtn)
    public void onOkButtonClick()
    {
        userScheduleObj = tempUserScheduleObj;
        dismiss();
    }

    private void setDataToRecyclerView() {

        try {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            if (userScheduleList != null) {
                // The first item is marked as selected in the display and held as the pending choice,
                // so pressing OK without tapping returns it. An empty, non-null list throws
                // IndexOutOfBoundsException here, which the catch below swallows, leaving the
                // adapter unset.
                userScheduleList.get(0).isSelected = true;
                tempUserScheduleObj = userScheduleList.get(0);
            }
            userScheduleAdapter = new UserScheduleAdapter(getActivity(), userScheduleList, new UserScheduleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    userScheduleObj = userScheduleList.get(position);

                    // the selection is only committed when the OK button is pressed
                    tempUserScheduleObj = new UserSchedule();
                    // The new UserSchedule on the line above is discarded. The pending choice is
                    // the list element itself.
                    tempUserScheduleObj = userScheduleObj;
                    // Clearing this keeps a tap followed by a cancel from being sent on dismiss.
                    userScheduleObj = null;
                }
            });
            recyclerView.setAdapter(userScheduleAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Non-null only after OK with a pending choice.
        if (userScheduleObj != null) {
            Gson gson = new Gson();
            String tokenStr = gson.toJson(userScheduleObj);
            Message message = Message.obtain();
            message.obj = tokenStr;
            handler.sendMessage(message);
        } else {
            WorkerUIStatus.WorkerUIStatusFlag = false;
        }
    }
}
