/*
 * Region picker. It fills a spinner from region_names, and on submit it takes the URL at the same
 * index in region_urls. It saves both under RegionUrlFile, points the injected HeadInterceptor at
 * that URL, and replaces itself with LoginActivity.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.api_manager.interceptors.HeadInterceptor;
import com.calmenex.aptransco.patrosoft.business.BaseBusiness;

import javax.inject.Inject;

/**
 * Lets the user pick the region server from res/values/regions.xml, stores it in RegionUrlFile and
 * opens the login screen.
 */
public class ChooseRegionActivity extends BaseActivity {

    @Inject
    HeadInterceptor headInterceptor;
    @Inject
    BaseBusiness baseBusiness;

    Spinner regionSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any click can happen, so headInterceptor
        // is set by the time saveRegion runs.
        App.getDependencyComponent().inject(this);
        setContentView(R.layout.activity_choose_region);
        regionSpinner = findViewById(R.id.regionSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.region_names));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        regionSpinner.setAdapter(adapter);
        findViewById(R.id.regionSubmitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRegion(regionSpinner.getSelectedItemPosition());
            }
        });
    }

    private void saveRegion(int position) {
        // Names and URLs are matched by position, so both arrays must list the regions in the same
        // order and have the same length. For example, position 2 takes the third name and the
        // third URL.
        String name = getResources().getStringArray(R.array.region_names)[position];
        String url = getResources().getStringArray(R.array.region_urls)[position];
        SharedPreferences.Editor editor = getSharedPreferences("RegionUrlFile", MODE_PRIVATE).edit();
        editor.putString("region", url);
        editor.putString("text", name);
        // commit writes synchronously, so the chosen URL is stored before the login screen starts.
        editor.commit();
        headInterceptor.setURLInterceptor(url);
        startActivity(new Intent(this, LoginActivity.class));
        // finish takes the picker off the back stack, so Back from the login screen does not
        // return here.
        finish();
    }
}
