/*
 * Shows power-line towers on a satellite map inside MainActivity and lets the user find, edit and
 * start inspecting them. The tower list comes from the activity's tower business layer, after an
 * optional network refresh, and is held in towerDetailsListPublic. Once the map is ready, a
 * camera-idle listener draws markers only for towers in the visible region; each marker is tagged
 * with its tower's Tower_Id so the info-window handler can find the tower and open the edit
 * dialog. markerList, markerCount and each tower's IsAddedToMap and MarkerIndex fields must stay
 * in step so that no tower is drawn twice. Lifecycle callbacks are passed on to the MapView and
 * also start or stop fused location updates and the EventBus registration.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.services.location_service.FusedLocationSingleton;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;
import com.calmenex.aptransco.patrosoft.utils.mapping.Coollection;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment holding the map screen; getActivity() is cast to MainActivity throughout, so it must
 * only be hosted by that activity.
 */
public class ScheduleMapFragment extends Fragment {

    /**
     * Replaced by a new dialog on every showProgressDialog call.
     */
    public ProgressDialog pDialog;
    MapView mMapView;
    public Button search_tower_button;

    /**
     * Logged-in users from the activity; user is the first whose User_Id equals the selected
     * profile identifier, and createOrSetUserSchedule copies its ids and names.
     */
    List<LoggedInUserList> loggedInUserLists;
    LoggedInUserList user;
    UpdateTowerFragment mFragment;

    @Inject
    ITowerBusiness towerBusiness;

    @Inject
    IUserBusiness userBusiness;

    /**
     * Stays null until a loader fills it from getAllTowerDetailsList; the camera-idle and
     * info-window handlers do nothing while it is null or empty. Its elements also carry the
     * per-tower drawing state (IsAddedToMap, MarkerIndex).
     */
    public List<TowerDetails> towerDetailsListPublic;
    private GoogleMap googleMap;
    /**
     * Markers in the order they were added, so a tower's MarkerIndex is its position here.
     */
    public List<Marker> markerList;

    CameraPosition cameraPosition;
    /**
     * Only setOnCurrentLocation assigns it; it is removed before a new one is added and before
     * PointInMap pans.
     */
    Marker currLocationMarker;
    /**
     * Result of isTowerAvailable, used only to choose which loader runs.
     */
    List<TowerDetails> towerList;
    /**
     * Set by authenticateAndAddUserForReport just before the fragment transaction that uses it.
     */
    Fragment fragment = null;
    String fragmentTag = "";

    List<TowerDetails> shortedTowerList;

    List<TowerDetails> lineTowerDetails;
    public List<String> LineList;
    public List<String> TowerNoList;

    ArrayAdapter<String> referrerAdapter;
    ArrayAdapter<String> referrerAdapter_towerList;

    /**
     * Request code sent with the location permission request and checked in
     * onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_CODE = 12;

    CurrentLocation currentLocation;

    YourDialogFragmentDismissHandler dismissHandler;
    String TowerNo;
    String lineName;

    /**
     * Result of the last PointInMap lookup; only its first element is used.
     */
    List<TowerDetails> getAPerticularTower ;

    /**
     * True while a search dialog is open, so repeated taps open no second dialog; only the
     * dialog's item-click callback clears it.
     */
    boolean flag_clicked;


    /**
     * The lists are created here so later code can call size, add and clear on them without null
     * checks.
     */
    public ScheduleMapFragment() {

        markerList = new ArrayList<>();

        towerList = new ArrayList<>();
        shortedTowerList = new ArrayList<>();
        lineTowerDetails = new ArrayList<TowerDetails>();
        LineList = new ArrayList<String>();
        TowerNoList = new ArrayList<String>();
        getAPerticularTower = new ArrayList<>();
        flag_clicked = false;

        App context = (App) App.getContext();
        // Fills the @Inject fields towerBusiness and userBusiness; onResume and onPause pass
        // userBusiness to FusedLocationSingleton, so injection must happen before the fragment
        // resumes.
        App.getDependencyComponent().inject(this);
    }

    /**
     * Number of markers added so far, and therefore the index the next marker gets in markerList.
     * Example: after three towers are drawn it is 3, and the fourth tower gets MarkerIndex 3.
     */
    int markerCount = 0;
    int oldIndexOfActivatedTower = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.map_fragment, container, false);
        App context = (App) App.getContext();
        App.getDependencyComponent().inject(this);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Map");
        // Removes the app cache directory and everything in it each time the view is created.
        ScheduleMapFragment.deleteCache(getActivity());
        mMapView = (MapView) mView.findViewById(R.id.map);
        search_tower_button = (Button) mView.findViewById(R.id.search_button);

        // The MapView must get onCreate with the saved state before getMapAsync is called;
        // onResume is forwarded right away so the map starts drawing.
        mMapView.onCreate(savedInstanceState);
        loggedInUserLists = ((MainActivity) getActivity()).getLoginUserList();
        user = Coollection.from(loggedInUserLists).where("User_Id", Coollection.eq(((MainActivity) getActivity()).getSelectedProfileIdentifier())).first();
        mMapView.onResume();

        // Without this, onPrepareOptionsMenu would not be called and the search and download
        // actions would stay visible.
        setHasOptionsMenu(true);
        try {
            // Initialises the Maps API so BitmapDescriptorFactory can build the marker icons; a
            // failure is only logged.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading runs asynchronously, so towerDetailsListPublic may still be null when the map
        // becomes ready; markers then appear on the next camera-idle event after loading.
        determineTowerOrUserscheduleCall();

        if (TowerNoList != null) TowerNoList.clear();


        search_tower_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog only when no search dialog is already open.
                if(flag_clicked==false)
                {
                    flag_clicked = true;
                    FragmentManager fm = getFragmentManager();
                    // The dialog returns a tower number and a line name, which PointInMap uses to
                    // pan the map; the boolean argument is ignored.
                    SearchATowerDialog editNameDialogFragment = new SearchATowerDialog(new SearchATowerDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String name,String name_Of_line,boolean bool) {
                            ScheduleMapFragment.this.PointInMap(name, name_Of_line);
                            flag_clicked = false;
                        }
                    });
                    // Not cancelable by back press or outside touch, so it is closed only from
                    // inside the dialog.
                    editNameDialogFragment.setCancelable(false);
                    editNameDialogFragment.show(fm, "SearchATowerDialog");
                }
            }
        });

        //ZOOM AND POINTING IN THE MAP
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                // googleMap stays null until this runs; PointInMap and setOnCurrentLocation check
                // for that.
                googleMap = mMap;

                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                    }
                });

                {
                    // Last location stored in the database; when it is null the camera is left
                    // where it is.
                    currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
                    LatLng currentLatLng = null;
                    if (currentLocation != null)
                        currentLatLng = new LatLng(currentLocation.getLattitude(), currentLocation.getLongitude());
                    //set min zoom level
                    googleMap.setMinZoomPreference(10.0f);
                    //permissions for checking location
                    //code to check if device is marshmallow or above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On Android M and above runtime permission is needed, so the my-location
                        // layer is enabled only when fine location is already granted; below M
                        // permissions are granted at install time.
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            googleMap.setMyLocationEnabled(true);
                        }
                    } else {
                        googleMap.setMyLocationEnabled(true);
                    }
                    // Centres on the stored location at zoom 16, within the minimum zoom of 10 set
                    // above.
                    if (currentLatLng != null) {
                        CameraPosition position = new CameraPosition.Builder()
                                .target(currentLatLng).zoom(16)
                                .build();
                        googleMap.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position));
                    }
                }

                // Opens the tower edit dialog for the tapped marker. Only tower markers carry a
                // tag, so untagged markers such as the current-position marker are ignored.
                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        try {
                            long towerIdOfMarker;
                            if (marker.getTag() == null)
                                return;
                            // The tag is the Tower_Id stored by the camera-idle listener; the cast
                            // expects it boxed as a Long.
                            towerIdOfMarker = (Long) marker.getTag();
                            if (towerDetailsListPublic != null && towerDetailsListPublic.size() > 0) {
                                // First tower in the loaded list with the marker's Tower_Id.
                                final TowerDetails towerId = Coollection.from(towerDetailsListPublic).where("Tower_Id", Coollection.eq(towerIdOfMarker)).first();
                                // The original coordinates are kept so the callback can tell
                                // whether the dialog moved the tower.
                                final double oldLatitude = towerId.Tower_Latitude;
                                final double oldLongitude = towerId.Tower_Longitude;
                                mFragment = new UpdateTowerFragment(getActivity(), towerId, true, new UpdateTowerFragment.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(TowerDetails obj) {
                                        // Only a change of latitude or longitude is saved; then
                                        // the coordinates and UpdateStatusOfTower are copied to
                                        // the listed tower and written to the database. Other
                                        // fields of obj are not copied.
                                        if (oldLatitude != obj.Tower_Latitude || oldLongitude != obj.Tower_Longitude) {
                                            towerId.Tower_Latitude = obj.Tower_Latitude;
                                            towerId.Tower_Longitude = obj.Tower_Longitude;
                                            towerId.UpdateStatusOfTower = obj.UpdateStatusOfTower;
                                            towerBusiness.updateTowerDetailsToDb(towerId);
                                            ((MainActivity) getActivity()).showSnackBar("Tower Location Updated");
                                            // PointInMap reads the tower again by number and line,
                                            // so the camera goes to the newly saved coordinates.
                                            PointInMap(towerId.getTower_No(), towerId.Name_Of_Line);
                                        }
                                    }
                                });
                                mFragment.show(getFragmentManager(), "UPDATE_TOWER_FRAGMENT");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Called from onMapReady so that googleMap is already set when the listener is
                // installed.
                setOnCameraIdleGoggleMap();

            }
        });

        return mView;
    }

    //ZOOM AND POINTING IN THE MAP
    public void PointInMap(String TowerNO,String nameOfLine) {
        try {
            getAPerticularTower = ((MainActivity) getActivity()).towerBusiness.getAPerticularTower(TowerNO, nameOfLine);

            if(getAPerticularTower.size()!=0)
        {
            if (googleMap != null) {
                float zoom = googleMap.getCameraPosition().zoom;
                // Removes the current-position marker before panning, when one exists.
                if (currLocationMarker != null) {
                    currLocationMarker.remove();
                }
                cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(getAPerticularTower.get(0).Tower_Latitude,getAPerticularTower.get(0).Tower_Longitude))
                        .zoom(18)
                        .build();
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            }
        }

        }catch (Exception e){
        e.printStackTrace();
    }
    }

    /**
     * Prepares the tower and schedule on the activity, then replaces content_frame with
     * AddUserListForTowerFragment. The transaction is added to the back stack, so Back returns to
     * this map. Called from YourDialogFragmentDismissHandler.
     */
    private void authenticateAndAddUserForReport(TowerDetails towerDetails) {
        try {
            fragment = new AddUserListForTowerFragment();
            fragmentTag = "AddUserListForTowerFragment";

            // Tower and schedule are stored on the activity before the transaction is committed.
            createOrSetUserSchedule(towerDetails);

            if (fragment != null) {
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_frame, fragment).addToBackStack(fragmentTag)
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the search and download actions while this screen is shown.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_download).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Picks the loader from the local tower list. A non-null empty list calls the assigned-tower
     * API; a null or non-empty list loads the group's schedules. Example: no towers stored yet
     * gives a size of 0, so getScheduledTowerList runs.
     */
    private void determineTowerOrUserscheduleCall() {
        try {
            towerList = ((MainActivity) getActivity()).towerBusiness.isTowerAvailable();
            // A null list fails the first test and falls to the else branch.
            if (towerList != null && towerList.size() < 1) {
                getScheduledTowerList();
            } else {
                getAllUserSchedulesOfMyGroup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the activity's progress dialog and requests the group's user schedules when the
     * network is available. Success and HTTP-error callbacks hide the dialog and reload
     * towerDetailsListPublic from the business layer. The two generic failure callbacks only hide
     * the dialog and show a message, leaving the list as it was.
     */
    private void getAllUserSchedulesOfMyGroup() {
        try {
            ((MainActivity) getActivity()).showProgressBarDialog();

            CallbackForAPI callbackForAPI = new CallbackForAPI<List<UserSchedule>>() {

                @Override
                public void callOnSuccess(List<UserSchedule> objects) {
                    // The request may finish after the fragment is detached, and getActivity() is
                    // then null; every callback returns early in that case.
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    // The payload is not used; the tower list is read again from the business
                    // layer.
                    towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                }

                @Override
                public void callOnFailure(int code, String msg) {
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                    // 401 gets a session-expired message. Other codes are joined with no
                    // separator, e.g. code 500 with message "x" gives "Error Code :500Error Msg :
                    // x".
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + msg);
                    }
                }

                @Override
                public void callOnFailure() {
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                }
            };
            // Offline, the dialog is hidden and the locally stored towers are shown, so the map
            // still works without network.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.getAllUserSchedulesOfMyGroupAPI(callbackForAPI);
            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Stores the tower on the activity along with the schedule for the inspection about to start.
     * For ReportStatus 6 a new out-of-schedule schedule is built for the current user; otherwise
     * the tower's UserScheduleForLoggedInUser is reused. In both cases the inspection type, start
     * time and inactive flag are then set.
     */
    private void createOrSetUserSchedule(TowerDetails towerDetails) {
        try {
            ((MainActivity) getActivity()).setTowerDetails(towerDetails);
            UserSchedule userSchedule;
            // Example: a tower with ReportStatus 6 gets a new schedule in state PENDING, cycle 1,
            // assigned to and inspected by the current user.
            if (towerDetails.ReportStatus == 6) {
                userSchedule = new UserSchedule();
                userSchedule.Tower_Id = towerDetails.Tower_Id;
                Date now = new Date();
                userSchedule.Updated_Date = now;
                userSchedule.Created_Date = now;
                userSchedule.Schedule_Date = now;
                // These fields are copied from user, so the selected profile must have matched a
                // logged-in user.
                userSchedule.Inspection_By = user.User_Id;
                userSchedule.Assigned_To = user.User_Id;
                userSchedule.Updated_By = user.User_Id;
                userSchedule.Created_By = user.User_Id;
                userSchedule.Inspected_Emp_Code = user.Emp_Code;
                userSchedule.Inspected_User_Name = user.User_Name;
                userSchedule.Role_Type_Id_Inspected = user.Role_Id;
                userSchedule.ReportStatus = ConstantManager.PENDING;
                userSchedule.Cycle = 1;
                userSchedule.IsOutOfSchedule = true;
                // Set only for towers from another group; otherwise the field keeps its default
                // value.
                if (towerDetails.IsAcrossGroup)
                    userSchedule.IsCrossInspection = true;
                userSchedule.Assigned_User_Name = user.User_Name;
                userSchedule.Tower_No = towerDetails.Tower_No;
                userSchedule.Vulnerability_Levels_Id = towerDetails.Vulnerability_Levels_Id;
                userSchedule.Line_Details_Id = towerDetails.Longest_Line_Details_Id;
                userSchedule.Office_Id = towerDetails.Maintenance_Office_Id;
                userSchedule.Group_Id = towerDetails.Group_Id;
                userSchedule.Region_Id = towerDetails.Region_Id;
            } else {
                // When this field is null, the next line throws and the catch below logs it, so
                // setTowerDetails has run but setUserScheduleObj has not.
                userSchedule = towerDetails.UserScheduleForLoggedInUser;
            }
            userSchedule.Tower_Inspection_Type = 1;
            userSchedule.StartTimeInspection = new Date();
            // The inverse of IsActive: an active tower gives false and an inactive one gives true.
            userSchedule.IsTowerNotActive = towerDetails.IsActive == true ? false : true;
            ((MainActivity) getActivity()).setUserScheduleObj(userSchedule);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the listener that draws tower markers each time the camera stops moving. Any
     * exception while installing it, such as googleMap still being null, is only logged.
     */
    public void setOnCameraIdleGoggleMap() {
        try {
            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                // The icon descriptors are built once, when the listener is created, and reused
                // for every idle event. The _green variants are used for vulnerability level 1 and
                // the _red variants for level 2 and for the final fallback.
                final BitmapDescriptor completedTower = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_green_launcher);
                final BitmapDescriptor pendingTower = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_red_launcher);
                final BitmapDescriptor notAssignedSameGrpTower = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_yellow_launcher);

                final BitmapDescriptor notAssignedDiffGrpTower = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_maroon_launcher);

                final BitmapDescriptor completedTowerNormal = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_green_launcher_green);
                final BitmapDescriptor pendingTowerNormal = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_red_launcher_green);
                final BitmapDescriptor notAssignedSameGrpTowerNormal = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_yellow_launcher_green);

                final BitmapDescriptor notAssignedDiffGrpTowerNormal = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_maroon_launcher_green);

                final BitmapDescriptor completedTowerCritical = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_green_launcher_red);
                final BitmapDescriptor pendingTowerCritical = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_red_launcher_red);
                final BitmapDescriptor notAssignedSameGrpTowerCritical = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_yellow_launcher_red);

                final BitmapDescriptor notAssignedDiffGrpTowerCritical = BitmapDescriptorFactory
                        .fromResource(R.mipmap.tower_maroon_launcher_red);


                @Override
                public void onCameraIdle() {
                    float zoom = googleMap.getCameraPosition().zoom;
                    LatLng centerOfScreen = googleMap.getCameraPosition().target;
                    // Only the visible region is used to decide which towers to draw.
                    LatLngBounds latLngBounds = googleMap.getProjection()
                            .getVisibleRegion().latLngBounds;

                    // Add markers only for visible towers that are not on the map yet
                    if (towerDetailsListPublic != null && towerDetailsListPublic.size() > 0)
                        for (int i = 0; i < towerDetailsListPublic.size(); i++) {
                            LatLng sourceLocalApi = new LatLng(towerDetailsListPublic.get(i).Tower_Latitude, towerDetailsListPublic.get(i).Tower_Longitude);
                            // Towers outside the view are skipped until a later camera move brings
                            // them into view. Drawn markers are never removed, so markers build up
                            // as the user pans.
                            if (latLngBounds.contains(sourceLocalApi)) {
                                // IsAddedToMap stops a tower from being drawn again on later idle
                                // events.
                                if (!towerDetailsListPublic.get(i).IsAddedToMap) {
                                    // IsActive is left as loaded when a tower is drawn.
                                    towerDetailsListPublic.get(i).IsAddedToMap = true;
                                    // Each path below adds exactly one marker, so the marker for
                                    // this tower lands at index markerCount in markerList.
                                    towerDetailsListPublic.get(i).MarkerIndex = markerCount;

                                    // Icons are chosen by the first rule that matches. For level
                                    // 1: across-group gives maroon, ReportStatus 6 gives yellow,
                                    // COMPLETED gives green and PENDING gives red. The same order
                                    // is then checked for level 2, with PENDING left to the
                                    // fallback. Example: a level 1 tower, not across-group, with
                                    // ReportStatus COMPLETED gets tower_green_launcher_green and
                                    // the title "#12  of L1" for Tower_No 12 on line L1.
                                    if (towerDetailsListPublic.get(i).IsAcrossGroup && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 1) {
                                        markerList.add(googleMap.addMarker(new MarkerOptions()
                                                .position(sourceLocalApi)
                                                .icon(notAssignedDiffGrpTowerNormal)
                                                .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                    } else {
                                        if (towerDetailsListPublic.get(i).ReportStatus == 6 && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 1) {
                                            markerList.add(googleMap.addMarker(new MarkerOptions()
                                                    .position(sourceLocalApi)
                                                    .icon(notAssignedSameGrpTowerNormal)
                                                    .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                    .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                        } else {
                                            if (towerDetailsListPublic.get(i).ReportStatus == ConstantManager.COMPLETED && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 1) {
                                                markerList.add(googleMap.addMarker(new MarkerOptions()
                                                        .position(sourceLocalApi)
                                                        .icon(completedTowerNormal)
                                                        .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                        .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                            } else {
                                                if (towerDetailsListPublic.get(i).ReportStatus == ConstantManager.PENDING && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 1) {
                                                    markerList.add(googleMap.addMarker(new MarkerOptions()
                                                            .position(sourceLocalApi)
                                                            .icon(pendingTowerNormal)
                                                            .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                            .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                                } else {
                                                    // Reached by any tower that matched no level 1 rule,
                                                    // including level 1 towers with a status other than
                                                    // 6, COMPLETED or PENDING.
                                                    if (towerDetailsListPublic.get(i).IsAcrossGroup && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 2) {
                                                        markerList.add(googleMap.addMarker(new MarkerOptions()
                                                                .position(sourceLocalApi)
                                                                .icon(notAssignedDiffGrpTowerCritical)
                                                                .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                                .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                                    } else {
                                                        if (towerDetailsListPublic.get(i).ReportStatus == 6 && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 2) {
                                                            markerList.add(googleMap.addMarker(new MarkerOptions()
                                                                    .position(sourceLocalApi)
                                                                    .icon(notAssignedSameGrpTowerCritical)
                                                                    .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                                    .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                                        } else {
                                                            if (towerDetailsListPublic.get(i).ReportStatus == ConstantManager.COMPLETED && towerDetailsListPublic.get(i).Vulnerability_Levels_Id == 2) {
                                                                markerList.add(googleMap.addMarker(new MarkerOptions()
                                                                        .position(sourceLocalApi)
                                                                        .icon(completedTowerCritical)
                                                                        .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                                        .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                                            } else {
                                                                    // Fallback for every tower that matched no earlier
                                                                    // rule, including levels other than 1 and 2; it
                                                                    // always gets pendingTowerCritical.
                                                                    markerList.add(googleMap.addMarker(new MarkerOptions()
                                                                            .position(sourceLocalApi)
                                                                            .icon(pendingTowerCritical)
                                                                            .title("#" + towerDetailsListPublic.get(i).Tower_No+"  of "+towerDetailsListPublic.get(i).Name_Of_Line)
                                                                            .snippet(towerDetailsListPublic.get(i).Tower_Address)));
                                                                }
                                                            }
                                                        }

                                                    }

                                                }

                                            }
                                        }

                                    // Tag the marker with its tower id for the info window lookup
                                    Marker newMarker=markerList.get(towerDetailsListPublic.get(i).MarkerIndex);
                                    // MarkerIndex equals the position just appended, so the get
                                    // returns the new marker; the set then writes back the same
                                    // reference.
                                    newMarker.setTag(towerDetailsListPublic.get(i).Tower_Id);
                                    markerList.set(towerDetailsListPublic.get(i).MarkerIndex, newMarker);

                                    // Incremented after tagging, which keeps markerCount equal to
                                    // markerList.size() for the next tower.
                                    markerCount++;
                                }
                            }
                        }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar to show the menu icon with tag "menu", makes it the action bar and enables
     * the navigation drawer while this screen is shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setNavigationIcon(R.drawable.menu_icon);
        ((MainActivity) getActivity()).toolbar.setTag("menu");
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).enablenavDrawer();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Location updates run only while the fine-location grant is held. Without it,
            // permission is requested again on every resume.
            if (!isCameraAllowed()) {
                requestCameraPermission();
            } else {
                FusedLocationSingleton.getInstance(userBusiness).startLocationUpdates();
            }
            // Registered on every resume and unregistered in onPause. The calls must stay paired,
            // because EventBus rejects a second registration of the same subscriber; here that
            // exception would be caught and mMapView.onResume would be skipped.
            EventBus.getDefault().register(this);
            // The MapView must receive the host's lifecycle calls to keep rendering.
            mMapView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doThis(Location location) {
    }

    /**
     * Location updates are stopped only when the permission is held, matching the condition under
     * which onResume started them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isCameraAllowed()) {
            FusedLocationSingleton.getInstance(userBusiness).stopLocationUpdates();
        }
        EventBus.getDefault().unregister(this);
        mMapView.onPause();
    }

    /**
     * mMapView is null when onCreateView never ran, hence the check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mMapView!=null){
            mMapView.onDestroy();
        }
    }

    /**
     * Passes the low-memory signal on to the MapView.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Shows a blocking, non-cancelable "Please wait..." dialog and keeps it in pDialog.
     */
    public void showProgressDialog() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Requests the towers assigned to the user. Unlike the group loader it shows no progress
     * dialog, though its generic failure callbacks still hide the activity's dialog. Success and
     * HTTP errors reload towerDetailsListPublic from the business layer; offline, the stored
     * towers are shown.
     */
    private void getScheduledTowerList() {
        try {
            CallbackForAPI callbackForAPI = new CallbackForAPI<List<TowerDetails>>() {

                // The payload is not used; the list is read again from the business layer.
                @Override
                public void callOnSuccess(List<TowerDetails> objects) {
                    if (getActivity() == null) return;
                    towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                }

                @Override
                public void callOnFailure(int code, String msg) {
                    if (getActivity() == null) return;
                    towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + msg);
                    }
                }

                @Override
                public void callOnFailure() {
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                }

                @Override
                public void callOnFailure(Throwable t) {
                    if (getActivity() == null) return;
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("No network connection.");
                }
            };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.getListTowerAssignedAPI(callbackForAPI);
            } else {
                towerDetailsListPublic = ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsList();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }

    /**
     * Reads the stored location, replaces the magenta "Current Position" marker and builds a
     * zoom-16 camera position, which is stored in cameraPosition but not animated to. A null
     * stored location throws here, and the catch logs it.
     */
    private void setOnCurrentLocation() {
        try {
            currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
            if (googleMap != null) {
                float zoom = googleMap.getCameraPosition().zoom;
                if (currLocationMarker != null) {
                    currLocationMarker.remove();
                }
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(currentLocation.getLattitude(), currentLocation.getLongitude()));
                markerOptions.title("Current Position");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
                currLocationMarker = googleMap.addMarker(markerOptions);

                cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(currentLocation.Lattitude, currentLocation.Longitude))
                        .zoom(16)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when ACCESS_FINE_LOCATION is granted. Any exception, such as a null
     * activity, gives false.
     */
    private boolean isCameraAllowed() {
        try {
            int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (result == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Always requests fine location with LOCATION_PERMISSION_CODE; the rationale check has no
     * effect. Because the request goes through ActivityCompat with the activity, the result
     * reaches the activity, and this fragment's callback sees it only if the activity passes it
     * on.
     */
    private void requestCameraPermission() {
        try {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
            }
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Starts updates only for this request code when the first result is granted; a denial
            // starts nothing, and onResume asks again.
            if (requestCode == LOCATION_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FusedLocationSingleton.getInstance(userBusiness).startLocationUpdates();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the app cache directory; any failure is ignored without logging.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes files and directories recursively, children first, since a directory can only be
     * deleted once empty. It stops and returns false at the first failure. Null or nonexistent
     * paths return false. Example: for cache/a/b.txt it deletes b.txt, then a, then cache.
     */
    public static boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                // The directory itself is also deleted once its children are gone.
                return dir.delete();
            } else if (dir != null && dir.isFile()) {
                return dir.delete();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handler that receives a schedule as JSON and starts the report flow for its tower.
     */
    class YourDialogFragmentDismissHandler extends Handler {
        TowerDetails towerDetails;
        public UserSchedule userSchedule;

        public YourDialogFragmentDismissHandler(TowerDetails towerDetails) {
            this.towerDetails = towerDetails;
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // Messages with no obj are ignored; a non-null obj must be a JSON String.
            if (msg.obj != null) {
                String str = (String) msg.obj;
                // The parsed schedule replaces the tower's UserScheduleForLoggedInUser and the
                // status is set to PENDING. createOrSetUserSchedule therefore reuses this schedule
                // instead of building a new out-of-schedule one.
                userSchedule = new Gson().fromJson(str, UserSchedule.class);
                towerDetails.UserScheduleForLoggedInUser = userSchedule;
                towerDetails.ReportStatus = ConstantManager.PENDING;
                authenticateAndAddUserForReport(towerDetails);
            }
        }
    }


}
