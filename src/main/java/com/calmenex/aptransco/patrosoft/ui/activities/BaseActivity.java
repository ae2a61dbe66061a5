/*
 * Base activity that holds the injected user business, tower business and header interceptor for
 * subclasses, plus a connectivity check through NetworkState.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.utils.network_manager.NetworkState;

import javax.inject.Inject;

/**
 * Common base of the app's screens: the shared business objects and the network check.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    public IUserBusiness userBusiness;
    @Inject
    public ITowerBusiness towerBusiness;
    @Inject
    public HeadInterceptor mHeadInterceptor;

    public BaseActivity() {
    }

    /**
     * The fields stay null until a subclass calls this, because the constructor does not inject.
     */
    public void getCommonServices() {
        App.getDependencyComponent().inject(this);
    }

    /**
     * Returns NetworkState's answer for the context passed in; the activity's own state plays no
     * part.
     */
    public boolean isNetworkAvailable(Context context) {
        return NetworkState.getConnectivityStatus(context);
    }
}
