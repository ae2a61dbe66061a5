/*
 * Keeps one app-wide LocationListener that asks the platform LocationManager for GPS and network
 * fixes. For each fix it saves a CurrentLocation tagged with the stored user's id, then posts the
 * raw Location on the default EventBus. Callers get the instance through getInstance, which also
 * sets the IUserBusiness used for those lookups. They then call startLocationUpdates and, later,
 * stopLocationUpdates.
 */
package com.calmenex.aptransco.patrosoft.services.location_service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.User;

import org.greenrobot.eventbus.EventBus;

/**
 * One listener for the whole app: takes GPS and network fixes from the platform, stores each as
 * the current location and posts it on EventBus.
 */
public class FusedLocationSingleton implements LocationListener {
    /**
     * Minimum time between fixes, in milliseconds. With a minimum distance of 0, each provider may
     * report roughly every five seconds even when the device is still.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static FusedLocationSingleton instance;
    private IUserBusiness userBusiness;

    private FusedLocationSingleton() {
        App.getDependencyComponent().inject(this);
    }

    /**
     * Synchronized, so two threads cannot each create an instance. Every call replaces
     * userBusiness with the one passed in, so onLocationChanged uses whatever the last caller
     * supplied.
     */
    public static synchronized FusedLocationSingleton getInstance(IUserBusiness userBusiness) {
        if (instance == null)
            instance = new FusedLocationSingleton();
        instance.userBusiness = userBusiness;
        return instance;
    }

    private LocationManager getLocationManager() {
        return (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Safe to call again: the earlier requests are removed first.
     */
    public void startLocationUpdates() {
        LocationManager locationManager = getLocationManager();
        locationManager.removeUpdates(this);
        // Both providers feed this same listener, so GPS and network fixes arrive interleaved
        // through onLocationChanged.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                // Providers the device lacks are skipped. A missing location permission throws
                // SecurityException, which is printed; that provider then gets no updates while
                // the other is still tried. Callbacks are delivered on the main looper.
                if (locationManager.getAllProviders().contains(provider))
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, this, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopLocationUpdates() {
        getLocationManager().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            CurrentLocation currentLocation = new CurrentLocation();
            // User_Id keeps its default value when no user is stored.
            User user = userBusiness.getUserDetailsFromDb();
            if (user != null)
                currentLocation.User_Id = user.User_Id;
            currentLocation.Lattitude = location.getLatitude();
            currentLocation.Longitude = location.getLongitude();
            userBusiness.addCurrentLocationToDb(currentLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This post sits outside the try, so subscribers still receive the fix when saving it to
        // the database failed.
        EventBus.getDefault().post(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
