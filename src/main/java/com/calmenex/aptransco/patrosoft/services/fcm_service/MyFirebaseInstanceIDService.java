/*
 * Pushes a refreshed Firebase messaging token to the server. onTokenRefresh reads the current
 * token and hands it to sendTokenToServer, which MyFirebaseMessagingService also calls from
 * onNewToken. The token is written into the stored user's DeviceID, and that user is sent through
 * UpdateUserDetailsAPI. The outcome is only logged.
 */
package com.calmenex.aptransco.patrosoft.services.fcm_service;

import android.util.Log;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.utils.network_manager.NetworkState;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Sends a refreshed push token to the server as the stored user's DeviceID.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Inject
    IUserBusiness userBusiness;

    public MyFirebaseInstanceIDService() {
        // The constructor fills the fields from the app's dependency component, so userBusiness is
        // set before any token callback runs.
        App.getDependencyComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        try {
            // getToken can return null while no token exists yet. Nothing is sent in that case.
            String token = FirebaseInstanceId.getInstance().getToken();
            if (token != null)
                sendTokenToServer(userBusiness, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as MainActivity.sendTokenToServer: nothing is sent with no stored user or offline.
     */
    static void sendTokenToServer(IUserBusiness userBusiness, String token) {
        User user = userBusiness.getUserDetailsFromDb();
        if (user != null && NetworkState.getConnectivityStatus(App.getContext())) {
            // The token is set on the user object that is passed to the update call. Every other
            // field of the stored user goes to the server unchanged.
            user.DeviceID = token;
            userBusiness.UpdateUserDetailsAPI(new CallbackForAPI<String>() {
                @Override
                public void callOnSuccess(String response) {
                    Log.d("TokenStatus", "Successfully token saved ");
                }

                @Override
                public void callOnFailure() {
                    Log.d("TokenStatus", "token update failed ");
                }
            }, user);
        }
    }
}
