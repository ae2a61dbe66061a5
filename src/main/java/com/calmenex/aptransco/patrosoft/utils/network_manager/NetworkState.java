/*
 * Answers whether the device has a connected active network by asking the platform's
 * ConnectivityManager; when there is no active network at all, getActiveNetworkInfo gives null and
 * the answer is false.
 */
package com.calmenex.aptransco.patrosoft.utils.network_manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkState {

    /**
     * True when the active network is connected.
     */
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
