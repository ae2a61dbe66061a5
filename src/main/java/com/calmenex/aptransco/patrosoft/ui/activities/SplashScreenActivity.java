/*
 * Shows the splash layout, waits three seconds, then opens one of three screens based on a stored
 * user record and a saved region value. The dependencies are injected in the constructor, so
 * userBusiness and headInterceptor are set before onCreate schedules the delayed check. When a
 * region is saved, it is passed to headInterceptor before the next screen starts. When no region
 * is saved, the region chooser opens whether or not a user is stored.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.IBusiness.IUserBusiness;
import com.calmenex.aptransco.patrosoft.models.User;

import javax.inject.Inject;

public class SplashScreenActivity extends Activity {

    /**
     * Delay in milliseconds before routing: 3000 ms is 3 seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    User user;
    String baseUrl = "";
    @Inject
    IUserBusiness userBusiness;
    @Inject
    HeadInterceptor headInterceptor;

    public SplashScreenActivity() {
        App context = (App) App.getContext();
        // Filling the injected fields here, rather than in onCreate, means they are ready before
        // the posted Runnable uses them.
        App.getDependencyComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {

            // A Handler built with no Looper uses the current thread's looper. Since onCreate runs
            // on the main thread, run() and its database read also run there. The catch below
            // covers only the posting, not exceptions thrown later inside run().
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    user = userBusiness.getUserDetailsFromDb();
                    // Mode 0 is Context.MODE_PRIVATE. "No URL" is the default that marks an unset
                    // region, and every branch below compares against it.
                    SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("RegionUrlFile", 0);
                    baseUrl = sharedPreferences.getString("region", "No URL");

                    if (user != null && !baseUrl.equals("No URL")) {
                        headInterceptor.setURLInterceptor(baseUrl);
                        Intent i = new Intent(SplashScreenActivity.this, MainActivity.class);
                        startActivity(i);
                        // finish() takes the splash off the back stack, so Back from the next
                        // screen does not return here.
                        finish();
                    } else if (!baseUrl.equals("No URL")) {
                        headInterceptor.setURLInterceptor(baseUrl);
                        Intent i = new Intent(SplashScreenActivity.this, LoginActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreenActivity.this, ChooseRegionActivity.class);
                        startActivity(i);
                        finish();
                    }
                }
            }, SPLASH_TIME_OUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
