/*
 * Shows a dialog that lists users whose login has expired and lets the person pick one to sign in
 * again. The list comes in through the three-argument constructor. onCreateView binds the views
 * and then fills the RecyclerView. When the list is null or empty, the dialog dismisses itself
 * instead of showing rows. Tapping a row starts LoginActivity with that user's employee code, and
 * the OK button only closes the dialog.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.ExpiryLoggedInUserListAdapter;

import java.util.List;

public class LoginExpiredUserDialogFragment extends DialogFragment {
    @BindView(R.id.okFormBtn)
    Button okButton;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ExpiryLoggedInUserListAdapter expiredLoginUserAdapter;

    List<LoggedInUserList> expiredLoggedInUserLists = null;

    ProgressDialog pDialog;

    Activity dialogContext;

    Handler handler;

    /**
     * The framework uses this empty constructor to recreate the fragment, for example after a
     * configuration change. An instance made this way has a null list, so setDataToRecyclerView
     * dismisses it at once.
     */
    public LoginExpiredUserDialogFragment() { }

    /**
     * This constructor is the only place the users to show are set. The list is kept by reference,
     * so whatever it holds when the view is built is what the dialog shows.
     */
    @SuppressLint("ValidFragment")
    public LoginExpiredUserDialogFragment(Activity c, Handler h, List<LoggedInUserList> loggedInUserLists) {
        this.expiredLoggedInUserLists = loggedInUserLists;
        this.dialogContext = c;
        this.handler = h;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate so the no-title light dialog theme is in place before
        // onCreateDialog builds the dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
}

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.expired_loggedin_userlist_dialog, container, false);

        // Binding has to come before setDataToRecyclerView, because recyclerView stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, rootView);

        setDataToRecyclerView();

        return rootView;
    }

    @OnClick(R.id.okFormBtn)
    public void onOkButtonClick() {
        dismiss();
    }

    private void setDataToRecyclerView() {
        try {
            // A null or empty list leaves nothing to show, so the else branch dismisses the
            // dialog.
            if (expiredLoggedInUserLists != null && expiredLoggedInUserLists.size() > 0) {
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(App.getContext());

                recyclerView.setLayoutManager(layoutManager);

                recyclerView.setItemAnimator(new DefaultItemAnimator());

                expiredLoginUserAdapter = new ExpiryLoggedInUserListAdapter(getActivity(), expiredLoggedInUserLists, new ExpiryLoggedInUserListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Each click opens a new LoginActivity while the dialog itself stays open.
                        // The extras carry the fixed marker "TokenExpired" and the clicked row's
                        // Emp_Code. That code is read from the same list the adapter displays, so
                        // position maps directly to a user.
                        Intent k = new Intent(getActivity(), LoginActivity.class);
                        k.putExtra("loginExpired", "TokenExpired");
                        k.putExtra("loginExpiredEmpId", expiredLoggedInUserLists.get(position).Emp_Code);
                        startActivity(k);
                    }
                });

                recyclerView.setAdapter(expiredLoginUserAdapter);
            } else {
                dismiss();
            }
        } catch (Exception ex) {
             // A failure while building the list is only logged, and the dialog then stays open
             // without rows.
             ex.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
