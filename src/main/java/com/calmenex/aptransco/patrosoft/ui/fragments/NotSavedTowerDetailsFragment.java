/*
 * Lists tower inspections that are done but not saved, each tagged with the login state of the
 * inspector who did it. The constructor takes the tower and user business objects from the app's
 * dependency component. getData reads the not-saved schedules and the expired users from the local
 * database, sets UserLoginStatusExpired on each schedule and hands the list to setRecyclerView.
 * getData runs once when the view is built and again on every pull-to-refresh. Tapping a row opens
 * LoginActivity for that row's inspector.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.content.Intent;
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
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.activities.LoginActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.NotSavedTowerDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotSavedTowerDetailsFragment extends Fragment {

    @Inject
    ITowerBusiness towerBusiness;

    @Inject
    IUserBusiness userBusiness;

    RecyclerView notSavedTowerRecyclerView;
    List<UserScheduleCache> scheduleListOfUser = new ArrayList<>();
    NotSavedTowerDetailsAdapter adapter;
    List<LoggedInUserList> userLists = new ArrayList<>();
    List<LoggedInUserList> expiredLoggedinuser;
    public SwipeRefreshLayout refresher;

    /**
     * Injection runs in the constructor, so towerBusiness and userBusiness are set before
     * onCreateView calls getData.
     */
    public NotSavedTowerDetailsFragment() {
        App localCopy = (App)App.getContext();
        localCopy.getDependencyComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_not_saved_tower_details, container, false);

        notSavedTowerRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewNotSavedTowers);
        refresher = (SwipeRefreshLayout) rootView.findViewById(R.id.refresherNotSavedTowerList);
        refresher.setColorSchemeResources(R.color.primary, R.color.accent, R.color.activated_color, R.color.warning_color);

        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();

        return rootView;
    }

    public void getData(){
        try {
            // Both lists are read again on every call, so a refresh picks up logins that expired
            // in the meantime.
            expiredLoggedinuser = userBusiness.getExpiredLoggedInUserFromDb();

            scheduleListOfUser = towerBusiness.getListTowerAssignedDoneButNotSavedFromDb();

            if (scheduleListOfUser != null && scheduleListOfUser.size() > 0) {
                for (int scheduleItemsLength = 0; scheduleItemsLength < scheduleListOfUser.size(); scheduleItemsLength++) {
                    // Gets the token of the user who ran the inspection; a missing record or a null
                    // token is treated like an empty token.
                    LoggedInUserList inspector = userBusiness.getLoggedInUserByIdFromDb(scheduleListOfUser.get(scheduleItemsLength).Inspection_By);
                    String token = inspector != null ? inspector.access_token : null;

                    // The status codes set here are: 2 when the inspector has no usable token, 1
                    // when the inspector's id is in the expired list, and 3 otherwise, including
                    // when the expired list is empty.
                    if (token == null || token.isEmpty()) {
                        scheduleListOfUser.get(scheduleItemsLength).UserLoginStatusExpired = 2;
                    } else {
                        //Check if logged user is there in expired list
                        //Get the status of the schedule
                        if (expiredLoggedinuser.size() == 0) {
                            scheduleListOfUser.get(scheduleItemsLength).UserLoginStatusExpired = 3;
                        } else {
                            // Each entry that does not match writes 3, and a match writes 1 and
                            // stops the loop, so the final value is 1 if any entry matches. For
                            // example, Inspection_By 7 checked against expired ids 5 and 7 gives 3
                            // after the first entry, then 1 at the second.
                            for (int expiredUserlength = 0; expiredUserlength < expiredLoggedinuser.size(); expiredUserlength++) {
                                if (scheduleListOfUser.get(scheduleItemsLength).Inspection_By == (expiredLoggedinuser.get(expiredUserlength).User_Id)) {
                                    scheduleListOfUser.get(scheduleItemsLength).UserLoginStatusExpired = 1;
                                    break;
                                } else {
                                    scheduleListOfUser.get(scheduleItemsLength).UserLoginStatusExpired = 3;
                                }
                            }
                        }
                    }
                }
            }

            // This is called even when no schedules were found, so an empty result replaces the
            // old rows and stops the spinner.
            setRecyclerView();
        } catch (Exception e) {
            // An exception anywhere above skips setRecyclerView, which leaves the previous rows on
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        // The search and download actions are hidden while this list is showing.
        item.setVisible(false);

        MenuItem item2 = menu.findItem(R.id.action_download);
        item2.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }
    public void setRecyclerView(){
        try{
            // This stops the pull-to-refresh spinner. On the first load it is not running, so
            // nothing changes.
            if ( refresher.isRefreshing() )
                refresher.setRefreshing( false );

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(App.getContext());

            notSavedTowerRecyclerView.setLayoutManager(layoutManager);

            notSavedTowerRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // A new adapter is built over the current list on each call. Clicks read
            // Inspected_Emp_Code from that same list, so positions match the rows shown.
            adapter = new NotSavedTowerDetailsAdapter(getActivity(), scheduleListOfUser, new NotSavedTowerDetailsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent k = new Intent(getActivity(), LoginActivity.class);
                    k.putExtra("loginExpired","TokenExpired");
                    k.putExtra("loginExpiredEmpId",scheduleListOfUser.get(position).Inspected_Emp_Code);
                    startActivity(k);
                }
            });

            notSavedTowerRecyclerView.setAdapter(adapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
