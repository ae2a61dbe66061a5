/*
 * Shows broadcast notification messages for the selected profile. onCreateView sets the title,
 * records the active user id, shows the activity's progress dialog and calls GetBroadcastMessages
 * with id 0. Pull-to-refresh calls it again with the highest message id stored locally. With a
 * network, the API is called, and when it returns at least one message the full stored list for
 * the user is shown. Without a network, the stored list is shown directly. Whether the refresher
 * is spinning tells each path whether to stop the spinner or hide the progress dialog.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.BroadcastNotificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {

    public SwipeRefreshLayout refresher;
    public RecyclerView recyclerView;

    ProgressDialog pDialog;
    List<BroadcastMessages> broadcastMessageDetails;
    long broadcastMessageId = 0;
    private static int current_page = 1;
    long activeUserId;
    BroadcastNotificationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.broadcast_message, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerViewBroadcast);
        refresher = rootView.findViewById(R.id.refresher);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("Notification");
        // Messages are later filtered by this id, which is read only once here. A profile change
        // while this view exists does not update it.
        activeUserId = ((MainActivity)getActivity()).getSelectedProfileIdentifier();
        refresher.setColorSchemeResources(R.color.primary, R.color.accent, R.color.activated_color, R.color.warning_color);

        setHasOptionsMenu(true);

        try {
            refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // broadcastMessageDetails is given a new list below before any swipe can
                    // happen, so this check passes once the view is built.
                    if (broadcastMessageDetails != null) {
                        if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                            // A refresh sends the largest stored message id, while the first load
                            // sends 0.
                            broadcastMessageId = ((MainActivity) getActivity()).userBusiness.getMaximumIdForBroadcastMessageFromDb();
                            GetBroadcastMessages(broadcastMessageId);
                        } else {
                            refresher.setRefreshing(false);
                            ((MainActivity) getActivity()).showSnackBar("No network connection.");
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            if (refresher.isRefreshing())
                refresher.setRefreshing(false);
        }

        broadcastMessageDetails = new ArrayList<BroadcastMessages>();

        ((MainActivity) getActivity()).showProgressBarDialog();

        GetBroadcastMessages(broadcastMessageId);

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

        MenuItem item2 = menu.findItem(R.id.action_download);
        item2.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }
    private void GetBroadcastMessages(long broadcastMessageId) {
        try {
            CallbackForAPI callback = new CallbackForAPI<List<BroadcastMessages>>() {
                @Override
                public void callOnSuccess(List<BroadcastMessages> broadcastMessageList) {
                    // The reply can arrive after the fragment has left its activity, and returning
                    // early avoids casting a null activity.
                    if (getActivity() == null)
                        return;

                    if ( refresher.isRefreshing() )
                        refresher.setRefreshing( false );
                    else
                        ((MainActivity)getActivity()).hideProgressBarDialog();
                    // The returned batch is not shown directly; the whole list for activeUserId is
                    // read again from the database. An empty reply leaves the current rows as they
                    // are.
                    if (broadcastMessageList.size() != 0) {
                        List<BroadcastMessages> allBroadcastMessageFromDb = ((MainActivity) getActivity()).userBusiness.getAllBroadcastMessageFromDb(activeUserId);
                        SetDataToRecyclerView(allBroadcastMessageFromDb);
                    }
                }

                @Override
                public void callOnFailure() {
                    if (getActivity() == null)
                        return;
                    if ( refresher.isRefreshing() )
                        refresher.setRefreshing( false );
                    else
                       ((MainActivity)getActivity()).hideProgressBarDialog();

                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");

                }

                @Override
                public void callOnFailure(Throwable t) {
                    if (getActivity() == null)
                        return;
                    if ( refresher.isRefreshing() )
                        refresher.setRefreshing( false );
                    else
                        ((MainActivity)getActivity()).hideProgressBarDialog();

                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }
            };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).userBusiness.getBroadCastMsgAPI(callback, broadcastMessageId);
            } else {
                // When offline during a refresh, the code only stops the spinner and keeps the
                // current rows. When offline on the first load, it hides the progress dialog and
                // shows any stored messages. In both cases the snackbar warns that there is no
                // network.
                if (refresher.isRefreshing())
                    refresher.setRefreshing(false);
                else {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    broadcastMessageDetails = ((MainActivity) getActivity()).userBusiness.getAllBroadcastMessageFromDb(activeUserId);
                    if (broadcastMessageDetails != null && broadcastMessageDetails.size() != 0) {
                        SetDataToRecyclerView(broadcastMessageDetails);
                    }
                }
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            // An exception raised while starting the request is logged and reported as a generic
            // error. The progress dialog or spinner is not hidden here.
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * A new layout manager and adapter are built on each call, replacing whatever rows were shown
     * before.
     */
    private void SetDataToRecyclerView(List<BroadcastMessages> broadcastMessageDetails) {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            recyclerView.setAdapter(new BroadcastNotificationAdapter(getActivity(), broadcastMessageDetails));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal "Please wait..." dialog that the user cannot cancel, and keeps it in pDialog.
     */
    public void showProgressDialog() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }
}
