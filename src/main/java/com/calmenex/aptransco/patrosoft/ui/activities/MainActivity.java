/*
 * The main screen: a navigation drawer, headed by an account switcher listing the users logged in
 * on the device, swaps fragments into content_frame and handles back and up navigation. It also
 * holds state that its fragments read and write: tower details, the current schedule and the
 * co-inspector list. onCreate loads the current user and the logged-in list from the database,
 * arms six alarm receivers, sends the Firebase token, builds the header and then the drawer, and
 * finally shows the first screen. Every fragment transaction here adds a back stack entry named
 * after its screen. getCurrentFragment reads the top entry's name, and the back and home handlers
 * branch on it. The static oldPosition records the drawer position on show, so selecting it again
 * does nothing.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.AudioReportAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.NotificationAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerFormAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerImagesAlarmReceiver;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.TowerLocationUpdateAlarmReciever;
import com.calmenex.aptransco.patrosoft.services.alarm_schedule_service.UserSelfieImageAlarmReceiver;
import com.calmenex.aptransco.patrosoft.ui.fragments.ChangePasswordFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ErrorDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.HelpFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotSavedTowerDetailsFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.NotificationFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.OfficeSetupFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.ScheduleMapFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerListTabFragment;
import com.calmenex.aptransco.patrosoft.ui.fragments.TowerLocationList;
import com.calmenex.aptransco.patrosoft.utils.network_manager.NetworkState;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialize.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private AccountHeader headerResult = null;
    private Drawer result = null;
    /**
     * Static, so every instance shares it and it outlives an activity; -1 means no drawer position
     * counts as shown, and onCreate resets it to that.
     */
    public static int oldPosition = -1;


    private final static int PROFILE_SETTING = 1;
    /**
     * The last fragment built for a transaction, together with the back stack name in fragmentTag;
     * the navigation methods overwrite both.
     */
    Fragment fragment = null;
    String fragmentTag;
    public Toolbar toolbar;
    String token = null;
    boolean doubleBackToExitPressedOnce = false;

    public TowerDetails towerDetails_Obj = null;
    public UserSchedule userSchedule = null;
    public User userDetail = null;
    List<LoggedInUserList> loginUserList;
    ProgressDialog pDialog;

    /**
     * Static; filled by onCreateOptionsMenu and read by hideSearchOption.
     */
    static Menu menu;
    public MenuItem mItem;
    public NavigationView navigationView = null;
    String notificationPageValue = null;
    DrawerLayout drawer;

    public TextView emailId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCommonServices();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.menu_icon);
            // The "menu" tag tells onOptionsItemSelected that the home button opens the drawer;
            // any other tag makes it act as up navigation by screen name.
            toolbar.setTag("menu");
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Reset because the static value may still hold a position from an earlier instance.
        oldPosition = -1;
        userDetail = userBusiness.getUserDetailsFromDb();
        // Must run before the profile loop below, which reads loginUserList.
        resetLoginUserList();
        new TowerFormAlarmReceiver().setAlarm(this);
        new TowerImagesAlarmReceiver().setAlarm(this);
        new UserSelfieImageAlarmReceiver().setAlarm(this);
        new AudioReportAlarmReceiver().setAlarm(this);
        new TowerLocationUpdateAlarmReciever().setAlarm(this);
        new NotificationAlarmReceiver().setAlarm(this);
        //Setting drawer and its values
        drawer = findViewById(R.id.drawer_layout);
        // The drawer is assigned just before this call because the check reports failures through
        // showSnackBar, which anchors on it.
        if (IsPlayServicesAvailable()) {
            token = FirebaseInstanceId.getInstance().getToken();
            if (token != null)
                sendTokenToServer(token);
        }

        // One profile per user logged in on this device, identified by User_Id.
        int[] profileIcons = {R.drawable.profile1, R.drawable.profile2, R.drawable.profile3, R.drawable.profile4, R.drawable.profile5};
        List<IProfile> profiles = new ArrayList<>();
        // Icons cycle through the five drawables: the user at index 6 gets profileIcons[6 % 5],
        // which is profile2.
        for (int i = 0; i < loginUserList.size(); i++) {
            LoggedInUserList loggedInUser = loginUserList.get(i);
            profiles.add(new ProfileDrawerItem().withName(loggedInUser.User_Name).withEmail(loggedInUser.User_Email_Id).withIcon(profileIcons[i % profileIcons.length]).withIdentifier(loggedInUser.User_Id));
        }


        headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.mipmap.splash_screen)
                .withCompactStyle(true)
                .withProfiles(profiles)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean current) {
                        // The token and the stored user follow the chosen profile on every screen;
                        // a shown TowerListTabFragment reloads its lists on the event.
                        if (!current) {
                            // The header's identifier is the user's User_Id, so the chosen entry
                            // is looked up in the database by it.
                            LoggedInUserList chosen = userBusiness.getLoggedInUserByIdFromDb(profile.getIdentifier());
                            if (chosen != null) {
                                // The chosen user's access token goes to mHeadInterceptor before
                                // the user is stored, so later requests go out under that user.
                                mHeadInterceptor.setInterceptor(chosen.access_token);
                                User user = new User();
                                user.User_Id = chosen.User_Id;
                                user.Emp_Code = chosen.Emp_Code;
                                user.User_Email_Id = chosen.User_Email_Id;
                                user.User_Name = chosen.User_Name;
                                user.Is_SuperAdmin = chosen.Is_SuperAdmin;
                                user.LoggedIn_Time = chosen.LoggedIn_Time;
                                user.Role_Id = chosen.Role_Id;
                                user.Office_Name = chosen.Office_Name;
                                user.Report_To = chosen.Report_To;
                                user.IsActive = chosen.IsActive;
                                user.Password = chosen.Password;
                                user.Mobile_No = chosen.Mobile_No;
                                // Copies the chosen entry's identity, role and credential fields
                                // into a new User and stores it as the current user that the rest
                                // of the app reads.
                                userBusiness.addUserDetailsToDb(user);
                            }
                            // Re-read even when no entry was found, so userDetail matches whatever
                            // the database now holds.
                            userDetail = userBusiness.getUserDetailsFromDb();
                            EventBus.getDefault().post(profile);
                        }
                        // Returning false leaves the event unconsumed, so the header library goes
                        // on with its own handling of the switch.
                        return false;
                    }
                })
                .withHeightDp(100)
                .withSavedInstance(savedInstanceState)
                .build();
        // The extra is a string id; Long.parseLong throws NumberFormatException on a non-numeric
        // value. On a fresh start it takes precedence over the stored user. On recreation the
        // header's saved instance state chooses the profile.
        String currentLoginUserId = getIntent().getStringExtra("currentLoginUserId");
        if (savedInstanceState == null && currentLoginUserId != null) {
            headerResult.setActiveProfile(Long.parseLong(currentLoginUserId));
        } else if (savedInstanceState == null && userDetail != null) {
            headerResult.setActiveProfile(userDetail.User_Id);
        }

        //setting the drawable items
        result = new DrawerBuilder().withActivity(this).withAccountHeader(headerResult).addDrawerItems(
                new PrimaryDrawerItem().withName("TowerList").withIcon(R.drawable.tower).withIdentifier(0),
                new PrimaryDrawerItem().withName("Map").withIcon(R.drawable.globe).withIdentifier(1),
                new PrimaryDrawerItem().withName("Notification").withIcon(R.drawable.bell).withIdentifier(2),
                new PrimaryDrawerItem().withName("Tower Location").withIcon(R.drawable.pin_2).withIdentifier(3),
                new PrimaryDrawerItem().withName("Setting").withIcon(R.mipmap.settings).withIdentifier(4),
                new PrimaryDrawerItem().withName("Change Password").withIcon(R.mipmap.usericon).withIdentifier(5),
                new PrimaryDrawerItem().withName("Not Saved Reports").withIcon(R.drawable.pending).withIdentifier(6),
                new PrimaryDrawerItem().withName("Upload Errors").withIcon(R.mipmap.close_icon).withIdentifier(7),
                new PrimaryDrawerItem().withName("Help").withIdentifier(8)
        ).withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // Identifiers 0 to 8 double as positions for ListItemClicked. Re-tapping the
                // current item is ignored. Returning false lets the drawer handle closing.
                if (drawerItem != null && (int) drawerItem.getIdentifier() != oldPosition) {
                    ListItemClicked((int) drawerItem.getIdentifier());
                }
                return false;
            }
        }).withSavedInstance(savedInstanceState).build();

        // setSelection with false marks item 0 without firing the click listener, so the first
        // screen is opened by the explicit ListItemClicked calls below.
        result.deselect(1);
        if (savedInstanceState == null) {
            result.setSelection(0, false);
        } else {
            // A recreated activity keeps the fragments and back stack restored by the fragment manager.
            return;
        }

        Bundle dataToFragment = getIntent().getExtras();

        //Select the tabs from the notification
        if (dataToFragment != null) {
            // A "broadcastMessage" of "NotificationFragment" opens position 2; any other value, a
            // missing extra or no extras at all opens position 0.
            notificationPageValue = dataToFragment.getString("broadcastMessage");
            if (notificationPageValue != null) {
                if (notificationPageValue.equals("NotificationFragment"))
                    ListItemClicked(2);
                else
                    ListItemClicked(0);
            } else
                ListItemClicked(0);
        } else
            ListItemClicked(0);
    }


    /**
     * The drawer and header add their state to the bundle before super saves it; onCreate hands it
     * back through withSavedInstance.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = result.saveInstanceState(outState);
        //add the values which need to be saved from the accountHeader to the bundle
        outState = headerResult.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    public void sendTokenToServer(String token) {

        // Reads the current user from the database, sets the token as its DeviceID and sends the
        // whole user through UpdateUserDetailsAPI. The callback only logs. With no stored user or
        // no connectivity nothing is sent, and nothing here retries later.
        final User user = userBusiness.getUserDetailsFromDb();
        if (user != null) {
            user.DeviceID = token;

            CallbackForAPI callback = new CallbackForAPI<String>() {
                @Override
                public void callOnSuccess(String response) {
                    Log.d("TokenStatus", "Successfully token saved ");

                }

                @Override
                public void callOnFailure() {
                    Log.d("TokenStatus", "token update failed ");
                }
            };

            if (NetworkState.getConnectivityStatus(App.getContext())) {
                userBusiness.UpdateUserDetailsAPI(callback, user);
            }
        }


    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise the top back stack name decides. A first press
        // on the tower list arms doubleBackToExitPressedOnce for 2000 ms, and a second press
        // within that time ends the process. Map, notification, tower location and office setup
        // return to the tower list. The status form asks for confirmation, and any other screen
        // pops the back stack.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        //Check the drawer is open or not.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
            String currentFragment = getCurrentFragment();

            if (doubleBackToExitPressedOnce) {
                if (currentFragment.equals("TowerListFragment")) {
                    // killProcess ends the whole app process at once instead of finishing the
                    // activity.
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else if (currentFragment.equals("ScheduleMapFragment") || currentFragment.equals("NotificationFragment") || currentFragment.equals("TowerLocationList") || currentFragment.equals("OfficeSetupFragment")) {
                    // While the flag is armed, these screens still return to the tower list as on
                    // a single press, and screens not named in this chain get no action.
                    fragment = new TowerListTabFragment();
                    fragmentTag = "TowerListFragment";
                    // oldPosition is set so a later drawer tap on the tower list is treated as a
                    // repeat, and menu item 0 is marked checked when the view exists.
                    oldPosition = 0;
                    if (navigationView != null) {
                        navigationView.getMenu().getItem(0).setChecked(true);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                } else if (currentFragment.equals("StatusFormFragment")) {
                    showConfirmDialog();
                }

            } else {
                if (currentFragment.equals("ScheduleMapFragment") || currentFragment.equals("NotificationFragment") || currentFragment.equals("TowerLocationList") || currentFragment.equals("OfficeSetupFragment")) {
                    fragment = new TowerListTabFragment();
                    fragmentTag = "TowerListFragment";
                    oldPosition = 0;
                    if (navigationView != null) {
                        navigationView.getMenu().getItem(0).setChecked(true);
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                } else if (currentFragment.equals("StatusFormFragment")) {
                    showConfirmDialog();
                } else if (currentFragment.equals("TowerListFragment")) {
                    this.doubleBackToExitPressedOnce = true;
                    showSnackBar("Please  BACK again to exit");

                    // Example: a press at 0 ms arms the flag, and a press at 1500 ms exits.
                    // Without a second press, the flag clears at 2000 ms, and a press at 2500 ms
                    // only arms it again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {

                    super.onBackPressed();
                    // After a pop the shown screen may not match any drawer position, so -1 lets
                    // every drawer item be selected again.
                    oldPosition = -1;
                }
            }
        }
    }

    // Check For Google Play Services available or not
    public boolean IsPlayServicesAvailable() {
        // For an error the user can resolve, the library's message is shown; otherwise a fixed
        // message. Either way it returns false and starts no resolution flow.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode))
                showSnackBar(GoogleApiAvailability.getInstance().getErrorString(resultCode));
            else {
                showSnackBar("Sorry, this device is not supported");
            }
            return false;
        }
        return true;
    }

    // Option menu in the app bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Assigns the static field, so hideSearchOption can reach the menu from any instance.
        this.menu = menu;
        return true;
    }

    // Perform option from the menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        int id = item.getItemId();

        switch (id) {
            case R.id.logout:
                logoutUser();
                return true;

            case android.R.id.home:
                // Any tag other than "menu" sends the home button into up navigation by current
                // screen name.
                if (toolbar.getTag().equals("menu"))
                    result.openDrawer();
                else {
                    String currentFragment = getCurrentFragment();

                    // Help and Authenticate return to the tower list. The status form asks for
                    // confirmation and sets fragment to null, so the dialog alone decides whether
                    // anything is committed.
                    switch (currentFragment) {
                        case "HelpFragment":
                        case "AuthenticateFragment":
                            fragment = new TowerListTabFragment();
                            fragmentTag = "TowerListFragment";
                            break;
                        case "StatusFormFragment":
                            fragment = null;
                            showConfirmDialog();
                            break;
                    }

                    if (fragment != null)
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showConfirmDialog() {
        // "Leave" replaces the screen with a new tower list on the back stack; "Stay" only
        // dismisses. oldPosition is left as it was.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Do you really want to leave form ?");
        alertDialog.setPositiveButton("Leave", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment = new TowerListTabFragment();
                fragmentTag = "TowerListFragment";
                if (fragment != null)
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
            }
        });

        alertDialog.setNegativeButton("Stay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.create().show();
    }

    public void hideSearchOption() {
        // Needs onCreateOptionsMenu to have run so that the static menu is set; otherwise findItem
        // is called on null.
        invalidateOptionsMenu();

        mItem = menu.findItem(R.id.action_search);
        mItem.setVisible(false);
    }

    private void logoutUser() {
        // Deletes only the stored current user, then opens the login screen. finish removes this
        // activity, so back does not return to it.
        userBusiness.deleteUserDetailsFromDb();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void ListItemClicked(int position) {
        // Selecting the position already shown does nothing, which stops duplicate entries on the
        // back stack.
        if (position == oldPosition)
            return;

        // Recorded before the switch, so even a position outside 0 to 8 becomes the current one.
        oldPosition = position;

        // Each position builds a new fragment, sets the title and picks the back stack name that
        // getCurrentFragment later returns. Example: tapping Map from the tower list sets
        // oldPosition to 1 and pushes ScheduleMapFragment under "ScheduleMapFragment", so back
        // then leads to the tower list.
        switch (position) {
            case 0:
                fragment = new TowerListTabFragment();
                setTitle("Tower List");
                fragmentTag = "TowerListFragment";
                break;
            case 1:
                fragment = new ScheduleMapFragment();
                setTitle("Map");
                fragmentTag = "ScheduleMapFragment";
                break;
            case 2:
                fragment = new NotificationFragment();
                setTitle("Notification");
                fragmentTag = "NotificationFragment";
                break;
            case 3:
                fragment = new TowerLocationList();
                setTitle("TowerLocation List");
                fragmentTag = "TowerLocationList";
                break;
            case 4:
                fragment = new OfficeSetupFragment();
                setTitle("Office Setup");
                fragmentTag = "OfficeSetupFragment";
                break;
            case 5:
                fragment = new ChangePasswordFragment();
                setTitle("Change Password");
                fragmentTag = "ChangePasswordFragment";
                break;
            case 6:
                fragment = new NotSavedTowerDetailsFragment();
                setTitle("Not Saved Reports");
                fragmentTag = "NotSavedTowerDetailsFragment";
                break;
            case 7:
                fragment = new ErrorDetailsFragment();
                setTitle("Upload Errors");
                fragmentTag = "ErrorDetailsFragment";
                break;
            case 8:
                fragment = new HelpFragment();
                setTitle("Help");
                fragmentTag = "HelpFragment";
                break;

        }

        // For a position outside 0 to 8, fragment still holds the one from the previous call.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(fragmentTag).commit();
        }
    }

    private String getCurrentFragment() {
        FragmentManager manager = getSupportFragmentManager();

        int backStackEntryCount = manager.getBackStackEntryCount();
        // Returns the top back stack entry's name, which is the tag of the screen committed last.
        // At least one entry must exist; getBackStackEntryAt(-1) throws on an empty stack.
        String backStackName = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
        return backStackName;
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void setToolBar(String title) {
        toolbar.setTitle(title);
        // Setting the toolbar as the action bar again after the title change makes the new title
        // appear.
        setSupportActionBar(toolbar);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes to the support action bar, which onCreate installs only when the toolbar exists;
        // without one this call fails.
        getSupportActionBar().setTitle(title);
    }

    public void setTowerDetails(TowerDetails towerDetails) {
        // Shared between fragments through the activity; the value is kept as given.
        towerDetails_Obj = towerDetails;
    }

    public TowerDetails getTowerDetails() {
        return towerDetails_Obj;
    }

    /**
     * Stored as given; getUserScheduleObj later builds copies from it.
     */
    public void setUserScheduleObj(UserSchedule userSchedule) {
        this.userSchedule = userSchedule;
    }

    public UserScheduleCache getUserScheduleObj() {

        // Always returns a new object; with no schedule set, every field keeps its default.
        UserScheduleCache userSchedule_Obj = new UserScheduleCache();

        if (this.userSchedule != null) {
            userSchedule_Obj.User_Schedule_Id = this.userSchedule.User_Schedule_Id;
            userSchedule_Obj.Inspection_By = this.userSchedule.Inspection_By;
            userSchedule_Obj.Inspected_Emp_Code = this.userSchedule.Inspected_Emp_Code;
            userSchedule_Obj.Inspected_User_Name = this.userSchedule.Inspected_User_Name;
            userSchedule_Obj.Role_Type_Id_Inspected = this.userSchedule.Role_Type_Id_Inspected;
            userSchedule_Obj.Assigned_To = this.userSchedule.Assigned_To;
            userSchedule_Obj.Role_Type_Id_Assigned = this.userSchedule.Role_Type_Id_Assigned;
            userSchedule_Obj.Assigned_Emp_Code = this.userSchedule.Assigned_Emp_Code;
            userSchedule_Obj.Assigned_User_Name = this.userSchedule.Assigned_User_Name;
            userSchedule_Obj.TimeDimensionSelected = this.userSchedule.TimeDimensionSelected;
            userSchedule_Obj.Scheduled_Month = this.userSchedule.Scheduled_Month;
            userSchedule_Obj.Schedule_Date = this.userSchedule.Schedule_Date;
            userSchedule_Obj.Cycle = this.userSchedule.Cycle;
            userSchedule_Obj.Year = this.userSchedule.Year;
            userSchedule_Obj.Tower_Id = this.userSchedule.Tower_Id;
            userSchedule_Obj.Tower_No = this.userSchedule.Tower_No;
            userSchedule_Obj.Vulnerability_Levels_Id = this.userSchedule.Vulnerability_Levels_Id;
            userSchedule_Obj.Line_Details_Id = this.userSchedule.Line_Details_Id;
            userSchedule_Obj.Office_Id = this.userSchedule.Office_Id;
            userSchedule_Obj.Office_Name = this.userSchedule.Office_Name;
            userSchedule_Obj.Line_Name = this.userSchedule.Line_Name;
            userSchedule_Obj.ReportStatus = this.userSchedule.ReportStatus;
            userSchedule_Obj.Created_Date = this.userSchedule.Created_Date;
            userSchedule_Obj.Created_By = this.userSchedule.Created_By;
            userSchedule_Obj.Updated_Date = this.userSchedule.Updated_Date;
            userSchedule_Obj.Updated_By = this.userSchedule.Updated_By;
            userSchedule_Obj.Inspection_Date = this.userSchedule.Inspection_Date;
            userSchedule_Obj.Inspection_Month = this.userSchedule.Inspection_Month;
            userSchedule_Obj.TimeSpentAtTower = this.userSchedule.TimeSpentAtTower;
            userSchedule_Obj.DistanceFromTower = this.userSchedule.DistanceFromTower;
            userSchedule_Obj.Tower_Inspection_Type = this.userSchedule.Tower_Inspection_Type;
            userSchedule_Obj.IsCrossInspection = this.userSchedule.IsCrossInspection;
            userSchedule_Obj.IsTowerNotActive = this.userSchedule.IsTowerNotActive;
            userSchedule_Obj.ReasonForTowerNotBeingActive = this.userSchedule.ReasonForTowerNotBeingActive;
            userSchedule_Obj.User_Latitude = this.userSchedule.User_Latitude;
            userSchedule_Obj.User_Longitude = this.userSchedule.User_Longitude;
            userSchedule_Obj.Audio_Url = this.userSchedule.Audio_Url;
            userSchedule_Obj.User_Image_Url = this.userSchedule.User_Image_Url;
            userSchedule_Obj.IsFingerPrintFailed = this.userSchedule.IsFingerPrintFailed;
            userSchedule_Obj.IsOutOfSchedule = this.userSchedule.IsOutOfSchedule;
            userSchedule_Obj.TowerStatusSubmitStatus = this.userSchedule.TowerStatusSubmitStatus;
            userSchedule_Obj.TowerImageDetail = this.userSchedule.TowerImageDetail;
            userSchedule_Obj.QuestionAnswerDetail = this.userSchedule.QuestionAnswerDetail;
            userSchedule_Obj.AudioContent = this.userSchedule.AudioContent;
            userSchedule_Obj.UserImageContent = this.userSchedule.UserImageContent;
            // Overwrites the Inspection_By copied above with the active user's id, so userDetail
            // must be non-null whenever a schedule is set.
            userSchedule_Obj.Inspection_By = this.userDetail.User_Id;
            userSchedule_Obj.StartTimeInspection = this.userSchedule.StartTimeInspection;
            userSchedule_Obj.EndTimeInspection = this.userSchedule.EndTimeInspection;


        }

        return userSchedule_Obj;
    }

    public Drawer getResultDrawer() {
        return result;
    }

    public long getSelectedProfileIdentifier() {
        // The header's active profile follows the listener in onCreate, which also stores that
        // user as the current user.
        return headerResult.getActiveProfile().getIdentifier();
    }

    public long getActiveUserId() {
        // Throws if no user was stored when onCreate or the last profile switch read the database.
        return userDetail.User_Id;
    }

    /**
     * Returns the list held here, not a copy, so changes by the caller show up in
     * getUserScheduleCacheForOtherUser.
     */
    public List<LoggedInUserList> getLoginUserList() {
        return loginUserList;
    }

    /**
     * Puts the co-inspector's changed entry (check mark, selfie) in place of the one with its
     * User_Id.
     */
    public void setLoginUserList(LoggedInUserList loggedInUser) {
        // Ids are compared with equals; if no entry has this User_Id, the entry is appended to the
        // end instead.
        for (int i = 0; i < loginUserList.size(); i++) {
            if (loginUserList.get(i).User_Id.equals(loggedInUser.User_Id)) {
                loginUserList.set(i, loggedInUser);
                return;
            }
        }
        loginUserList.add(loggedInUser);
    }

    /**
     * Reloads the users logged in on this device with no co-inspector checked.
     */
    public void resetLoginUserList() {
        // Replaces the whole list from the database, so any entries changed or added through
        // setLoginUserList are dropped.
        loginUserList = userBusiness.getLoggedInUserListFromDb();
        for (LoggedInUserList loggedInUser : loginUserList) {
            // Clears the check mark and both selfie fields, so a new report starts with no
            // co-inspectors and no images.
            loggedInUser.isCheckedForAddUser = false;
            loggedInUser.userImageUrl = null;
            loggedInUser.userImageUri = null;
        }
    }

    /**
     * One copy of the current report for each checked co-inspector other than the inspecting
     * user, carrying that co-inspector's identity and selfie.
     */
    public List<UserScheduleCache> getUserScheduleCacheForOtherUser() {
        List<UserScheduleCache> otherUserSchedules = new ArrayList<>();
        for (LoggedInUserList loggedInUser : loginUserList) {
            // The inspecting user is skipped even when checked. Example: A inspects, B is checked
            // and C is not, so one copy is made, for B.
            if (loggedInUser.isCheckedForAddUser && !loggedInUser.User_Id.equals(userDetail.User_Id)) {
                // Each copy comes from its own getUserScheduleObj call, so setting one
                // co-inspector's fields leaves the other copies unchanged.
                UserScheduleCache otherUserSchedule = getUserScheduleObj();
                // Saved as out of schedule, so the copy files its own report on the server rather
                // than a second one on the inspector's schedule.
                otherUserSchedule.IsOutOfSchedule = true;
                // Inspection_By, set to the inspector by getUserScheduleObj, is replaced here with
                // the co-inspector's id.
                otherUserSchedule.Inspection_By = loggedInUser.User_Id;
                otherUserSchedule.Inspected_Emp_Code = loggedInUser.Emp_Code;
                otherUserSchedule.Inspected_User_Name = loggedInUser.User_Name;
                otherUserSchedule.Role_Type_Id_Inspected = loggedInUser.Role_Id;
                otherUserSchedule.User_Image_Url = loggedInUser.userImageUrl;
                otherUserSchedules.add(otherUserSchedule);
            }
        }
        return otherUserSchedules;
    }

    public void showProgressBarDialog() {
        // The dialog is made once and reused. Being non-cancelable, it stays up until
        // hideProgressBarDialog.
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
        }
        // The global flag mirrors whether this loader is up, so other code can check it.
        App.isLoaderShowing = true;
        pDialog.show();
    }

    public void hideProgressBarDialog() {
        App.isLoaderShowing = false;
        // Without an earlier show, or on a second call, only the flag is cleared.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
    }

    public void showSnackBar(String msg) {

        // Anchored on the drawer layout assigned in onCreate; before that, drawer is null.
        Snackbar snackbar = Snackbar.make(drawer, msg, Snackbar.LENGTH_LONG);
        snackbar.show();

    }

    public void diasblenavDrawer() {
        // Stops the drawer from opening by swipe, and enablenavDrawer undoes it.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void enablenavDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * While an action mode is open, the status bar takes the theme's colorPrimaryDark; when it
     * closes the colour goes back to 0. Below API 21 both do nothing.
     */
    class ActionBarCallBack implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            //When the action mode is created we color the status bar
            if (Build.VERSION.SDK_INT >= 21) {
                MainActivity.this.getWindow().setStatusBarColor(UIUtils.getThemeColorFromAttrOrRes(MainActivity.this, R.attr.colorPrimaryDark, R.color.material_drawer_primary_dark));
            }
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the action mode that nothing was changed, and no item click is
            // handled.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            //when the action mode is closed we reset the statusBar to transparent
            if (Build.VERSION.SDK_INT >= 21) {
                // 0 is a fully transparent colour.
                MainActivity.this.getWindow().setStatusBarColor(0);
            }
        }
    }

}
