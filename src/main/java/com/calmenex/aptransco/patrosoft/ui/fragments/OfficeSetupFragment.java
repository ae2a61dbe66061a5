/*
 * Runs an office setup screen that shows users, lets the user pick an office from a server-fetched
 * list, and downloads reference data into the local store. On view creation it shows the users
 * already stored in the local database, requests the office list, and sets each download button's
 * icon to pending or done from the local store. Submitting an office replaces the user list with
 * that office's users; long-press marks at most five of them, and the add action writes the list
 * back to the database. The download buttons start callback chains: lines may trigger both tower
 * loads, tower loads lead to the configuration request, and questions lead to configuration too.
 * All data access goes through MainActivity's userBusiness and towerBusiness, and every request
 * checks network availability first and reports through the activity's shared progress dialog and
 * snackbar.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.OfficeDetails;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.UserListForOfficeSetUpAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds shared screen state in plain fields (office list, spinner position, office id, user list,
 * tower flag) that the asynchronous callbacks read and overwrite, so a late callback sees whatever
 * the user has changed since its request started.
 */
public class OfficeSetupFragment extends Fragment {
    /**
     * Null until the office-list request succeeds, then indexed by selectedSpinnerPos in the
     * spinner handler and in submit.
     */
    public List<OfficeDetails> officeDetailsList;
    /**
     * Created only by showProgressDialog; the request flows below use the activity's progress bar
     * dialog instead.
     */
    public ProgressDialog pDialog;

    /**
     * ButterKnife fills these view fields in onCreateView; they are null before the bind call
     * there.
     */
    @BindView(R.id.spinnerOfcList)
    Spinner selectedOfficeSpinner;

    @BindView(R.id.refreshIcon)
    ImageView refreshIconImageview;

    @BindView(R.id.recyclerViewUserList)
    RecyclerView recyclerView;

    @BindView(R.id.submitOffice)
    Button submitOfficeButton;

    @BindView(R.id.loadGroupTowerDetails)
    Button loadGroupTowerDetails;

    @BindView(R.id.loadAllLineDetails)
    Button loadAllLineDetails;

    @BindView(R.id.loadAllQuestions)
    Button loadAllQuestions;

    @BindView(R.id.loadAllTowerDetails)
    Button loadAllTowerDetails;

    /**
     * Index of the last spinner selection, starting at 0 and kept when the office list is
     * reloaded, so a refresh reads the same position in the new list.
     */
    int selectedSpinnerPos = 0;
    /**
     * Office_Id of the selected office, or zero when no list is loaded or a load failed; it is
     * handed to each new adapter that setDataToRecyclerView builds.
     */
    long officeDetailsId = 0;
    /**
     * Replaced whenever setDataToRecyclerView receives a non-empty list; the long-press handler
     * refreshes whichever adapter the field holds at that moment.
     */
    UserListForOfficeSetUpAdapter adapter;

    String fragmentTag;
    Fragment fragment = null;

    /**
     * Starts as the database copy, is replaced by the server list on submit, and has its
     * isAddedToMobile flags toggled in place by long-press before addSelectedUsersToMobile saves
     * it.
     */
    List<UserDetailsList> userDetailsList;

    /**
     * Only ever set to true, in getLoadGroupTowerList; it chooses which request follows a
     * successful group-tower load.
     */
    boolean AlltowerClicked = false;

    /**
     * Builds the view, then starts the local user display and the office request; the network
     * result arrives later and rebuilds the list with the chosen office id.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_office_setup, container, false);

        // Must run before any bound view is touched; every later line in this method uses the
        // fields it fills.
        ButterKnife.bind(this,rootView);
        ((MainActivity)getActivity()).getSupportActionBar().setTitle("Office Setup");

        // Without this the fragment's onPrepareOptionsMenu is not called, and the search and
        // download actions would stay visible.
        setHasOptionsMenu(true);

        submitOfficeButton.setEnabled(false);

        // The stored users appear at once, before any network reply, so the screen has content
        // offline.
        userDetailsList = ((MainActivity)getActivity()).userBusiness.getUserDetailsListFromDb();

        // officeDetailsId is still zero here, so this first adapter is built without an office id.
        setDataToRecyclerView(userDetailsList);

        // Asynchronous; its callbacks set the office id and rebuild the list a second time.
        GetAllOfficeList();

        // The three calls read only the local store, so the icons show stored data even when the
        // network is down.
        showHideTowerListStored();
        showHideLineListStored();
        showHideQuestionListStored();

        return rootView;
    }

    /**
     * Non-cancelable so the user can't dismiss it; any exception, for example from a null
     * activity, is swallowed and no dialog shows.
     */
    public void showProgressDialog(){
        try {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }catch (Exception e){
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Menu.findItem returns null when the item is absent, so the activity's menu must contain
        // both actions for these setVisible calls to work.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(false);
        MenuItem iconItem = menu.findItem(R.id.action_download);
        iconItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs once the activity exists; the toolbar gets the menu icon and tag, the drawer entry
        // with identifier 4 is marked, and re-setting the toolbar as support action bar makes the
        // home and up settings take effect on it.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).toolbar.setNavigationIcon(R.drawable.menu_icon);
        ((MainActivity)getActivity()).getResultDrawer().setSelection(4L, false);
        ((MainActivity)getActivity()).toolbar.setTag("menu");
        ((MainActivity)getActivity()).setSupportActionBar(((MainActivity)getActivity()).toolbar);
        ((MainActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity)getActivity()).enablenavDrawer();
    }

    /**
     * Spinner fires this both on a user pick and on the automatic first selection after
     * setAdapter, which only happens once officeDetailsList has been assigned.
     */
    @OnItemSelected(R.id.spinnerOfcList)
    public void SelectedSpinner_ItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: with three offices loaded and the third picked, position is 2 and
        // officeDetailsId becomes that row's Office_Id.
        selectedSpinnerPos = position;
        officeDetailsId = officeDetailsList.get(selectedSpinnerPos).Office_Id;
    }

    /**
     * Also run by the refresh icon; each run shows the activity's progress dialog and leaves the
     * spinner position unchanged.
     */
    private void GetAllOfficeList() {
        try {
            ((MainActivity)getActivity()).showProgressBarDialog();
            CallbackForAPI<List<OfficeDetails>> runnable = new CallbackForAPI<List<OfficeDetails>>() {

                @Override
                public void callOnSuccess(List<OfficeDetails> officeDetails) {
                    // The reply can arrive after the fragment has left its activity; every later
                    // line casts getActivity(), so it stops here instead.
                    if (getActivity() == null) return;
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    // Assigned before the spinner gets its adapter so the selection callback that
                    // setAdapter triggers finds the list in place.
                    officeDetailsList = officeDetails;
                    setDataToSpinner(officeDetailsList);

                    // An empty or null result, or one too short for position selectedSpinnerPos,
                    // keeps the office id at zero instead of reading a row the list does not have;
                    // the spinner, which starts again at its first entry, then reports its own.
                    if (officeDetailsList != null && officeDetailsList.size() > selectedSpinnerPos) {
                        officeDetailsId = officeDetailsList.get(selectedSpinnerPos).Office_Id;
                    }else{
                        officeDetailsId = 0;
                    }
                    // Rebuilt so the new adapter receives the office id just set; the user list
                    // itself is unchanged.
                    setDataToRecyclerView(userDetailsList);
                    // Submit stays disabled from view creation until a non-empty office list has
                    // arrived, because the submit handler reads officeDetailsList by the spinner position.
                    submitOfficeButton.setEnabled(officeDetailsList != null && officeDetailsList.size() > 0);
                }

                @Override
                public void callOnFailure(int errorCode, String errorMessage) {
                    // Guards the casts below, which fail if the fragment has been detached.
                    try {
                        officeDetailsId = 0;
                        setDataToRecyclerView(userDetailsList);
                        ((MainActivity) getActivity()).hideProgressBarDialog();
                        // 401 is the HTTP Unauthorized status and gets its own session-expired
                        // message; any other code is shown with the server message.
                        if (errorCode == 401) {
                            ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                        } else {
                            ((MainActivity) getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + errorMessage);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                // A throwable from the request is reported as a lost connection, whatever its
                // type.
                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            // The offline branch mirrors the error path: office id reset to zero and the list
            // rebuilt without it.
            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {

                 ((MainActivity)getActivity()).userBusiness.getOfficeDetailsList(runnable);

            } else {
                officeDetailsId = 0;
                setDataToRecyclerView(userDetailsList);
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            // Catches failures such as a null activity while the request is being set up.
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Turns office rows into their names in list order, so spinner position i shows
     * officeDetails.get(i); a null or empty list gives an empty adapter that clears any old
     * entries.
     */
    public void setDataToSpinner(List<OfficeDetails> officeDetails) {

        try {
            List<String> spinnerList = new ArrayList<>();

            if (officeDetails != null && officeDetails.size() != 0) {
                for (int i = 0; i < officeDetails.size(); i++) {
                    try {
                        // An exception on one row is printed and the loop goes on with the next
                        // row.
                        spinnerList.add(officeDetails.get(i).Office_Name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // spinner_item draws the closed spinner, and the support dropdown layout draws each
            // open row.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, spinnerList);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinnerArrayAdapter.setNotifyOnChange(true);
            // Setting a non-empty adapter selects the first entry and triggers
            // SelectedSpinner_ItemSelected, which updates officeDetailsId.
            selectedOfficeSpinner.setAdapter(spinnerArrayAdapter);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads the office list and rebuilds the user list with the new office id.
     */
    @OnClick(R.id.refreshIcon)
    public void getOfficeListOnRefreshClick(View view){
        GetAllOfficeList();
    }

    /**
     * Requests the users of the selected office and shows them in place of the current list.
     * officeDetailsList must be non-null and hold the spinner position, which holds while submit
     * is enabled.
     */
    @OnClick(R.id.submitOffice)
    public void getUserDetailsListByOffice(View view) {

        try {
            ((MainActivity)getActivity()).showProgressBarDialog();

            // An office id of zero sends no request; the progress dialog shown above is then
            // closed.
            if (officeDetailsList.get(selectedSpinnerPos).Office_Id != 0) {

                // Read once here so the request carries the id even if the selection changes
                // before the reply.
                long officeId = officeDetailsList.get(selectedSpinnerPos).Office_Id;

                CallbackForAPI<List<UserDetailsList>> runnable = new CallbackForAPI<List<UserDetailsList>>() {
                    @Override
                    public void callOnSuccess(List<UserDetailsList> userDetailsLists) {
                        ((MainActivity)getActivity()).hideProgressBarDialog();
                        // Replacing the field means later long-press toggles and the add action
                        // work on the server list, not the database copy.
                        userDetailsList = userDetailsLists;
                        // An empty reply leaves the recycler showing its previous rows, because
                        // setDataToRecyclerView rebuilds only for a non-empty list.
                        setDataToRecyclerView(userDetailsList);
                    }

                    @Override
                    public void callOnFailure() {
                        ((MainActivity)getActivity()).hideProgressBarDialog();
                        ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                    }

                };

                if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                    ((MainActivity)getActivity()).userBusiness.getUserDetailsListByOffice(runnable, officeId);
                } else {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
            }
        } catch (Exception e) {
            // Any exception while preparing the request closes the dialog opened above and shows a
            // generic message.
            e.printStackTrace();
            ((MainActivity)getActivity()).hideProgressBarDialog();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Saves the whole user list, selected and unselected rows, to the database, but only when at
     * least one row is flagged. Example: four users with two flagged gives a count of 2, so the
     * list is stored and the success dialog opens.
     */
    @OnClick(R.id.addSelectedUsersToMobile)
    public void addSelectedUsersToMobile(View view){
       try{
           // A null list throws here; the catch only prints it, so no message reaches the user.
           int userCount = userDetailsList.size();
           int selectedUserCount = 0;
           for(int i=0;i<userCount;i++){
               if(userDetailsList.get(i).isAddedToMobile){
                   selectedUserCount = selectedUserCount+1;
               }
           }
           if(selectedUserCount < 1){
               ((MainActivity)getActivity()).showSnackBar("Select at least one user");
           }else{
               ((MainActivity)getActivity()).userBusiness.updateUserDetailListToDb(userDetailsList);
               showSuccessfulDialog();
           }
       }catch(Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Does nothing for a null or empty list; otherwise it builds a new layout manager, animator
     * and adapter with the current officeDetailsId, so each call reflects the id at that moment.
     */
    private void setDataToRecyclerView(List<UserDetailsList> userListResponseDtos) {
        try {
            if (userListResponseDtos != null) {
                if (userListResponseDtos.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());

                    // The adapter receives the listeners and officeDetailsId at construction; a
                    // later id change needs a fresh call to this method.
                    adapter = new UserListForOfficeSetUpAdapter(getActivity(), userListResponseDtos, new UserListForOfficeSetUpAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(int pos) {
                            ((MainActivity)getActivity()).showSnackBar(userListResponseDtos.get(pos).User_Name);
                        }

                    }, new UserListForOfficeSetUpAdapter.OnItemLongClickListener() {
                        @Override
                        public void onItemLongClick(int pos) {
                            // Toggle first, then count every flagged row. Example: with five
                            // flagged, long-pressing a sixth gives a count of 6, so the toggle is
                            // undone; long-pressing a flagged one gives 4 and stands.
                            userListResponseDtos.get(pos).isAddedToMobile = !userListResponseDtos.get(pos).isAddedToMobile;
                            int userCount = userListResponseDtos.size();
                            int selectedCount = 0;
                            for (int i = 0; i < userCount; i++) {
                                if (userListResponseDtos.get(i).isAddedToMobile) {
                                    selectedCount = selectedCount+1;
                                }
                            }

                            // At most five users may be selected; undo the toggle otherwise
                            if(selectedCount > 5){
                                userListResponseDtos.get(pos).isAddedToMobile = !userListResponseDtos.get(pos).isAddedToMobile;
                                ((MainActivity)getActivity()).showSnackBar("You can not select more than five users.");
                            }
                            // Points the field at the list on screen, so addSelectedUsersToMobile
                            // counts the same flags the user set.
                            userDetailsList = userListResponseDtos;
                            // Runs on both outcomes, so the row redraws whether the toggle was
                            // kept or undone.
                            adapter.dataRefresh();
                        }
                    }, officeDetailsId);


                    recyclerView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Ok button's empty listener still closes the dialog, since AlertDialog buttons dismiss it
     * by default; any exception is reported as no data.
     */
    private void showSuccessfulDialog() {
        try{
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("Successfully Submitted.");
        builder1.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
        }catch (Exception e){
            ((MainActivity)getActivity()).showSnackBar("No Data Available");
        }
    }

    /**
     * Reads the stored lines before downloading all lines. On success, if some lines were stored
     * and the server count differs, both tower downloads are started. Example: 10 stored and 12
     * received triggers both; none stored triggers neither.
     */
    @OnClick(R.id.loadAllLineDetails)
    public void getAllLineDetails(){
        try {
            // Taken before the request and captured by the callback, so the comparison uses the
            // count from before the download.
            List<LineDetails> lineDetailsList = ((MainActivity)getActivity()).towerBusiness.getLineDetailsFromDb();
            ((MainActivity)getActivity()).showProgressBarDialog();
            CallbackForAPI<List<LineDetails>> runnable = new CallbackForAPI<List<LineDetails>>() {
                @Override
                public void callOnSuccess(List<LineDetails> listLineDetail) {

                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (lineDetailsList == null || lineDetailsList.size() <= 0) {

                    } else if (listLineDetail.size() != lineDetailsList.size()) {
                        // The two tower requests start back to back without waiting for each
                        // other, and each shows the progress dialog itself.
                        getLoadGroupTowerList();
                        getScheduledTowerList();
                    }
                    // Re-reads the stored maximum line id, so the icon reflects the store after
                    // the download.
                    showHideLineListStored();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };
            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {

                ((MainActivity)getActivity()).towerBusiness.getListOfAllLinesAPI(runnable);
            } else {

                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Also started from getAllLineDetails. Its success handler leaves the progress dialog open and
     * chains into LoadGroupTowersWithoutDelete, which closes it on reply.
     */
    @OnClick(R.id.loadAllTowerDetails)
    public void getScheduledTowerList() {

        try {

            ((MainActivity)getActivity()).showProgressBarDialog();

            CallbackForAPI<List<TowerDetails>> runnable = new CallbackForAPI<List<TowerDetails>>() {

                @Override
                public void callOnSuccess(List<TowerDetails> list) {

                    // Updated here and again after the chained group load, so the icons change at
                    // each step.
                    showHideTowerListStored();
                    LoadGroupTowersWithoutDelete();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getAllListTowerAssignedAPI(runnable);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Also started from getAllLineDetails. A non-zero stored maximum for other towers sets
     * AlltowerClicked, and a successful reply then loads all towers; otherwise it goes straight to
     * tower configuration.
     */
    @OnClick(R.id.loadGroupTowerDetails)
    public void getLoadGroupTowerList() {

        try {

            ((MainActivity)getActivity()).showProgressBarDialog();

            // Checked before the request, so the branch in the callback follows the store as it
            // was when the click happened. Example: a stored maximum of 37 sets the flag.
            if(((MainActivity)getActivity()).towerBusiness.getMaximumIdTowerDetailsOfOthersFromDb()!= 0 ){
                AlltowerClicked = true;
            }

            CallbackForAPI<List<TowerDetails>> runnable = new CallbackForAPI<List<TowerDetails>>() {

                @Override
                public void callOnSuccess(List<TowerDetails> listLGTower) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    showHideTowerListStored();

                    // Both branches end in getAllTowerConfiguration, either directly or after
                    // LoadAllTowersWithoutDelete succeeds.
                    if(AlltowerClicked){
                       LoadAllTowersWithoutDelete();
                    }else{
                        getAllTowerConfiguration();
                    }
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getAllLoadGroupAllTowerAPI(runnable);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Downloads questions with a fixed second argument of 1, updates the question icon from the
     * store, then requests tower configuration.
     */
    @OnClick(R.id.loadAllQuestions)
    public void getQuestionList() {

        try {

            ((MainActivity)getActivity()).showProgressBarDialog();

            CallbackForAPI<List<QuestionDetails>> runnable = new CallbackForAPI<List<QuestionDetails>>() {

                @Override
                public void callOnSuccess(List<QuestionDetails> lQuestionDetails) {
                    // Reads the store right after the reply, so a download that saved questions
                    // turns the icon to done.
                    showHideQuestionListStored();
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    getAllTowerConfiguration();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getAllQuestionsInSettingsAPI(runnable, 1L);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Final step of every chain above; on success it only closes the progress dialog and does not
     * read the returned list here.
     */
    public void getAllTowerConfiguration() {

        try {

            ((MainActivity)getActivity()).showProgressBarDialog();

            CallbackForAPI<List<TowerConfiguration>> runnable = new CallbackForAPI<List<TowerConfiguration>>() {

                @Override
                public void callOnSuccess(List<TowerConfiguration> lTConfiguration) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getAllTowerConfigurationSettingsAPI(runnable);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * A stored maximum id of zero means no rows of that kind are stored and shows the pending
     * icon; any other value shows the done icon. Others and group towers are checked separately
     * for their two buttons.
     */
    public void showHideTowerListStored() {

        try {
            if (((MainActivity)getActivity()).towerBusiness.getMaximumIdTowerDetailsOfOthersFromDb() == 0) {
                loadAllTowerDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pending, 0);
            } else {
                loadAllTowerDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_done, 0);
            }

            if (((MainActivity)getActivity()).towerBusiness.getMaximumIdTowerDetailsOfGroupFromDb() == 0) {
                loadGroupTowerDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pending, 0);
            } else {
                loadGroupTowerDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_done, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same zero test as the tower icons, applied to stored lines and the all-lines button.
     */
    public void showHideLineListStored(){
      try {
          if (((MainActivity) getActivity()).towerBusiness.getMaximumIdLineDetailsFromDb() == 0) {
              loadAllLineDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pending, 0);
          } else {
              loadAllLineDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_done, 0);
          }
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Same zero test, applied to stored questions and the questions button.
     */
    public void showHideQuestionListStored(){
        try {
            if (((MainActivity) getActivity()).towerBusiness.getMaximumIdQuestionilsFromDb() == 0) {
                loadAllQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pending, 0);
            } else {
                loadAllQuestions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tick_done, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows no progress dialog of its own; it relies on the dialog opened by getScheduledTowerList
     * and closes it when the group-tower reply arrives, then requests configuration.
     */
    public void LoadGroupTowersWithoutDelete() {

        try {

            CallbackForAPI<List<TowerDetails>> runnable = new CallbackForAPI<List<TowerDetails>>() {

                @Override
                public void callOnSuccess(List<TowerDetails> list) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    showHideTowerListStored();
                    getAllTowerConfiguration();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getAllLoadGroupTowerAPI(runnable);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Shows its own dialog, since it follows a success handler that has already closed one; on
     * success it updates the tower icons and requests configuration.
     */
    public void LoadAllTowersWithoutDelete(){
        try {

            ((MainActivity)getActivity()).showProgressBarDialog();

            CallbackForAPI<List<TowerDetails>> runnable = new CallbackForAPI<List<TowerDetails>>() {

                @Override
                public void callOnSuccess(List<TowerDetails> list) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    showHideTowerListStored();
                    getAllTowerConfiguration();
                }

                @Override
                public void callOnFailure(int errorCode, String message) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();

                    if (errorCode == 401) {
                        ((MainActivity)getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity)getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + message);
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    ((MainActivity)getActivity()).hideProgressBarDialog();
                    ((MainActivity)getActivity()).showSnackBar("No network connection.");
                }

            };

            // The offline branch closes the dialog opened at the start of this method and shows
            // the snackbar.
            if (((MainActivity)getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity)getActivity()).towerBusiness.getListTowerAssignedAPI(runnable);
            } else {
                ((MainActivity)getActivity()).hideProgressBarDialog();
                ((MainActivity)getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity)getActivity()).showSnackBar("Something went wrong.");
        }
    }
}
