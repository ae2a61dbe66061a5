/*
 * Shows the signed-in user's towers in a searchable RecyclerView and starts inspections, location
 * edits and last-inspection downloads from it. The constructor stores and sorts the full list.
 * onCreateView loads the user and creates an empty filteredModelList, and onViewCreated copies the
 * full list into it and builds the adapter. Every row position reported by the adapter or a dialog
 * handler is an index into filteredModelList. A tap runs TowerInspectionTypeDialog, an optional
 * schedule picker, determineScheduleCreationForInspectionType, createOrSetUserSchedule and then a
 * fragment transaction, passing the choice through the fields selectedInspectionType,
 * selectedUserScheduleFromDialogBox and assignMeEnable. The static
 * WorkerUIStatus.WorkerUIStatusFlag is switched on and off as dialogs, search and download mode
 * open and close.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.LastInspectedRecord;
import com.calmenex.aptransco.patrosoft.models.ListOfTowerIds;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.TowerListAdapter;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.WorkerUIStatus;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;
import com.calmenex.aptransco.patrosoft.utils.mapping.comparator.TowerDetailsIsActiveComparator;
import com.calmenex.aptransco.patrosoft.utils.mapping.query.order.Order;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TowerListFragment extends Fragment implements SearchView.OnQueryTextListener {


    /**
     * Request code sent with requestPermissions and matched in onRequestPermissionsResult to tell
     * the location request apart from other permission results.
     */
    public static final int LOCATION_PERMISSION_CODE = 12;

    /**
     * Schedules of the tower tapped last, loaded in the row-click listener. The inspection-type
     * handler reads its size to decide whether the user must pick one of several schedules.
     */
    List<UserSchedule> scheduleListOfUser;
    /**
     * Filled by the dependency component. The list, download and schedule code below calls
     * _towerBusiness, the instance passed to the constructor, rather than this field.
     */
    @Inject
    ITowerBusiness towerBusiness;
    @Inject
    IUserBusiness userBusiness;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.addSchedule)
    ImageView addScheduleBtn;

    /**
     * Rows currently shown. filter() clears and refills this same list object, and it is the list
     * handed to the adapter constructor, so positions from adapter callbacks index into it.
     */
    public List<TowerDetails> filteredModelList;


    /**
     * Full list from the constructor, sorted with TowerDetailsIsActiveComparator. Every search
     * filters this list, collapsing the search view shows it again, and statusUpdate replaces it
     * with the rows read from the database.
     */
    List<TowerDetails> towerDetailsList = new ArrayList<>();

    TowerListAdapter adapter;

    /**
     * Fragment and back-stack tag for the next transaction. createOrSetUserSchedule sets fragment
     * to null when no schedule can be found, and that stops authenticateAndAddUserForReport from
     * committing.
     */
    Fragment fragment = null;
    String fragmentTag = "";

    Handler handler;


    List<TowerDetails> towerDetailsesTest = new ArrayList<>();


    public ProgressDialog pDialog;

    int typeOfTowersToShow = 3;
    /**
     * Set to 1 only by the Assign Me result handler. createOrSetUserSchedule then uses 0 instead
     * of the row's ReportStatus, so the picked schedule is reused, and resets this field to 0.
     */
    int assignMeEnable = 0;
    /**
     * Business object supplied through the constructor. It serves the list, download, schedule and
     * location-save calls in this class.
     */
    ITowerBusiness _towerBusiness;
    /**
     * Report status that createOrSetUserSchedule branches on. It is either the row's ReportStatus
     * or 0 after Assign Me.
     */
    long finalReportStatus = 0;

    /**
     * Only injects dependencies, so towerDetailsList stays empty, _towerBusiness stays unset and
     * tabSelected keeps 0.
     */
    public TowerListFragment() {
        App context = (App) App.getContext();
        App.getDependencyComponent().inject(this);
    }

    MenuItem mItem;
    int tabSelected;


    /**
     * Inspection type chosen in TowerInspectionTypeDialog. It stays -1 until that dialog reports a
     * nonzero type, and the schedule-picker handler passes it on later.
     */
    int selectedInspectionType = -1;


    /**
     * Collections.sort reorders the caller's own list in place, because the field keeps that
     * reference. Any exception is printed and swallowed, so a failed injection leaves the fragment
     * only partly set up.
     */
    @SuppressLint("ValidFragment")
    public TowerListFragment(List<TowerDetails> towerDetailsList, int tabSelected, ITowerBusiness towerBusiness) {
        try {
            this._towerBusiness = towerBusiness;
            this.towerDetailsList = towerDetailsList;
            this.tabSelected = tabSelected;
            App context = (App) App.getContext();
            App.getDependencyComponent().inject(this);
            // A null or empty list skips sorting. A null list still becomes towerDetailsList.
            if (this.towerDetailsList != null && this.towerDetailsList.size() > 0) {
                Collections.sort(this.towerDetailsList, new TowerDetailsIsActiveComparator());
            }
            // Clears the shared flag when a new list fragment is built. The dialog and search
            // handlers set it to true again while they are open.
            WorkerUIStatus.WorkerUIStatusFlag = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    UserScheduleListDialog userScheduleListDialog;
    UserSchedule selectedUserScheduleFromDialogBox;
    YourDialogFragmentDismissHandler hh;

    /**
     * Rebuilt on each row tap with that row's position, so the inspection-type result is applied
     * to the row that opened the dialog.
     */
    TowerInspectionTypeDialogFragmentDismissHandler towerInspectionTypeDialogFragmentDismissHandler;
    /**
     * Logged-in user read from the database in onCreateView. createOrSetUserSchedule copies its
     * id, employee code, name and role into every schedule it prepares.
     */
    LoggedInUserList user;
    UpdateTowerFragment mFragment;
    TowerInspectionTypeDialog mFragmentTowerInspection;
    UpdateTowerLocDialogFragmentDismissHandler updateTowerLocaHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_towerlist, container, false);
        // Binds recyclerView, addScheduleBtn and the addSchedule click handler. These views are
        // null until this runs, and SetDataToRecyclerView needs recyclerView.
        ButterKnife.bind(this, view);
        // Deletes the app's cache directory each time the view is created. Errors are ignored
        // inside deleteCache.
        deleteCache(getActivity());

        App context = (App) App.getContext();
        App.getDependencyComponent().inject(this);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Tower List");

        handler = new Handler();

        // The profile id comes from MainActivity, so the host activity must be MainActivity. The
        // cast throws otherwise.
        user = userBusiness.getLoggedInUserByIdFromDb(((MainActivity) getActivity()).getSelectedProfileIdentifier());
        // A fresh empty list on each view creation. onViewCreated runs after this method and fills
        // the list through setTowerDetailsList, so the adapter always receives this new object.
        filteredModelList = new ArrayList<>();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Restores the drawer-style toolbar: menu icon, tag "menu", drawer item 0 selected and the
        // navigation drawer enabled, so coming back to this list resets the host's navigation
        // state.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setNavigationIcon(R.drawable.menu_icon);
        ((MainActivity) getActivity()).getResultDrawer().setSelection(0L, false);
        ((MainActivity) getActivity()).toolbar.setTag("menu");
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).enablenavDrawer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without setHasOptionsMenu the search and download menu callbacks below would never run.
        // setTowerDetailsList then builds the adapter that those callbacks use.
        setHasOptionsMenu(true);
        setTowerDetailsList();
    }


    MenuItem download_offline_data;
    boolean downloadViewClicked = false;

    /**
     * The menu is not inflated here, so action_search and action_download must already be in the
     * activity's menu. A missing item causes an exception that the catch below prints.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {

            mItem = menu.findItem(R.id.action_search);
            download_offline_data = menu.findItem(R.id.action_download);
            // Download mode toggle. The first click sets downloadViewClicked to true, shows the
            // close icon and sets the shared flag to true. The next click reverses all three. Each
            // click then tells the adapter to switch its rows.
            download_offline_data.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (downloadViewClicked) {
                        downloadViewClicked = false;
                        menu.findItem(R.id.action_download).setIcon(R.mipmap.download);
                        WorkerUIStatus.WorkerUIStatusFlag = false;
                    } else {
                        downloadViewClicked = true;
                        menu.findItem(R.id.action_download).setIcon(R.mipmap.close_icon);
                        WorkerUIStatus.WorkerUIStatusFlag = true;
                    }
                    adapter.downloadButtonToggle();
                    return true;
                }
            });

            // Each text change in the search view reaches onQueryTextChange on this fragment.
            final SearchView sv = (SearchView) MenuItemCompat.getActionView(mItem);
            sv.setOnQueryTextListener(this);

            MenuItemCompat.setOnActionExpandListener(mItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    WorkerUIStatus.WorkerUIStatusFlag = true;
                    // Collapsing the search shows the full towerDetailsList instead of the last
                    // filtered result.
                    adapter.setFilter(towerDetailsList);
                    return true; // Return true to collapse action view
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    WorkerUIStatus.WorkerUIStatusFlag = false;
                    return true; // Return true to expand action view
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the search item that this fragment set up, so the item is not left showing over
        // other content once this view is gone.
        if (mItem != null) {
            mItem.setVisible(false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Returning false leaves submit to the SearchView's default handling. Filtering happens on
        // every change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change filters the full list again, not the previous result, so deleting characters
        // brings rows back.
        filteredModelList = filter(towerDetailsList, newText);
        adapter.setFilter(filteredModelList);
        return true;
    }

    private List<TowerDetails> filter(List<TowerDetails> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        filteredModelList.clear();
        try {
            for (TowerDetails s : models) {
                try {
                    if (s.getTower_No() != null) {
                        if (s.getName_Of_Line() != null) {
                            final String text = s.getTower_No().toLowerCase();
                            final String line = s.getName_Of_Line().toLowerCase();
                            if (text.contains(lowerCaseQuery) || line.contains(lowerCaseQuery)) {
                                filteredModelList.add(s);
                            }
                        } else {
                            Toast.makeText(getActivity(), "found null line of " + s.getTower_No(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Toast.makeText(getActivity(), "found null tower" + s.getTower_Id(), Toast.LENGTH_SHORT);
                    }
                } catch (Exception ex) {
                    // Per-row catch, so an exception on one tower does not stop the rest of the
                    // list from being checked.
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return filteredModelList;
    }

    /**
     * Not cancelable by the user, so whoever calls this must dismiss pDialog.
     */
    public void showProgressDialog() {

        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }


    /**
     * onCreateView left filteredModelList empty just before this, so afterwards it holds the rows
     * of towerDetailsList in the same sorted order.
     */
    public void setTowerDetailsList() {
        filteredModelList.addAll(towerDetailsList);
        SetDataToRecyclerView();
    }


    /**
     * Asks for fine location each time the fragment resumes without that permission. The answer
     * arrives in onRequestPermissionsResult.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isLocationAllowed()) {
            requestLocationPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs the same permission check and request when the fragment is paused.
        if (!isLocationAllowed()) {
            requestLocationPermission();
        }
    }

    /**
     * Opens ScheduleTower in content_frame and adds it to the back stack, so pressing back returns
     * to this list.
     */
    @OnClick(R.id.addSchedule)
    public void addScheduleBtnClick(View view) {
        try {
            fragment = new ScheduleTower();
            ((MainActivity) getActivity()).setTitle("ScheduleTower");
            fragmentTag = "ScheduleMapFragment";
            ((MainActivity) getActivity()).getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fetches the assigned-tower list through _towerBusiness while MainActivity's progress bar is
     * shown. The success path, the failure path and the offline path all hide the bar and then
     * call determineTypeofTowerToShow.
     */
    private void GetScheduledTowerList() {

        try {

            ((MainActivity) getActivity()).showProgressBarDialog();

            CallbackForAPI<List<TowerDetails>> callbackForAPI = new CallbackForAPI<List<TowerDetails>>() {
                @Override
                public void callOnSuccess(List<TowerDetails> obj) {

                    ((MainActivity) getActivity()).hideProgressBarDialog();

                    determineTypeofTowerToShow();
                }

                @Override
                public void callOnFailure(int errorCode, String errorMsg) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    determineTypeofTowerToShow();
                    // A 401 code gets a session-expired message. Any other code is shown together
                    // with the server's message.
                    if (errorCode == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + errorMsg);
                    }
                }
            };


            // When there is no network, no request is made: the bar is hidden at once and the
            // no-network message is shown.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {

                _towerBusiness.getListTowerAssignedAPI(callbackForAPI);

            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                determineTypeofTowerToShow();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }


    private void determineTypeofTowerToShow() {
    }

    /**
     * Builds the adapter over filteredModelList with three listeners (download, tap, long press)
     * and the current tab. All three listeners read rows by the position the adapter reports.
     */
    private void SetDataToRecyclerView() {

        try{
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter starts in the download mode that is current when it is built. Later
            // toggles go through downloadButtonToggle.
            adapter = new TowerListAdapter(getActivity(),downloadViewClicked, new TowerListAdapter.OnItemClickDownloadListener(){

            // Download listener. flag true asks the server for this tower's last inspection
            // records. isDownloadingLastInspectionReport lets only one request start at a time.
            @Override
            public void onItemClick(int position, boolean flag) {
                if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                    if (flag) {
                        Long Tower_Ids = filteredModelList.get(position).Tower_Id;

                        // While a request is pending, further download taps only show a message
                        // and queue nothing.
                        if (isDownloadingLastInspectionReport) {
                            ((MainActivity) getActivity()).showSnackBar("Data is fetching.Please wait...");
                        }
                        else{
                            ((MainActivity) getActivity()).showProgressBarDialog();
                        isDownloadingLastInspectionReport = true;
                        // A row already at 1 stays at 1. Any other value becomes 2 while the
                        // request is pending. For example, a row at 0 shows 2, then 1 if records
                        // come back, 4 if none come back and 3 on a failure with an error code.
                        if (filteredModelList.get(position).offlineDownloadStatus == 1) {
                            filteredModelList.get(position).offlineDownloadStatus = 1;
                        } else {
                            filteredModelList.get(position).offlineDownloadStatus = 2;
                        }
                        adapter.notifyDataSetChanged();
                        // Each queue entry records both the row position and the tower id, so the
                        // callback updates the row and the database record it was started for.
                        ListOfTowerIds listOfTowerIds = new ListOfTowerIds();
                        listOfTowerIds.position = position;
                        listOfTowerIds.TowerId = filteredModelList.get(position).Tower_Id;
                        towerIds.add(listOfTowerIds);

                        // Sends one request for each entry in towerIds at this moment, and each
                        // request gets its own callback bound to its entry.
                        for (int i = 0; i < towerIds.size(); i++) {
                            try {
                                // The queued entry is copied so each callback reads its own entry of
                                // towerIds. Each callback removes that entry once it has finished.
                                final ListOfTowerIds queued = towerIds.get(i);
                                CallbackForAPI<List<LastInspectedRecord>> callbackForAPI = new CallbackForAPI<List<LastInspectedRecord>>() {
                                    @Override
                                    public void callOnSuccess(List<LastInspectedRecord> lastInspectedRecordList) {
                                        ((MainActivity) getActivity()).hideProgressBarDialog();
                                        // A non-empty result sets status 1 and a null or empty one
                                        // sets 4. Each is stored on the row and saved through
                                        // updateTowerInspectionDataOfflineStatus.
                                        if (lastInspectedRecordList != null && lastInspectedRecordList.size() != 0) {
                                            filteredModelList.get(queued.position).offlineDownloadStatus = 1;
                                            _towerBusiness.updateTowerInspectionDataOfflineStatus(queued.TowerId, 1);
                                            adapter.notifyDataSetChanged();
                                            // Removing the entry and clearing the guard lets the
                                            // next download tap start a request.
                                            towerIds.remove(queued);
                                            isDownloadingLastInspectionReport = false;
                                            ((MainActivity) getActivity()).showSnackBar("Successfully downloaded.");
                                        }
                                        else{
                                            filteredModelList.get(queued.position).offlineDownloadStatus = 4;
                                            _towerBusiness.updateTowerInspectionDataOfflineStatus(queued.TowerId, 4);
                                            adapter.notifyDataSetChanged();
                                            towerIds.remove(queued);
                                            isDownloadingLastInspectionReport = false;
                                            ((MainActivity) getActivity()).showSnackBar("No inspection record found.");
                                        }
                                    }

                                    @Override
                                    public void callOnFailure(int errorCode, String message) {
                                        ((MainActivity) getActivity()).hideProgressBarDialog();
                                        // A failure with an error code marks the row, and the
                                        // saved record, with status 3.
                                        filteredModelList.get(queued.position).offlineDownloadStatus = 3;
                                        _towerBusiness.updateTowerInspectionDataOfflineStatus(queued.TowerId, 3);
                                        adapter.notifyDataSetChanged();
                                        towerIds.remove(queued);
                                        isDownloadingLastInspectionReport = false;
                                        ((MainActivity) getActivity()).showSnackBar("Unable to load last inspection data.");
                                    }

                                    @Override
                                    public void callOnFailure() {
                                        ((MainActivity) getActivity()).hideProgressBarDialog();
                                        // Failures without an error code only clear the queue
                                        // entry and the guard. The row keeps the status set before
                                        // the request.
                                        towerIds.remove(queued);
                                        isDownloadingLastInspectionReport = false;
                                        ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                                    }

                                    @Override
                                    public void callOnFailure(Throwable t) {
                                        ((MainActivity) getActivity()).hideProgressBarDialog();
                                        towerIds.remove(queued);
                                        isDownloadingLastInspectionReport = false;
                                        ((MainActivity) getActivity()).showSnackBar("No network connection.");
                                    }
                                };

                                // The request body is a UserSchedule whose Tower_IDs holds this
                                // one tower id. The call goes through MainActivity's
                                // towerBusiness.
                                if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                                    List<Long> towerID = new ArrayList<>();
                                    towerID.add(towerIds.get(i).TowerId);
                                    UserSchedule userSchedule = new UserSchedule();
                                    userSchedule.Tower_IDs = towerID;
                                    ((MainActivity) getActivity()).towerBusiness.getTowerDetailsForLastInspectionAPI(callbackForAPI, userSchedule);
                                } else {
                                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                                }
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                                ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                            }
                        }
                        }
                    }
                }else {
                        ((MainActivity) getActivity()).hideProgressBarDialog();
                        ((MainActivity) getActivity()).showSnackBar("No network connection.");
                    }
                }
            } ,filteredModelList,_towerBusiness, new TowerListAdapter.OnItemClickListener() {
                // Row tap. The shared flag is raised, any schedule picked after an earlier tap is
                // forgotten, the tower's schedules are loaded and the inspection-type dialog opens
                // with a handler bound to this position.
                @Override
                public void onItemClick(int position) {

                    if(!getActivity().isFinishing()) {
                        WorkerUIStatus.WorkerUIStatusFlag = true;
                        // Cleared so that createOrSetUserSchedule cannot reuse a schedule picked
                        // in the dialog for a different, earlier tap.
                        selectedUserScheduleFromDialogBox = null;
                        towerInspectionTypeDialogFragmentDismissHandler = new TowerInspectionTypeDialogFragmentDismissHandler(position);
                        scheduleListOfUser = _towerBusiness.getUserScheduleForTower(filteredModelList.get(position).Tower_Id);
                        if(scheduleListOfUser!=null && scheduleListOfUser.size()>0){
                            // Keeps the schedule with the highest User_Schedule_Id. For example,
                            // ids 5, 9 and 7 store schedule 9 as the row's
                            // UserScheduleForLoggedInUser, the fallback that
                            // createOrSetUserSchedule reuses.
                            filteredModelList.get(position).UserScheduleForLoggedInUser = Coollection.from(scheduleListOfUser).orderBy("User_Schedule_Id", Order.DESC).first();
                        }
                        mFragmentTowerInspection = new TowerInspectionTypeDialog(getActivity(), towerInspectionTypeDialogFragmentDismissHandler, filteredModelList.get(position));
                        mFragmentTowerInspection.show(getFragmentManager(), "Select Inspection Type");
                    }
                }
            }, new TowerListAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(int position) {
                    // A location change that is already approved blocks any further edit, and no
                    // dialog opens.
                    if(filteredModelList.get(position).Is_Location_Changed_Approved){
                        ((MainActivity) getActivity()).showSnackBar("Tower location has already been updated and Approved");
                        return;
                    }
                    if(!getActivity().isFinishing()) {
                        WorkerUIStatus.WorkerUIStatusFlag = true;
                        // The handler remembers the position, so the edited coordinates are
                        // written back to the row that was long-pressed.
                        updateTowerLocaHandler = new UpdateTowerLocDialogFragmentDismissHandler(position);
                        mFragment = new UpdateTowerFragment(getActivity(), updateTowerLocaHandler, filteredModelList.get(position));
                        mFragment.show(getFragmentManager(), "UPDATE_TOWER_FRAGMENT");
                    }
                }
            }, tabSelected);

        recyclerView.setAdapter(adapter);


    }
    catch(Exception ex){
            ex.printStackTrace();
    }

}

    /**
     * Receives the schedule picked in UserScheduleListDialog as JSON, keeps it as
     * selectedUserScheduleFromDialogBox and continues with the inspection type stored earlier. A
     * null msg.obj ends the flow here.
     */
    class UserScheduleDialogFragmentDismissHandler extends Handler{
        public TowerDetails towerDetails;
        int position;
        public UserScheduleDialogFragmentDismissHandler(int pos) {
            super();
            this.position = pos;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.obj != null) {

                String json = (String)msg.obj;
                Gson gson = new Gson();
                // If parsing gives null, the selection cleared on the tap stays null, and
                // createOrSetUserSchedule falls back to the row's own schedule.
                UserSchedule userSchedule = gson.fromJson(json, UserSchedule.class);
                if(userSchedule!=null){
                    selectedUserScheduleFromDialogBox = userSchedule;
                }

                determineScheduleCreationForInspectionType(position,selectedInspectionType);

            }

        }
    }

    /**
     * Receives the pending schedule picked from the Assign Me dialog as JSON and goes straight to
     * the report step with inspection type 1, skipping the report-status checks.
     */
    class YourDialogFragmentDismissHandler extends Handler {
        public UserSchedule userSchedule;
        int position;

        public YourDialogFragmentDismissHandler(int pos) {
            super();
            this.position = pos;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.obj != null) {

                String json = (String) msg.obj;
                Gson gson = new Gson();
                userSchedule = gson.fromJson(json, UserSchedule.class);
                // Makes createOrSetUserSchedule treat the status as 0, so it reuses the picked
                // schedule instead of building a new one.
                assignMeEnable = 1;
                if (userSchedule != null) {
                    selectedUserScheduleFromDialogBox = userSchedule;
                }
                authenticateAndAddUserForReport(this.position, 1);
            }

        }
    }

    /**
     * Sets the target to AddUserListForTowerFragment, prepares the tower and schedule in
     * MainActivity, then commits only if createOrSetUserSchedule left fragment set. The
     * preparation runs before the transaction is committed.
     */
    private void authenticateAndAddUserForReport(int position, int inspectionType) {

        try {
            fragment = new AddUserListForTowerFragment();
            fragmentTag = "AddUserListForTowerFragment";
            createOrSetUserSchedule(position, inspectionType);
            if (fragment != null) {
                getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Any type other than 1 goes straight to the report step. For type 1 the row's ReportStatus
     * decides. Submitted or completed asks for confirmation, in progress only shows a message,
     * pending goes on directly, and 6 offers a new schedule or Assign Me. Any other status does
     * nothing.
     */
    private void determineScheduleCreationForInspectionType(int position,int inspectionType){
        try {
            if(inspectionType!= 1) {
                authenticateAndAddUserForReport(position, inspectionType);
            }
            else{

                if (filteredModelList.get(position).ReportStatus == ConstantManager.SUBMITTEDANDSAVED.intValue() || filteredModelList.get(position).ReportStatus == ConstantManager.COMPLETED.intValue()) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(filteredModelList.get(position).Tower_No  + " has been inspected. \nDo you want to continue ?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Setting 6 makes createOrSetUserSchedule build a new schedule.
                                // For example, a completed tower confirmed with Yes goes on with 6
                                // and gets a fresh pending schedule.
                                filteredModelList.get(position).ReportStatus = 6;
                                authenticateAndAddUserForReport(position, inspectionType);
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.create().show();
                    }

                 else if(filteredModelList.get(position).ReportStatus==ConstantManager.INPROGRESSSAVEFROMSERVICE.intValue()){
                    ((MainActivity)getActivity()).showSnackBar("Tower Status is in progress mode.");
                 }
                else if(filteredModelList.get(position).ReportStatus==ConstantManager.PENDING.intValue()){
                    authenticateAndAddUserForReport(position,inspectionType);
                }
                else if(filteredModelList.get(position).ReportStatus==6){
                    List<UserSchedule> userScheduleList =  _towerBusiness.getUserScheduleForTower(filteredModelList.get(position).Tower_Id);
                    String title = "Continue with a new schedule or Inspect any existing schedule ?";
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Assign Me is offered only when the tower has schedules and is not
                    // across-group. The list it shows keeps only the schedules whose ReportStatus
                    // equals PENDING, given as a Long.
                    if(userScheduleList != null && userScheduleList.size()>0 && !(filteredModelList.get(position).IsAcrossGroup) ){
                        final List<UserSchedule> updatedUserScheduleList = Coollection.from(userScheduleList).where("ReportStatus", Coollection.eq(new Long(ConstantManager.PENDING.intValue()))).all();
                        builder.setNegativeButton("Assign Me", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                hh = new YourDialogFragmentDismissHandler(position);
                                new ChooseAssignTowerUserDialog(getActivity(), hh,updatedUserScheduleList,String.valueOf(filteredModelList.get(position).Tower_No)).show(getFragmentManager(), "UPDATE_TOWER_FRAGMENT");
                            }
                        });
                    }
                    else{
                        title = "Continue with a new schedule ?";
                    }
                    // authenticateAndAddUserForReport overwrites both fields before any
                    // transaction, so each button here ends up showing
                    // AddUserListForTowerFragment.
                    fragment = new AuthenticateFragment();
                    fragmentTag = "AuthenticateFragment";
                    builder.setTitle(title);
                    builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            filteredModelList.get(position).ReportStatus = 6;
                            authenticateAndAddUserForReport(position, inspectionType);
                        }
                    });
                    builder.create().show();
                }
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Passes the row to MainActivity first, then sets up a schedule. A new one is built when the
     * status is 6 or the type is not 1, and otherwise the dialog pick or the row's newest schedule
     * is reused. Inspector fields are stamped on it and it is handed to MainActivity. A missing
     * schedule nulls fragment so that no transaction is committed.
     */
    private void createOrSetUserSchedule(final int position,int inspectionType) {
        try{

            TowerDetails towerDetails = filteredModelList.get(position);
            ((MainActivity) getActivity()).setTowerDetails(towerDetails);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            UserSchedule userSchedule = null;

            // After Assign Me the status used is 0. With type 1 that leads to the reuse branch,
            // which picks up the schedule from that dialog.
            if(assignMeEnable==0) {
                finalReportStatus = filteredModelList.get(position).ReportStatus;
            }
            else{
                finalReportStatus = 0;
            }

            if (finalReportStatus == 6 || inspectionType!=1) {
                //CREATE A NEW USER SCHEDULE OBJECT
                userSchedule = new UserSchedule();

                //BEGIN OF REQUIRED DATA TO CREATE USER SCHEDULE FOR  AUTHENTICATION- TOWER|
                userSchedule.Tower_Id = filteredModelList.get(position).Tower_Id;
                // One Date instance serves as the updated, created and schedule date, so the three
                // values are equal.
                Date now = new Date();
                userSchedule.Updated_Date = now;
                userSchedule.Created_Date = now;
                userSchedule.Schedule_Date = now;
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                // Calendar.MONTH counts from zero, so a January schedule stores 0.
                int month = cal.get(Calendar.MONTH);
                userSchedule.Scheduled_Month = month;

                userSchedule.Inspection_By = this.user.User_Id;
                userSchedule.Assigned_To = this.user.User_Id;
                userSchedule.Updated_By = this.user.User_Id;
                userSchedule.Created_By = this.user.User_Id;
                userSchedule.Inspected_Emp_Code = this.user.Emp_Code;
                userSchedule.Inspected_User_Name = this.user.User_Name;
                userSchedule.Role_Type_Id_Inspected = this.user.Role_Id;
                userSchedule.Role_Type_Id_Assigned = this.user.Role_Id;
                userSchedule.Line_Name = filteredModelList.get(position).Name_Of_Line;
                userSchedule.ReportStatus = ConstantManager.PENDING.intValue();
                // Schedules built here always start at cycle 1 and are marked as out of schedule.
                userSchedule.Cycle = 1L;
                userSchedule.IsOutOfSchedule = true;
                // Only across-group towers set IsCrossInspection. Other schedules keep the default
                // value.
                if(filteredModelList.get(position).IsAcrossGroup){
                    userSchedule.IsCrossInspection = true;
                }
                userSchedule.Assigned_User_Name = user.User_Name;
                userSchedule.Assigned_Emp_Code = user.Emp_Code;
                userSchedule.Tower_No = filteredModelList.get(position).Tower_No;
                userSchedule.Vulnerability_Levels_Id = filteredModelList.get(position).Vulnerability_Levels_Id;
                userSchedule.Line_Details_Id = (filteredModelList.get(position).Longest_Line_Details_Id);
                userSchedule.Office_Id = (filteredModelList.get(position).Maintenance_Office_Id);
                userSchedule.Group_Id = (filteredModelList.get(position).Group_Id);
                userSchedule.Region_Id = (filteredModelList.get(position).Region_Id);
            } else {
                // Reuse the schedule picked in the dialog, otherwise the tower's schedule for the logged-in user
                if (selectedUserScheduleFromDialogBox != null) {
                    // The dialog pick wins over the row's newest schedule. Both branches reset
                    // assignMeEnable to 0.
                    userSchedule = selectedUserScheduleFromDialogBox;
                    assignMeEnable = 0;
                }
                if (selectedUserScheduleFromDialogBox == null) {
                    userSchedule = filteredModelList.get(position).UserScheduleForLoggedInUser;
                    assignMeEnable = 0;
                }
            }
            if (userSchedule == null) {
                fragment = null;
                ((MainActivity) getActivity()).showSnackBar("No schedule found for this tower.");
                return;
            }
            //END OF REQUIRED DATA TO CREATE USER SCHEDULE FOR  AUTHENTICATION- TOWER
            userSchedule.Inspected_Emp_Code = this.user.Emp_Code;
            userSchedule.Line_Name = filteredModelList.get(position).Name_Of_Line;
            userSchedule.Inspected_User_Name = this.user.User_Name;
            userSchedule.Inspection_By = this.user.User_Id;
            userSchedule.Tower_Inspection_Type = inspectionType;
            userSchedule.Role_Type_Id_Inspected = this.user.Role_Id;
            userSchedule.StartTimeInspection = new Date();
            // IsTowerNotActive is the inverse of the row's IsActive.
            userSchedule.IsTowerNotActive=filteredModelList.get(position).IsActive ? false : true;

            ((MainActivity) getActivity()).setUserScheduleObj(userSchedule);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * EventBus delivers Long events on the main thread. The value is not read, and each event
     * reloads the full list from the database and refreshes the adapter. filteredModelList is not
     * rebuilt here. Exceptions are swallowed without output.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusUpdate(Long statusEvent){
        try {
            towerDetailsList = _towerBusiness.getListTowerAssignedFromDb();
            adapter.dataRefresh();
            List<TowerDetails> towerDetails = towerDetailsList;
            adapter.notifyDataSetChanged();
        }
        catch (Exception ex){

        }

    }

    /**
     * True only when fine location is granted. Any exception while checking gives false, which
     * leads the callers to ask again.
     */
    private boolean isLocationAllowed() {
        try {

            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    private void requestLocationPermission() {
        try {

            // The rationale check leads to no action, so the permission is requested whether or
            // not a rationale should be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {

            }
            // Requesting through the fragment sends the result to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {

            // Only the first result is checked, which matches the single permission requested. An
            // empty result array, such as a cancelled request, does nothing.
            if (requestCode == LOCATION_PERMISSION_CODE && grantResults.length > 0) {

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Location updates start only after the permission is granted here.
                    // userBusiness is handed to the singleton.
                    FusedLocationSingleton.getInstance(userBusiness).startLocationUpdates();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Removes the app's cache directory and everything in it. Any exception is swallowed, so a
     * failed delete goes unreported.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();

            deleteDir(dir);
        } catch (Exception e) { }
    }

    /**
     * Deletes depth first: for cache/a/b.txt it deletes b.txt, then a, then cache itself. It
     * returns false at the first child that cannot be deleted and leaves the rest in place. A null
     * or missing path also returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * Downloads waiting for their callback. Each entry is removed by its own callback on every
     * success or failure path.
     */
    public List<ListOfTowerIds> towerIds= new ArrayList<>();

    /**
     * True while a last-inspection download is pending. The download listener uses it to refuse a
     * second request.
     */
    boolean isDownloadingLastInspectionReport = false;
    /**
     * Result of TowerInspectionTypeDialog. msg.obj holds the type as text. A null obj or type 0
     * means no choice, and only lowers the shared flag. Type 1 on a tower with more than one
     * schedule first opens the schedule picker. Any other choice continues at once. Non-numeric
     * text makes parseInt throw, and nothing here catches it.
     */
    class TowerInspectionTypeDialogFragmentDismissHandler extends Handler {
        public TowerDetails towerDetails;
        int position;


        public TowerInspectionTypeDialogFragmentDismissHandler(int pos) {
            super();
            this.position = pos;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                int inspectionType = Integer.parseInt(msg.obj.toString());
                if (inspectionType != 0) {
                    selectedInspectionType = inspectionType;
                    if(inspectionType ==1 &&scheduleListOfUser!= null && scheduleListOfUser.size()>1)
                    {
                        // The position is copied to a local before the picker handler is built, so
                        // the picker's result goes back to the same row.
                        int pos = position;
                        UserScheduleDialogFragmentDismissHandler dismissHandler = new UserScheduleDialogFragmentDismissHandler(pos);
                        new UserScheduleListDialog(getActivity(),dismissHandler,scheduleListOfUser,String.valueOf(filteredModelList.get(position).Tower_No)).show(getFragmentManager(), "SELECT USER SCHEDULE");
                        WorkerUIStatus.WorkerUIStatusFlag = true;
                    }
                    else {
                        determineScheduleCreationForInspectionType(position,selectedInspectionType);
                    }

                }
                else{
                    WorkerUIStatus.WorkerUIStatusFlag = false;
                }
            }
            else{
                WorkerUIStatus.WorkerUIStatusFlag = false;
            }

        }
    }


    /**
     * Result of UpdateTowerFragment, sent as TowerDetails JSON. Only latitude and longitude are
     * copied onto the row, but the whole parsed object is saved to the database. A null msg.obj
     * leaves the shared flag as it was.
     */
    class UpdateTowerLocDialogFragmentDismissHandler extends Handler {
        public TowerDetails towerDetails;
        int position;


        public UpdateTowerLocDialogFragmentDismissHandler(int pos) {
            super();
            this.position = pos;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);

                if (msg.obj != null) {
                    try {
                        String json = (String) msg.obj;
                        Gson gson = new Gson();
                        // Malformed JSON raises JsonSyntaxException, which the inner catch prints,
                        // leaving the row and the database unchanged.
                        this.towerDetails = gson.fromJson(json, TowerDetails.class);
                        filteredModelList.get(position).Tower_Latitude = towerDetails.Tower_Latitude;
                        filteredModelList.get(position).Tower_Longitude = towerDetails.Tower_Longitude;
                        adapter.dataRefresh();
                        _towerBusiness.updateTowerDetailsToDb(this.towerDetails);
                        WorkerUIStatus.WorkerUIStatusFlag=false;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

}
