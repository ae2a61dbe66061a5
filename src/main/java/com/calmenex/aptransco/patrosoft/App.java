package com.calmenex.aptransco.patrosoft;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calmenex.aptransco.patrosoft.models.DaoMaster;
import com.calmenex.aptransco.patrosoft.models.DaoSession;
import com.calmenex.aptransco.patrosoft.ui.fragments.ErrorDetailsFragment;
import com.calmenex.aptransco.patrosoft.utils.ninject.DIComponent;
import com.calmenex.aptransco.patrosoft.utils.ninject.DIModule;
import com.calmenex.aptransco.patrosoft.utils.ninject.DaggerDIComponent;

/**
 * Application subclass that owns the process-wide context, DAO session and dependency component,
 * all reachable through static getters.
 */
public class App extends Application {

    private static Context mContext;
    private static DIComponent mDependencyComponent;
    private static DaoSession mDaoSession;
    public static boolean isLoaderShowing = false;

    /**
     * Built here rather than in onCreate: manifest receivers inject themselves in their
     * constructors, and a host may build them before the application's onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = this;
        // DevOpenHelper drops and recreates every table when the schema version changes, so
        // locally queued rows do not survive a schema upgrade.
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "patrosoft-db").getWritableDb()).newSession();
        mDependencyComponent = DaggerDIComponent.builder().dIModule(new DIModule(this)).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // TowerListTabFragment records the version on the first start only when this flag is set.
        SharedPreferences versionPrefs = getSharedPreferences("VersionPrefs", MODE_PRIVATE);
        // No stored version means a first run after install or after app data was cleared.
        if (versionPrefs.getString("version", null) == null) {
            // commit() writes synchronously, so the flag is on disk before any screen reads it.
            versionPrefs.edit().putBoolean("isInstallFresh", true).commit();
        }
        // Upload outcomes are kept from the start, so Upload Errors also lists those posted before it opens.
        ErrorDetailsFragment.collectErrors();
    }

    /**
     * Returns null until attachBaseContext has run.
     */
    public static Context getContext() {
        return mContext;
    }

    public static DIComponent getDependencyComponent() {
        return mDependencyComponent;
    }

    public static DaoSession getsDaoSession() {
        return mDaoSession;
    }
}
