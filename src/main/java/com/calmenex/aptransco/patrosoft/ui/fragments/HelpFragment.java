/*
 * Help screen with three buttons, each loading a bundled PDF asset into the PDFView. The chosen
 * button is tinted with the pressed color and the other two with the normal color. onCreateView
 * binds the views and starts on the user manual. onActivityCreated turns the host's toolbar into a
 * back arrow and calls diasblenavDrawer, and the options menu hides the search and download items.
 * Every host call casts getActivity() to MainActivity, so the fragment has to be placed in a
 * MainActivity.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.github.barteksc.pdfviewer.PDFView;

public class HelpFragment extends Fragment {


    /**
     * These four fields are filled by ButterKnife.bind in onCreateView through
     * HelpFragment_ViewBinding, and the click handlers depend on them.
     */
    @BindView( R.id.gpsAccuracy)
    Button gpsAccuracyButton;

    @BindView( R.id.batteryOptimisation)
    Button batteryOptimisationButton;

    @BindView( R.id.userManual)
    Button userManualButton;

    @BindView( R.id.pdfView)
    PDFView pdfView;

    /**
     * Bound to the userManual button; any exception thrown inside the try block is only printed,
     * so a failed tint or load does not end the click with an error.
     */
    @OnClick( R.id.userManual)
    public void UserManualView()
    {

        try {
            userManualButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.pressed));
            batteryOptimisationButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));
            gpsAccuracyButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));

            // The name is a file in the app's assets folder; it must match exactly, spaces
            // included.
            pdfView.fromAsset("BIP_Aptransco Mobile_SOP.pdf").load();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick( R.id.batteryOptimisation)
    public void BatteryOptimisationView()
    {
        try {
            userManualButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));
            batteryOptimisationButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.pressed));
            gpsAccuracyButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));

            // The tints in each handler mark only the button whose PDF is loaded here.
            pdfView.fromAsset("Battery_Optimisation_manual.pdf").load();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick( R.id.gpsAccuracy)
    public void GpsAccuracyView()
    {
        try {
            userManualButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));
            batteryOptimisationButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));
            gpsAccuracyButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.pressed));

            pdfView.fromAsset("Gps_accuracy.pdf").load();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding must come before the tint calls below, because those calls read the bound button
        // fields.
        ButterKnife.bind( this, view );

        ((MainActivity) getActivity()).getSupportActionBar().setTitle("Help");

        // The starting state matches UserManualView: the manual button is pressed and the manual
        // PDF is loaded.
        try {
            userManualButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.pressed));
            batteryOptimisationButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));
            gpsAccuracyButton.setBackgroundTintList(ContextCompat.getColorStateList(((MainActivity) getActivity()), R.color.normal));

            pdfView.fromAsset("BIP_Aptransco Mobile_SOP.pdf").load();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the search and download actions while this screen is shown; the method runs only
        // because setHasOptionsMenu(true) is called in onViewCreated.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_download).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The toolbar gets its back icon and the "back" tag before it is registered again as the
        // support action bar, then home-as-up is enabled on that bar.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        ((MainActivity) getActivity()).toolbar.setTag("back");
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).diasblenavDrawer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, the fragment takes no part in the options menu and onPrepareOptionsMenu is
        // not called for it.
        setHasOptionsMenu(true);
    }
}
