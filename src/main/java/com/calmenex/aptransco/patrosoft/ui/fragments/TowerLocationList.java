/*
 * Shows the tower location points stored in the database, and records a new point from the
 * device's current location each time the get-location button is tapped. Both business objects
 * come from the hosting MainActivity, so the fragment must be attached to one. Any failure,
 * including a different host, is caught and printed. The initial display and the button handler
 * share the list and its adapter: the first non-empty list creates the adapter, and later reads
 * only refresh it.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.TowerLocationListAdapter;

import java.util.Date;
import java.util.List;

public class TowerLocationList extends Fragment {

    @BindView(R.id.getLocationBtn)
    Button getLocationBtn;

    @BindView(R.id.clearBtn)
    Button clearLocationBtn;

    @BindView(R.id.locationTowerRecyclerView)
    RecyclerView locationRecyclerView;


    /**
     * Holds a point created by the get-location button only until it is stored, so the display
     * passes null to the database call.
     */
    TowerLocation towerLocation = null;
    /**
     * Holds the last location read from the user business. When it is null, the tap records
     * nothing.
     */
    CurrentLocation currentLocation;
    List<TowerLocation> towerLocationList = null;
    TowerLocationListAdapter towerLocationListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tower_location_list, container, false);
        // Binding must come before displayCurrentLocationList, because that method uses the bound
        // RecyclerView.
        ButterKnife.bind(this, view);
        // Enables the onPrepareOptionsMenu callback, which hides the search action while this
        // fragment is shown.
        setHasOptionsMenu(true);
        // A recreated view has a new RecyclerView, so the adapter is reset here and rebuilt for
        // it.
        towerLocationListAdapter = null;
        displayCurrentLocationList();

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Shows nothing when the stored list is null or empty. Otherwise it creates the adapter on
     * first use, or hands the existing adapter the fresh list.
     */
    private void displayCurrentLocationList() {
        try {
            ((MainActivity) getActivity()).towerBusiness.addCurrentLocationTowerToDb(towerLocation);
            towerLocationList = ((MainActivity) getActivity()).towerBusiness.getCurrentLocationTowerListFromDb();
            if (towerLocationList != null && towerLocationList.size() != 0) {
                if (towerLocationListAdapter == null && towerLocationList.size() != 0) {
                    SetDataToRecyclerView();
                } else {
                    towerLocationListAdapter.dataRefresh(towerLocationList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @OnClick(R.id.getLocationBtn)
    public void setGetLocationToDBClick(View view) {
        try {

            currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
            towerLocationList = ((MainActivity) getActivity()).towerBusiness.getCurrentLocationTowerListFromDb();

            // Sequence numbers continue after the stored points: with 3 points already stored the
            // new one gets 4, and with no list at all it starts at 1.
            if (towerLocationList != null && currentLocation != null) {
                towerLocation = new TowerLocation();
                towerLocation.Longitude = currentLocation.Longitude;
                // The latitude is copied from the current location's Lattitude field.
                towerLocation.Latitude = currentLocation.Lattitude;
                towerLocation.date = new Date();
                towerLocation.sequence = towerLocationList.size() + 1;
            } else if (currentLocation != null) {
                towerLocation = new TowerLocation();
                towerLocation.Longitude = currentLocation.Longitude;
                towerLocation.Latitude = currentLocation.Lattitude;
                towerLocation.date = new Date();
                towerLocation.sequence = 1;
            }

            // Without a current location nothing is stored, and the list is only read again.
            if (currentLocation != null) {
                ((MainActivity) getActivity()).towerBusiness.addCurrentLocationTowerToDb(towerLocation);
                // Reset after storing so that a later displayCurrentLocationList does not store
                // the same point a second time.
                towerLocation = null;
            }
            // Read again so the list includes the point just stored.
            towerLocationList = ((MainActivity) getActivity()).towerBusiness.getCurrentLocationTowerListFromDb();


            if (towerLocationListAdapter == null && towerLocationList.size() != 0) {
                SetDataToRecyclerView();
            } else {
                towerLocationListAdapter.dataRefresh(towerLocationList);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void SetDataToRecyclerView() {
        try {
            // The layout manager gets the application context, while the adapter gets the activity
            // and the list object itself.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
            locationRecyclerView.setLayoutManager(mLayoutManager);
            locationRecyclerView.setItemAnimator(new DefaultItemAnimator());
            towerLocationListAdapter = new TowerLocationListAdapter(getActivity(), towerLocationList);
            locationRecyclerView.setAdapter(towerLocationListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
