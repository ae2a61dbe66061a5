package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.models.LineDetails;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.NewUpdate;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.models.TowerConfiguration;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogAudio;
import com.calmenex.aptransco.patrosoft.models.UserScheduleLogSelfie;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.activities.SplashScreenActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.TowerListTabAdapter;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.WorkerUIStatus;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The fields below are shared by network callbacks, main-thread EventBus events, dialog buttons
 * and the tab listener, so what each one holds depends on the order in which those callbacks run.
 */
public class TowerListTabFragment extends Fragment {
    /**
     * Reference data loaded by checkForAllData; if any of these three lists is empty, the user
     * sees the load-unavailable dialog instead of going straight to the tabs.
     */
    List<TowerConfiguration> towerConfigurations = new ArrayList<>();
    List<QuestionDetails> QuestionDetailList = new ArrayList<>();

    List<LineDetails> LineDetail = new ArrayList<>();

    /**
     * Set by the component call in the constructor; used for logged-in user records and passed to
     * FusedLocationSingleton as its source.
     */
    @Inject
    public IUserBusiness userBusiness;
    /**
     * Receives the access token of the selected user in onViewCreated and again on each profile
     * toggle.
     */
    @Inject
    protected HeadInterceptor mHeadInterceptor;
    /**
     * Pull-to-refresh spinner; whether it is refreshing tells the schedule callbacks whether to
     * stop the spinner or hide the activity's progress dialog instead.
     */
    public SwipeRefreshLayout refresher;
    List<TowerDetails> towerDetailses;
    List<TowerDetails> towerDetailsListIncludeAndAcrossGroup;
    /**
     * The four tab lists kept in memory. createTabbedView reloads them from the database only when
     * all four are null or refreshData is set, so the IsActive flags written by doThis survive
     * ordinary rebuilds.
     */
    List<TowerDetails> towerDetailsPendingList, towerDetailsDoneList, towerDetailsMyGroupList, towerDetailsAcrossGroupList;
    /**
     * Used here for reference data and version status; the tower list queries go through
     * MainActivity's own towerBusiness instead.
     */
    @Inject
    ITowerBusiness towerBusiness;
    ViewPager pager;
    TowerListTabAdapter adapter;
    TabLayout tabLayout;
    long oldActiveTowerNo = 0;
    /**
     * Identifier of the profile last chosen in onEvent.
     */
    long selectedUserID = -1;
    NewUpdate newUpdates=null;
    /**
     * Set to true by checkForAllData for each empty reference list and passed to the load dialog;
     * nothing in this class sets them back to false.
     */
    boolean isGroupTowerDetailBlank, isLineDateBlank, isQuestionsDataBlank;
    LoginExpiredUserDialogFragmentDismissHandler loginExpiredUserDialogFragmentDismissHandler;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the location permission
     * answer.
     */
    public static final int LOCATION_PERMISSION_CODE = 12;
    /**
     * Tab that createTabbedView reselects when it refreshes an existing adapter; written by the
     * tab listener, by profile toggles and by location matches.
     */
    int pageNumber = 0;
    /**
     * Tab of the list holding the last tower found within range in doThis: 0 for pending, 1 for
     * done, 2 for my group, 3 for across group.
     */
    int activePageTabPosition=-1;
    public ProgressDialog pDialog;
    /**
     * Never reassigned in this class, so the first adapter build selects tab 0.
     */
    int temppageNumber = 0;
    int oldPageNumber = -1;
    SharedPreferences preferences;
    Fragment fragment;
    /**
     * Tower_Id of the last tower matched within range during the most recent location scan.
     */
    long currentTowerID = 0;
    /**
     * Tower last acted on by doThis. It is -1 at start and after a refresh reload, and 0 after the
     * user leaves range, so only a positive value triggers the out-of-range rebuild.
     */
    long towerId=-1;
    long OneTimeWarningDisplay = 0;
    /**
     * Written by GetVersionCode on its background thread and read later by CheckAppVersion on the
     * UI thread.
     */
    String newVersion;
    /**
     * Makes the next createTabbedView reload the four lists from the database once;
     * createTabbedView clears the flag itself.
     */
    boolean refreshData = false;
    /**
     * Tab that doThis last switched to; compared with the selected tab to decide whether a match
     * needs a rebuild.
     */
    int lastActiveTabPosition=-1;
    public TowerListTabFragment() {
        App.getDependencyComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the activity title and resets its login user list before wiring views; like every
        // getActivity() cast in this class, it expects the host to be MainActivity.
        View view = inflater.inflate(R.layout.fragment_tower_list_tab, container, false);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Tower List");
        ((MainActivity) getActivity()).resetLoginUserList();
        // Default preferences; the update and force paths write OneTimeWarningDisplay here.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        pager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);

        refresher = (SwipeRefreshLayout) view.findViewById(R.id.refresherTowerList);
        refresher.setColorSchemeResources(R.color.primary, R.color.accent, R.color.activated_color, R.color.warning_color);
        // Mirrors determineTowerOrUserscheduleCall. With a stored tower update date it fetches
        // group schedules, and their callbacks stop the spinner; otherwise it stops the spinner
        // itself and checks the local reference data.
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the flag pauses location handling in doThis until a schedule callback or
                // the branch below clears it again.
                WorkerUIStatus.WorkerUIStatusFlag = true;
                if (towerBusiness.getMaximumTowerDetailsUpdatedDateFromDb() != null) {
                    getAllUserSchedulesOfMyGroup();
                } else {
                    if(refresher.isRefreshing())
                    {
                        // Marks the next createTabbedView to reload the lists from the database,
                        // because no network fetch replaces them on this path.
                        refreshData=true;
                        WorkerUIStatus.WorkerUIStatusFlag = false;
                        refresher.setRefreshing(false);
                    }
                    checkForAllData();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
        LoggedInUserList loggedInUserList = null;
        // Looks up the logged-in record for the profile currently selected in the activity.
        loggedInUserList = userBusiness.getLoggedInUserByIdFromDb(((MainActivity) getActivity()).getSelectedProfileIdentifier());

        // The token is set before the version checks and the data load below, so that requests
        // they start carry it.
        if (loggedInUserList!=null){
            mHeadInterceptor.setInterceptor(loggedInUserList.access_token);

        }

            // Copies twelve fields of the logged-in record into a new User and stores it with
            // addUserDetailsToDb; onEvent repeats the same copy on a profile toggle.
            User userDAO = new User();
            userDAO.User_Id = loggedInUserList.User_Id;
            userDAO.Emp_Code = loggedInUserList.Emp_Code;
            userDAO.User_Email_Id = loggedInUserList.User_Email_Id;
            userDAO.User_Name = loggedInUserList.User_Name;
            userDAO.Is_SuperAdmin = loggedInUserList.Is_SuperAdmin;
            userDAO.LoggedIn_Time = loggedInUserList.LoggedIn_Time;
            userDAO.Role_Id = loggedInUserList.Role_Id;
            userDAO.Office_Name = loggedInUserList.Office_Name;
            userDAO.Report_To = loggedInUserList.Report_To;
            userDAO.IsActive = loggedInUserList.IsActive;
            userDAO.Password = loggedInUserList.Password;
            userDAO.Mobile_No = loggedInUserList.Mobile_No;
            userBusiness.addUserDetailsToDb(userDAO);

        // Runs synchronously and first, so the reset dialog can open before the tabs exist.
        checkAppVersionfromLocalStorage();

        // Starts the store scrape in the background; its result arrives later in onPostExecute,
        // whatever the data load below is doing.
        getLatestVersion();

        determineTowerOrUserscheduleCall();


        // Checked after the data load has been started; a non-empty list opens a non-cancelable
        // dialog for those users.
        List<LoggedInUserList> expiredusers = userBusiness.getExpiredLoggedInUserFromDb();
        if(expiredusers != null && expiredusers.size() > 0) {
            showLoginExpiredUserDialog(expiredusers);
        }

    } catch (Exception ex) {
            // A failure at any step skips the steps after it; the exception is only printed.
            ex.printStackTrace();
        }

    }

    /**
     * A new handler is created for each dialog and kept in the field; the dialog cannot be
     * dismissed with back or an outside touch.
     */
    private void showLoginExpiredUserDialog(List<LoggedInUserList> expiredList) {
        try {
            this.loginExpiredUserDialogFragmentDismissHandler = new LoginExpiredUserDialogFragmentDismissHandler();
            LoginExpiredUserDialogFragment loginExpiredUserDialogFragment = new LoginExpiredUserDialogFragment(getActivity(), this.loginExpiredUserDialogFragmentDismissHandler, expiredList);
            loginExpiredUserDialogFragment.setCancelable(false);
            loginExpiredUserDialogFragment.show(getFragmentManager(), "LOGIN_EXPIRED_USER_FRAGMENT");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handed to LoginExpiredUserDialogFragment; handleMessage adds nothing to the base Handler, so
     * messages the dialog posts have no effect here.
     */
    class LoginExpiredUserDialogFragmentDismissHandler extends Handler {
        int position;

        public LoginExpiredUserDialogFragmentDismissHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    }

    /**
     * Compares the installed versionName with the one saved in VersionPrefs. A fresh install with
     * no saved version records the current one and clears isInstallFresh. No saved version without
     * the fresh flag, or a saved version lower than the installed one, opens the reset dialog; for
     * example, saved 2.3 against installed 2.4 compares to -1. An equal or higher saved version,
     * or a saved version with the flag still set, does nothing.
     */
    private void checkAppVersionfromLocalStorage() {
        try {
            String SavedVersion = null;
            String CurrentVersion = null;
            try {
                CurrentVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }

            SharedPreferences versionscodePrefrence = App.getContext().getSharedPreferences("VersionPrefs",
                    App.MODE_PRIVATE);
            SavedVersion = versionscodePrefrence.getString("version",null);

            boolean isInstallFresh = versionscodePrefrence.getBoolean("isInstallFresh",false);

            if(SavedVersion == null && isInstallFresh==true)
            {

                SharedPreferences.Editor editor = versionscodePrefrence.edit();
                editor.putString("version", CurrentVersion);
                editor.putBoolean("isInstallFresh",false);
                // commit writes synchronously, so the recorded version is in place before anything
                // else reads VersionPrefs.
                editor.commit();
            }
            else if(SavedVersion==null && isInstallFresh==false)
            {
                DeleteAppWhenNewFound();
            }
            else if(compareVersions(SavedVersion, CurrentVersion) < 0 && isInstallFresh==false)
            {
                DeleteAppWhenNewFound();
            }

        } catch (NumberFormatException e) {

            // Only a non-numeric version part, which compareVersions reports with
            // NumberFormatException, is caught here; other exceptions reach the catch in
            // onViewCreated.
            e.printStackTrace();
        }

    }

    /**
     * Compares dot-separated numeric versions part by part and pads the shorter one with zeros.
     * Comparing 1.2 with 1.10 gives -1 at the second part because 2 < 10, and 1.2 with 1.2.0 gives
     * 0. The result is -1, 0 or 1; a part that is not an integer throws NumberFormatException, and
     * a null argument throws on trim.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Loads the three reference lists. If all are non-empty it goes straight to the tabs; if any
     * is empty it records which ones and shows the load dialog, whose buttons then build the tabs.
     */
    public void checkForAllData() {

        try {
            towerConfigurations = towerBusiness.getTowerConfiguration();
            LineDetail = towerBusiness.getLineDetailsFromDb();
            QuestionDetailList = towerBusiness.getListQuestionDetailsNonShutdownFromDb();


            if (towerConfigurations.size() == 0 || LineDetail.size() == 0 || QuestionDetailList.size() == 0) {
                if (towerConfigurations.size() == 0) {
                    isGroupTowerDetailBlank = true;
                }
                if (LineDetail.size() == 0) {
                    isLineDateBlank = true;
                }
                if (QuestionDetailList.size() == 0) {
                    isQuestionsDataBlank = true;
                }
                loadDataDialog();


            } else {
                createTabbedView();

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the current time, formatted with SimpleDateFormat's default locale pattern, under
     * dummyScheduleDate. It then shows the non-cancelable LoadUnavailableDialogFragment with the
     * employee code and the three blank flags; both button outcomes build the tabs in the same
     * way.
     */
    public void loadDataDialog() {

        try {
            LoggedInUserList loggedInUserList = null;
            loggedInUserList = userBusiness.getLoggedInUserByIdFromDb(((MainActivity) getActivity()).getSelectedProfileIdentifier());

            String currentDateTimeString = new SimpleDateFormat()
                    .format(new Date());
            SharedPreferences preferences = App.getContext().getSharedPreferences("dummyMaxScheduleDate", App.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("dummyScheduleDate", currentDateTimeString);
            editor.commit();

            LoadUnavailableDialogFragment loadUnavailableDialogFragment = new LoadUnavailableDialogFragment(loggedInUserList.Emp_Code, isGroupTowerDetailBlank, isLineDateBlank, isQuestionsDataBlank, new LoadUnavailableDialogFragment.OnItemClickListener() {
                @Override
                public void onItemClick(boolean fromNoButton) {
                    if (fromNoButton) {
                        createTabbedView();

                    } else {
                        createTabbedView();

                    }
                }
            });
            loadUnavailableDialogFragment.setCancelable(false);
            // Uses the same tag as the expired-user dialog.
            loadUnavailableDialogFragment.show(getFragmentManager(), "LOGIN_EXPIRED_USER_FRAGMENT");

        } catch (Exception e) {
            e.printStackTrace();


        }
    }


    /**
     * Location updates and EventBus registration are paired with onPause, so location and profile
     * events reach this fragment only while it is resumed. Without permission it asks for it
     * instead of starting updates.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isLocationAllowed()) {
            requestLocationPermission();
        } else {
            FusedLocationSingleton fusedLocationSingleton = FusedLocationSingleton.getInstance(userBusiness);
            fusedLocationSingleton.startLocationUpdates();
        }
        // EventBus throws if an object registers twice, so this call has to stay matched with the
        // unregister in onPause.
        EventBus.getDefault().register(this);
    }

    /**
     * Stops updates only when permission is held; without permission, a request is made on pause
     * as well.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isLocationAllowed()) {
            requestLocationPermission();
        } else {
            FusedLocationSingleton fusedLocationSingleton = FusedLocationSingleton.getInstance(userBusiness);
            fusedLocationSingleton.stopLocationUpdates();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * A stored maximum tower update date sends it to the schedule fetch, after showing the
     * activity's progress dialog, which that fetch's callbacks hide again. Without that date it
     * checks the local reference data instead.
     */
    private void determineTowerOrUserscheduleCall() {
        try {
            if (this.towerBusiness.getMaximumTowerDetailsUpdatedDateFromDb() != null) {

                ((MainActivity) getActivity()).showProgressBarDialog();
                getAllUserSchedulesOfMyGroup();
            } else {
                checkForAllData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Each call starts a new AsyncTask; an exception while starting it is only printed.
     */
    private void getLatestVersion() {

        try {
            GetVersionCode getNewVersionCode = new GetVersionCode();
            getNewVersionCode.execute();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the store listing page with a 30-second timeout and a desktop browser user agent,
     * then looks for elements whose own text contains Current Version. The text of the last
     * sibling of the last such element becomes the result, because each loop pass overwrites
     * newVersion. If nothing matches or an IOException occurs, the result is null, which
     * onPostExecute ignores.
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // Cleared first so that a value from an earlier run cannot survive a failed fetch.
            newVersion = null;
            try {
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()+"&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {

                        Elements versionElements = document.getElementsContainingOwnText("Current Version");

                        for (Element versionElement : versionElements) {
                            if (versionElement.siblingElements() != null) {
                                Elements versionElements1 = versionElement.siblingElements();

                                for (Element version : versionElements1) {
                                    newVersion = version.text();
                                }
                            }

                     }
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
            return newVersion;

        }
        /**
         * Runs on the UI thread. When the installed version is lower, for example 1.4 against 1.5,
         * which gives -1, it goes on to CheckAppVersion; an equal or higher installed version
         * stores a not-available status. A NumberFormatException from non-numeric scraped text
         * falls to the outer catch.
         */
        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                try {
                    String currentVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;

                    if (compareVersions(currentVersion, onlineVersion) < 0) {

                        CheckAppVersion();
                    }

                    else {
                        try
                        {
                            NewUpdate newUpdates = new NewUpdate();
                           newUpdates.getupdateAvailableStatus = false;
                           towerBusiness.updateNewAppAvailableStatus(newUpdates);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }

                    }

                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Repeats the comparison with the shared newVersion field, which holds the same text
     * onPostExecute has just compared, and records newVersonAvailable in VersionPrefs. Both
     * branches run UpdatingNewVersion before writing the flag; the else branch also stores a
     * not-available status afterwards.
     */
    private void CheckAppVersion(){

        String CurrentVersion = null;


        try {
            CurrentVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            SharedPreferences versionscodePrefrence = App.getContext().getSharedPreferences("VersionPrefs",
                    App.MODE_PRIVATE);
            SharedPreferences.Editor  Vseditor = versionscodePrefrence.edit();

           if(compareVersions(CurrentVersion, newVersion) < 0)
            {


                UpdatingNewVersion();
                Vseditor.putBoolean("newVersonAvailable", true);
                Vseditor.commit();
            }
            else
             {
                UpdatingNewVersion();
                 Vseditor.putBoolean("newVersonAvailable", false);
                 Vseditor.commit();
                 NewUpdate newUpdates = new NewUpdate();
                newUpdates.getupdateAvailableStatus = false;
                towerBusiness.updateNewAppAvailableStatus(newUpdates);
            }

        }catch (ParseException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sets or reads an update deadline and picks the dialog. Formatting today as dd/MM/yyyy and
     * parsing it back drops the time of day, and tomorrow is that date plus one. With no stored
     * status, or a stored status of false, it stores true with tomorrow as end_time. With a stored
     * status of true, the stored end_time is the deadline, so the grace period does not move while
     * the status stays true.
     */
    private void  UpdatingNewVersion() throws ParseException {

        try {
            Date c = new Date();
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String formattedDateOnline = df.format(c);


            Calendar cal = Calendar.getInstance();
            Date date;
            try {
                date = df.parse(formattedDateOnline);
                cal.setTime(date);
            } catch (ParseException e1) {

                e1.printStackTrace();
            }
            cal.add(Calendar.DATE, 1);
            String newDate = (new SimpleDateFormat("dd/MM/yyyy")).format(cal.getTime());

            // The field keeps the stored record; the NewUpdate locals declared in the branches
            // below shadow it.
            newUpdates = towerBusiness.getVersionUpdateStatus();

            if(newUpdates !=null) {

                    if(newUpdates.getupdateAvailableStatus == false)
                    {
                        NewUpdate newUpdates = new NewUpdate();
                        newUpdates.getupdateAvailableStatus = true;
                        newUpdates.end_time = newDate;
                        towerBusiness.updateNewAppAvailableStatus(newUpdates);
                    }

                    else
                    {
                        newDate = newUpdates.end_time;
                    }
            }

            else
            {
                NewUpdate newUpdates = new NewUpdate();
                newUpdates.getupdateAvailableStatus = true;
                newUpdates.end_time = newDate;
                towerBusiness.updateNewAppAvailableStatus(newUpdates);
            }

                    SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date dateCurrent = myFormat.parse(formattedDateOnline);
                    Date date2 = myFormat.parse(newDate);

                    // Whole days from today to the deadline. A deadline one day ahead is
                    // 86,400,000 ms, which gives days = 1 and the dialog with Later; a deadline of
                    // today or earlier gives 0 or less and the dialog without Later.
                    long timeNow = date2.getTime() - dateCurrent.getTime();
                    long days = ( ( ( timeNow / 1000 ) / 60 ) / 60 ) / 24; // timeNow is in milliseconds
                    if(days >0) {
                        UpdateAppBeforeDeadLine(days);
                    }
                    else
                    UpdateAppAfterDeadLine();
        }
        catch (ParseException e1)
        {
            e1.printStackTrace();
        }



    }

    /**
     * Non-cancelable prompt shown while the deadline is still ahead. Later only dismisses it, so
     * the prompt comes back the next time the version check runs; Update runs
     * CheckForBackGroundProcess.
     */
    private void UpdateAppBeforeDeadLine(long days) {

        try{
            String input = String.valueOf(days);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("New version is available");
            builder.setMessage("Please update the app");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);
            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    CheckForBackGroundProcess();

                }
            });
            builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }


    }

    /**
     * Shown once the deadline has passed; with no negative button and cancel disabled, Update is
     * the only way out, and it leads to CheckForBackGroungProcessAndForceDownload.
     */
    private void UpdateAppAfterDeadLine() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("New version is available");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);
            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    CheckForBackGroungProcessAndForceDownload();

                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Reset prompt for a changed installed version, with Re-Open as its only button; it leads to
     * CheckForBackgroundProcess, which clears app data only when no local records are held.
     */
    private void DeleteAppWhenNewFound() {

        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Changes are done in this app which required local data to be clear... Please Re-Open the app manually");
            builder.setIcon(R.mipmap.powergrid_logo);
            builder.setCancelable(false);

            builder.setPositiveButton("Re-Open", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    CheckForBackgroundProcess();

                }
            });

            AlertDialog alert11 = builder.create();
            alert11.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Looks up the cached schedule report, selfie, audio and tower image, and clears app data
     * after a one-second delay only when all four are null. Otherwise it sets noPatrolling in
     * VersionPrefs and offers Ok or Force Clear.
     */
    private void CheckForBackgroundProcess() {

        try {
            UserScheduleCache userScheduleReportOfCurrentUserItem = towerBusiness.getUserScheduleReportOfCurrentUserFromDb();
            UserScheduleLogSelfie userScheduleLogSelfie = towerBusiness.getUserSelfieImage();
            UserScheduleLogAudio userScheduleLogAudio = towerBusiness.getUserRecrdingAudio();
            TowerImage pendingImages = towerBusiness.getTowerImage();

            if (userScheduleLogAudio == null && userScheduleReportOfCurrentUserItem == null && pendingImages == null && userScheduleLogSelfie == null) {
                // clearApplicationUserData removes the app's data and ends its process, so nothing
                // in this app runs after it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                        // try to clear
                        am.clearApplicationUserData(); // note: it has a return value!
                    }
                }, 1000);
            }
            else
            {
                SharedPreferences preVersion = App.getContext().getSharedPreferences("VersionPrefs",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preVersion.edit();
                editor.putBoolean("noPatrolling", true);
                editor.commit();
                showBackgroundProcessMsgForClear();
            }

        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }


    }

    /**
     * Runs the same four lookups as CheckForBackgroundProcess; when all are empty it goes to
     * UninstallAndUpdateForce, otherwise to the message that offers Force Update.
     */
    private void CheckForBackGroungProcessAndForceDownload() {

        try {
            UserScheduleCache userScheduleReportOfCurrentUserItem = towerBusiness.getUserScheduleReportOfCurrentUserFromDb();
            UserScheduleLogSelfie userScheduleLogSelfie = towerBusiness.getUserSelfieImage();
            UserScheduleLogAudio userScheduleLogAudio = towerBusiness.getUserRecrdingAudio();
            TowerImage pendingImages = towerBusiness.getTowerImage();


            if (userScheduleLogAudio == null && userScheduleReportOfCurrentUserItem == null && pendingImages == null && userScheduleLogSelfie == null) {
                UninstallAndUpdateForce();
            }
            else
            {
                   showBackgroundProcessMsg();
            }
        }

        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Its name differs from CheckForBackgroundProcess only by the capital G. It runs the same four
     * lookups; when all are empty it goes to UninstallAndUpdateWarning, otherwise to the Force
     * Update message.
     */
    private void CheckForBackGroundProcess() {

        try {
            UserScheduleCache userScheduleReportOfCurrentUserItem = towerBusiness.getUserScheduleReportOfCurrentUserFromDb();
            UserScheduleLogSelfie userScheduleLogSelfie = towerBusiness.getUserSelfieImage();
            UserScheduleLogAudio userScheduleLogAudio = towerBusiness.getUserRecrdingAudio();
            TowerImage pendingImages = towerBusiness.getTowerImage();


            if (userScheduleLogAudio == null && userScheduleReportOfCurrentUserItem == null && pendingImages == null && userScheduleLogSelfie == null) {
                UninstallAndUpdateWarning();
            }
            else
            {
                showBackgroundProcessMsg();
            }
        }

        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Ok only dismisses and leaves the records in place; Force Update asks for one more
     * confirmation in ForceUpdate before data is cleared.
     */
    private void showBackgroundProcessMsg() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("NotSaved records are uploading to server. Please update after few minutes");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            builder.setNegativeButton("Force Update", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    ForceUpdate();

                }
            });

            AlertDialog alert11 = builder.create();
            alert11.show();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }


    }

    /**
     * Counterpart used on the reset path; Force Clear goes to ForceClear, which clears data
     * without opening the store.
     */
    private void showBackgroundProcessMsgForClear() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("NotSaved records are uploading to server. Please clear after few minutes");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            builder.setNegativeButton("Force Clear", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    ForceClear();

                }
            });

            AlertDialog alert11 = builder.create();
            alert11.show();

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }


    }

    /**
     * Resets OneTimeWarningDisplay and schedules the data clear for one second later. Meanwhile it
     * opens the app's store listing and, in a new task, the system uninstall prompt for this
     * package.
     */
    private void UninstallAndUpdateForce() {

        try{
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("OneTimeWarningDisplay", 0);
            editor.apply();


            // The runnable is posted to this thread's own queue and cannot run before this method
            // returns, so both screens below are requested before the clear.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                    // try to clear
                    am.clearApplicationUserData(); // note: it has a return value!
                }
            }, 1000);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.calmenex.aptransco.patrosoft"));
            startActivity(intent);

            Intent intent1 = new Intent(Intent.ACTION_DELETE);
            intent1.setData(Uri.parse("package:com.calmenex.aptransco.patrosoft"));
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }


    }

    /**
     * Same sequence as UninstallAndUpdateForce, except that it first starts SplashScreenActivity.
     */
    private void UninstallAndUpdateWarning() {

       try{
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("OneTimeWarningDisplay", 0);
        editor.apply();


           startActivity(new Intent(getActivity(), SplashScreenActivity.class));

           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                   // try to clear
                   am.clearApplicationUserData(); // note: it has a return value!
               }
           }, 1000);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.calmenex.aptransco.patrosoft"));
        startActivity(intent);

        Intent intent1 = new Intent(Intent.ACTION_DELETE);
        intent1.setData(Uri.parse("package:com.calmenex.aptransco.patrosoft"));
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Confirmation step. Proceed repeats the UninstallAndUpdateForce sequence inline and discards
     * any records still held locally; Cancel leaves everything as it was.
     */
    public void ForceUpdate(){

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Warning");
            builder.setMessage("Force Update will clear all unsaved patrolling data and the data will be lost");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);
            builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("OneTimeWarningDisplay", 0);
                    editor.apply();


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                            // try to clear
                            am.clearApplicationUserData(); // note: it has a return value!
                        }
                    }, 1000);

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.calmenex.aptransco.patrosoft"));
                    startActivity(intent);

                    Intent intent1 = new Intent(Intent.ACTION_DELETE);
                    intent1.setData(Uri.parse("package:com.calmenex.aptransco.patrosoft"));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();


        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Proceed only schedules the data clear; no store or uninstall screen is opened.
     */
    public void ForceClear(){

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Warning");
            builder.setMessage("Force Clear will clear all unsaved patrolling data and the data will be lost");
            builder.setIcon(R.mipmap.aptransco_logo);
            builder.setCancelable(false);
            builder.setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
                            // try to clear
                            am.clearApplicationUserData(); // note: it has a return value!
                        }
                    }, 1000);


                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();


        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }


    /**
     * Downloads the bytes returned by the store listing URL into download/aptransco.apk on
     * external storage, then starts the uninstall prompt and an install view for that file. An
     * IOException while connecting, reading or writing is printed and skips both intents;
     * MalformedURLException is declared for the URL constructor.
     */
    public void Update() throws MalformedURLException {


        URL url = new URL("https://play.google.com/store/apps/details?id=com.calmenex.aptransco.patrosoft");
        // Open a connection to that URL.

        try {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("GET");
            c.setDoOutput(true);
            c.connect();
            String PATH = Environment.getExternalStorageDirectory() + "/download/";
            File file = new File(PATH);
            file.mkdirs();
            File outputFile = new File(file, "aptransco.apk");
            FileOutputStream fos = new FileOutputStream(outputFile);
            InputStream is = c.getInputStream();
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // Copies in 1024-byte chunks and writes only the count each read returned, until read
            // reports -1 at end of stream.
            while ((len1 = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len1);
            }
            fos.close();
            is.close();

            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:com.calmenex.aptransco.patrosoft"));
            startActivity(intent);

            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/download/aptransco.apk")), "application/vnd.android.package-archive");
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the activity's progress dialog and requests the group tower list through
     * MainActivity's towerBusiness. Success, failure and no network all hide the dialog and build
     * the tabs from what is stored; failures also show a snackbar.
     */
    private void getScheduledTowerList() {
        try {

            ((MainActivity) getActivity()).showProgressBarDialog();
            CallbackForAPI callbackForAPI = new CallbackForAPI<List<TowerDetails>>() {

                @Override
                public void callOnSuccess(List<TowerDetails> item) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    Log.v("scheduleTimer", "after getScheduledTowerList Call success");
                    createTabbedView();


                }

                @Override
                public void callOnFailure(int errorCode, String errorMsg) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    createTabbedView();
                    // A 401 gets a session-expiry message; any other code shows the code and the
                    // message together.
                    if (errorCode == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");

                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + errorMsg);
                    }
                }
            };

            // When offline, no request is made; the dialog is hidden and the stored data is shown.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                Log.v("scheduleTimer", "before getScheduledTowerList Call");
                ((MainActivity) getActivity()).towerBusiness.getAllLoadGroupTowerAPI(callbackForAPI);
            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                createTabbedView();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Requests all schedules of the user's group. Each callback ends whichever indicator started
     * the load, either the pull-to-refresh spinner or the activity's progress dialog, clears
     * WorkerUIStatusFlag when the spinner was running, and rebuilds the tabs.
     */
    private void getAllUserSchedulesOfMyGroup() {
        try {
            CallbackForAPI callbackForAPI = new CallbackForAPI<List<UserSchedule>>() {
                @Override
                public void callOnSuccess(List<UserSchedule> userScheduleList) {
                    if(refresher.isRefreshing()) {

                        // Only a successful pull-to-refresh marks the lists for reload; after a
                        // failure, the tabs are rebuilt from the lists already in memory unless
                        // those have never been loaded.
                        refreshData=true;

                        WorkerUIStatus.WorkerUIStatusFlag = false;
                        refresher.setRefreshing(false);
                    }
                    else  {
                        ((MainActivity) getActivity()).hideProgressBarDialog();

                    }
                    // A refresh may end after the user has left this page.
                    if (getActivity() == null) return;
                    createTabbedView();
                }

                @Override
                public void callOnFailure(int errorCode, String errorMsg) {

                    if(refresher.isRefreshing()) {
                        WorkerUIStatus.WorkerUIStatusFlag = false;
                        refresher.setRefreshing(false);
                    } else {
                        ((MainActivity) getActivity()).hideProgressBarDialog();

                    }
                    if (getActivity() == null) return;
                    createTabbedView();
                    if (errorCode == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");

                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + errorCode + "Error Msg : " + errorMsg);
                    }
                }

                // This overload carries no details, so the user sees a generic message.
                @Override
                public void callOnFailure() {
                    if(refresher.isRefreshing()) {
                        WorkerUIStatus.WorkerUIStatusFlag = false;
                        refresher.setRefreshing(false);
                    } else {
                        ((MainActivity) getActivity()).hideProgressBarDialog();

                    }
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");

                    createTabbedView();
                }

                // This overload reports any Throwable to the user as a connection problem.
                @Override
                public void callOnFailure(Throwable throwable) {

                    if(refresher.isRefreshing()) {
                        WorkerUIStatus.WorkerUIStatusFlag = false;
                        refresher.setRefreshing(false);
                    } else {
                        ((MainActivity) getActivity()).hideProgressBarDialog();

                    }
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                    createTabbedView();
                }
            };

            // When offline, the same indicator handling runs locally and the tabs are built from
            // the stored lists.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.getAllUserSchedulesOfMyGroupAPI(callbackForAPI);
            } else {
                if(refresher.isRefreshing()) {
                    WorkerUIStatus.WorkerUIStatusFlag = false;
                    refresher.setRefreshing(false);
                } else {
                    ((MainActivity) getActivity()).hideProgressBarDialog();

                }
                createTabbedView();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Needs an adapter that createTabbedView has already built. It pushes the current lists and
     * moves to the next tab: pageNumber 0 goes to 1, 2 goes to 3, and 3 goes to 1 rather than 0.
     */
    private void getAllUserSchedulesOfMyGroupUserToggle() {

        adapter.setTowerDetailsListIncludeAndAcrossGroup(towerDetailsListIncludeAndAcrossGroup,
                towerDetailsPendingList, towerDetailsDoneList, towerDetailsMyGroupList, towerDetailsAcrossGroupList);
        adapter.notifyDataSetChanged();
        if (pageNumber == 3) {
            pager.setCurrentItem(1, true);

        } else {
            pager.setCurrentItem(pageNumber + 1, true);
        }
    }

    /**
     * Keeps the dialog in pDialog so it can be dismissed later; any failure while creating or
     * showing it is dropped without logging.
     */
    public void showProgressDialog() {

        try {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Builds the pager on its first call and refreshes it afterwards. The lists are read from the
     * database only on the first call, when all four are null, or when refreshData is set;
     * otherwise the in-memory lists, including the IsActive flags from doThis, are shown as they
     * are.
     */
    private void createTabbedView() {

        try {
            Log.v("scheduleTimer", "before get all data from cache");

            long activeUserID = ((MainActivity) getActivity()).getActiveUserId();
            // A new empty list on each call; nothing in this class fills it before it reaches the
            // adapter.
            towerDetailsListIncludeAndAcrossGroup = new ArrayList<TowerDetails>();

            if (towerDetailsPendingList == null && towerDetailsDoneList == null && towerDetailsMyGroupList == null && towerDetailsAcrossGroupList == null) {
                towerDetailsPendingList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedPendingFromDb();
                towerDetailsDoneList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedDoneFromDb();
                towerDetailsMyGroupList = ((MainActivity) getActivity()).towerBusiness.getListMyGroupTowerFromDb(activeUserID);
                towerDetailsAcrossGroupList = ((MainActivity) getActivity()).towerBusiness.getListAcrossGroupTowerFromDb(activeUserID);
            }

            else if(refreshData)
            {
                towerDetailsPendingList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedPendingFromDb();
                towerDetailsDoneList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedDoneFromDb();
                towerDetailsMyGroupList = ((MainActivity) getActivity()).towerBusiness.getListMyGroupTowerFromDb(activeUserID);
                towerDetailsAcrossGroupList = ((MainActivity) getActivity()).towerBusiness.getListAcrossGroupTowerFromDb(activeUserID);
                // A refresh reload forgets the last matched tower, so the next location update
                // within range counts as a new match.
                towerId =-1;
                refreshData=false;

            }




            Log.v("scheduleTimer", "after get all data from cache");

            // First build: creates the adapter on the activity's fragment manager, links the tabs
            // to the pager and installs the tab listener once.
            if (adapter == null) {

                adapter = new TowerListTabAdapter(((MainActivity) getActivity()).getSupportFragmentManager(), ((MainActivity) getActivity()).towerBusiness);
                adapter.setTowerDetailsListIncludeAndAcrossGroup(towerDetailsListIncludeAndAcrossGroup,
                        towerDetailsPendingList, towerDetailsDoneList, towerDetailsMyGroupList, towerDetailsAcrossGroupList);
                pager.setAdapter(adapter);
                tabLayout.setupWithViewPager(pager);
                tabLayout.setTabsFromPagerAdapter(adapter);

                pager.setCurrentItem(temppageNumber, true);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int tabPosition = tab.getPosition();
                        pager.setCurrentItem(tabPosition, true);
                        // Recording the tab here is what later rebuilds restore.
                        pageNumber = tabPosition;
                        adapter.notifyDataSetChanged(tabPosition);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            } else {
                // Later builds keep the adapter and the listener, hand over the lists and reselect
                // pageNumber.
                adapter.updateData(towerDetailsPendingList, towerDetailsDoneList, towerDetailsMyGroupList, towerDetailsAcrossGroupList);
                pager.setCurrentItem(pageNumber, true);
                adapter.notifyDataSetChanged(pageNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when fine location is granted; any exception during the check gives false.
     */
    private boolean isLocationAllowed() {

        try {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both branches make the same request with code 12, so the rationale check does not change
     * what happens.
     */
    private void requestLocationPermission() {

        try {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts location updates when the first result is a grant; a denial, or an empty result from
     * an interrupted request, does nothing until the next onResume asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {
            if (requestCode == LOCATION_PERMISSION_CODE) {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    FusedLocationSingleton fusedLocationSingleton = FusedLocationSingleton.getInstance(userBusiness);
                    fusedLocationSingleton.startLocationUpdates();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    User Toggle Event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IProfile iProfile) {

        // Handles a profile toggle on the main thread: it switches the header token, stores the
        // chosen user's record, reloads the four lists for that user ID and rebuilds at tab 0. The
        // lists are loaded here because createTabbedView would otherwise keep the previous user's
        // lists, since they are not null.
        try {
            selectedUserID = iProfile.getIdentifier();
            LoggedInUserList loggedInUserList = null;
            loggedInUserList = userBusiness.getLoggedInUserByIdFromDb(iProfile.getIdentifier());

            if (loggedInUserList != null){
                mHeadInterceptor.setInterceptor(loggedInUserList.access_token);
            }

            User userDAO = new User();
                userDAO.User_Id = loggedInUserList.User_Id;
                userDAO.Emp_Code = loggedInUserList.Emp_Code;
                userDAO.User_Email_Id = loggedInUserList.User_Email_Id;
                userDAO.User_Name = loggedInUserList.User_Name;
                userDAO.Is_SuperAdmin = loggedInUserList.Is_SuperAdmin;
                userDAO.LoggedIn_Time = loggedInUserList.LoggedIn_Time;
                userDAO.Role_Id = loggedInUserList.Role_Id;
                userDAO.Office_Name = loggedInUserList.Office_Name;
                userDAO.Report_To = loggedInUserList.Report_To;
                userDAO.IsActive = loggedInUserList.IsActive;
                userDAO.Password = loggedInUserList.Password;
                userDAO.Mobile_No = loggedInUserList.Mobile_No;

                userBusiness.addUserDetailsToDb(userDAO);

            towerDetailsPendingList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedPendingFromDb();
            towerDetailsDoneList = ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedDoneFromDb();
            towerDetailsMyGroupList = ((MainActivity) getActivity()).towerBusiness.getListMyGroupTowerFromDb(loggedInUserList.User_Id);
            towerDetailsAcrossGroupList = ((MainActivity) getActivity()).towerBusiness.getListAcrossGroupTowerFromDb(loggedInUserList.User_Id);

            // Resetting pageNumber makes the rebuild open the first tab for the new user.
            pageNumber = 0;

            createTabbedView();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Handles each location update delivered on the main thread, and does nothing while
     * WorkerUIStatusFlag is set during a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doThis(Location location) {
        try {

            if (!WorkerUIStatus.WorkerUIStatusFlag) {

                // The lists are scanned in a fixed order: pending, my group, done, across group. A
                // list is skipped once an earlier one had a tower within 50 metres, so its
                // IsActive flags keep their old values.
                boolean siteFound=false;

                if (towerDetailsPendingList != null && towerDetailsPendingList.size() > 0) {
                    for (int i = 0; i < towerDetailsPendingList.size(); i++) {
                        Location towerLocation = new Location("");
                        towerLocation.setLatitude(towerDetailsPendingList.get(i).Tower_Latitude);
                        towerLocation.setLongitude(towerDetailsPendingList.get(i).Tower_Longitude);

                        Location userLocation = new Location("");
                        userLocation.setLatitude(location.getLatitude());
                        userLocation.setLongitude(location.getLongitude());
                        // distanceTo gives metres. Every tower within 50 m is marked active, and
                        // when several are, the last one scanned sets currentTowerID.
                        double distance = towerLocation.distanceTo(userLocation);

                        if (distance <= 50) {
                            towerDetailsPendingList.get(i).IsActive = true;
                            currentTowerID = towerDetailsPendingList.get(i).Tower_Id;
                            // Tab 0 for the pending list; the later loops use 2, 1 and 3.
                            activePageTabPosition = 0;
                            siteFound=true;
                        } else {
                            towerDetailsPendingList.get(i).IsActive = false;
                        }
                    }
                }

                if (towerDetailsMyGroupList != null && towerDetailsMyGroupList.size() > 0 && siteFound == false) {
                    for (int i = 0; i < towerDetailsMyGroupList.size(); i++) {
                        Location towerLocation = new Location("");
                        towerLocation.setLatitude(towerDetailsMyGroupList.get(i).Tower_Latitude);
                        towerLocation.setLongitude(towerDetailsMyGroupList.get(i).Tower_Longitude);

                        Location userLocation = new Location("");
                        userLocation.setLatitude(location.getLatitude());
                        userLocation.setLongitude(location.getLongitude());
                        double distance = towerLocation.distanceTo(userLocation);

                        if (distance <= 50) {
                            towerDetailsMyGroupList.get(i).IsActive = true;
                            currentTowerID = towerDetailsMyGroupList.get(i).Tower_Id;
                            activePageTabPosition = 2;
                            siteFound=true;
                        } else {
                            towerDetailsMyGroupList.get(i).IsActive = false;
                        }
                    }
                }


                if (towerDetailsDoneList != null && towerDetailsDoneList.size() > 0 && siteFound == false) {
                    for (int i = 0; i < towerDetailsDoneList.size(); i++) {
                        Location towerLocation = new Location("");
                        towerLocation.setLatitude(towerDetailsDoneList.get(i).Tower_Latitude);
                        towerLocation.setLongitude(towerDetailsDoneList.get(i).Tower_Longitude);

                        Location userLocation = new Location("");
                        userLocation.setLatitude(location.getLatitude());
                        userLocation.setLongitude(location.getLongitude());
                        double distance = towerLocation.distanceTo(userLocation);

                        if (distance <= 50) {
                            towerDetailsDoneList.get(i).IsActive = true;
                            currentTowerID = towerDetailsDoneList.get(i).Tower_Id;
                            activePageTabPosition = 1;
                            siteFound=true;
                        } else {
                            towerDetailsDoneList.get(i).IsActive = false;
                        }
                    }
                    
                }


                if (towerDetailsAcrossGroupList != null && towerDetailsAcrossGroupList.size() > 0 && siteFound == false) {

                    for (int i = 0; i < towerDetailsAcrossGroupList.size(); i++) {
                        Location towerLocation = new Location("");
                        towerLocation.setLatitude(towerDetailsAcrossGroupList.get(i).Tower_Latitude);
                        towerLocation.setLongitude(towerDetailsAcrossGroupList.get(i).Tower_Longitude);

                        Location userLocation = new Location("");
                        userLocation.setLatitude(location.getLatitude());
                        userLocation.setLongitude(location.getLongitude());
                        double distance = towerLocation.distanceTo(userLocation);

                        if (distance <= 50) {
                            towerDetailsAcrossGroupList.get(i).IsActive = true;
                            currentTowerID = towerDetailsAcrossGroupList.get(i).Tower_Id;
                            activePageTabPosition = 3;
                            siteFound=true;
                        } else {
                            towerDetailsAcrossGroupList.get(i).IsActive = false;
                        }
                    }

                }

                //New Tower in radius
                if(siteFound==true && tabLayout.getSelectedTabPosition() !=lastActiveTabPosition) {
                    // The first test compares the selected tab with the last tab switched to, not
                    // with the match's tab, so if the user moves to another tab while still in
                    // range, the next update rebuilds and returns to the match's tab. For example,
                    // pending tower 7 at 30 m, with tab 2 selected and lastActiveTabPosition -1,
                    // switches to tab 0. The next update, still at 30 m, finds tab 0 selected and
                    // tower 7 again and does nothing. An update 80 m from every tower then sets
                    // towerId to 0 and rebuilds.
                    towerId = currentTowerID;
                    lastActiveTabPosition=activePageTabPosition;
                    pageNumber=activePageTabPosition;
                    createTabbedView();
                }
                //if siteFound and tabLayout is at active tab but tower changed at same position
                else if(siteFound==true && tabLayout.getSelectedTabPosition() ==lastActiveTabPosition && towerId !=currentTowerID) {
                    // The selected tab is the same as before but a different tower matched, so the
                    // view is rebuilt to show it.
                    towerId = currentTowerID;
                    lastActiveTabPosition=activePageTabPosition;
                    pageNumber=activePageTabPosition;
                    createTabbedView();
                }
               //If Tower out of Radius
                else if(siteFound==false && towerId>0) {
                    // A value of 0 fails the towerId > 0 test just as -1 does, so leaving range
                    // rebuilds only once.
                    towerId =0;
                    createTabbedView();
                }




            }
        } catch (Exception e) {

        }
    }

    /**
     * Receives BroadcastMessages while registered and takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupTowerUpdated(BroadcastMessages broadcastMessages) {

    }



}
