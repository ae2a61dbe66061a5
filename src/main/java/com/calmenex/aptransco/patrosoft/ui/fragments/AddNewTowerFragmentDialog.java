/*
 * Collects five text fields describing a new tower and submits them, together with the device's
 * stored location, through the activity's tower business layer. onCreateView reads the saved
 * current location from MainActivity's userBusiness, reverse-geocodes it and prefills the area
 * field with the first address's thoroughfare. Submitting checks that all five fields are
 * non-empty, copies them and the location coordinates into towerDetails, and calls AddNewTower.
 * AddNewTower shows a blocking progress dialog and passes a callback to the API call; a successful
 * result is stored so that onDismiss can send it as a JSON string to the handler supplied through
 * the two-argument constructor. onCreateView must run before a submit, because the coordinates
 * come from the currentLocation it sets.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddNewTowerFragmentDialog extends DialogFragment {


    Activity dialogContext;
    Handler handler;
    @BindView(R.id.regionEditText)
    EditText regionEditText;
    @BindView(R.id.towerNoEditText2)
    EditText lineEditText2;
    @BindView(R.id.locNoEditText3)
    EditText locNoEditText3;
    /**
     * Not annotated for binding; assigned by findViewById in onCreateView, so the binding's unbind
     * does not clear it.
     */
    EditText typeOfTowerEditText4;
    EditText areaEditText5;
    @BindView(R.id.submitAddTowerbutton)
    Button submitAddTowerbutton;

    String region;
    String nameOfLine;
    String locNo;
    String typeOfTower;
    String area;


    ProgressDialog pDialog;

    /**
     * A single instance is reused; each valid submit overwrites its fields before the API call.
     */
    TowerDetails towerDetails = new TowerDetails();
    boolean validStatus = false;
    /**
     * Written by getAddressArea and returned from it, so a geocoder failure returns whatever value
     * this field already held (null at first).
     */
    List<Address> addresses = null;
    CurrentLocation currentLocation;

    /**
     * Stays null until a success callback runs; onDismiss forwards the tower only when this is
     * non-null.
     */
    TowerDetails responseTowerDetails = null;


    public AddNewTowerFragmentDialog() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the platform Material light dialog theme applied.
        int style = DialogFragment.STYLE_NO_TITLE, theme = android.R.style.Theme_Material_Light_Dialog;
        setStyle(style, theme);

    }

    /**
     * The handler kept here is the one onDismiss posts the added tower to.
     */
    @SuppressLint("ValidFragment")
    public AddNewTowerFragmentDialog(Activity context, Handler handler) {
        this.dialogContext = context;
        this.handler = handler;
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_tower_fragment_dialog, container, false);
        ButterKnife.bind(this, view);
        typeOfTowerEditText4 = view.findViewById(R.id.typeOfTowerEditText4);
        areaEditText5 = view.findViewById(R.id.areaEditText5);

        //Fetch Current Area
        currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();
        // Asks for at most one result, so only element 0 is used for the area text.
        addresses = getAddressArea(currentLocation);
        if (addresses != null && !addresses.isEmpty()) {
            areaEditText5.setText(addresses.get(0).getThoroughfare());
        }
        return view;
    }

    public List<Address> getAddressArea(CurrentLocation currentLocation) {

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {

            // maxResults of 1 limits the list to a single best match.
            addresses = geocoder.getFromLocation(currentLocation.getLattitude(), currentLocation.getLongitude(), 1);
        } catch (IOException e) {
            Log.e("Bind Current Location", "Network NOt available", e);
        } catch (IllegalArgumentException e) {
            Log.e("Bind Current Location", "Invalid lat long used. " +
                    "Latitude = " + currentLocation.getLattitude() + ", Longitude = "
                    + currentLocation.getLongitude(), e);
        }
        return addresses;

    }

    public void showProgressDialog() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        // Not cancelable, so it stays up until a callback or the no-network branch hides it.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hand the added tower back to the caller as JSON
        if (responseTowerDetails != null){
            Gson gson = new Gson();
            String data = gson.toJson(responseTowerDetails);
            Message message = Message.obtain();
            // The receiver gets a Gson JSON string of TowerDetails and must parse it back.
            message.obj = data;
            handler.sendMessage(message);
        }
    }

    @OnClick(R.id.submitAddTowerbutton)
    public void onSubmitSelect() {

        try {
            region = regionEditText.getText().toString();
            nameOfLine = lineEditText2.getText().toString();
            locNo = locNoEditText3.getText().toString();
            typeOfTower = typeOfTowerEditText4.getText().toString();
            area = areaEditText5.getText().toString();



            // Every field must be non-empty; for example region "R1", line "L1", location number
            // "" fails and shows the snackbar instead of submitting.
            if (!region.isEmpty() && !nameOfLine.isEmpty() && !locNo.isEmpty() && !typeOfTower.isEmpty() && !area.isEmpty()) {
                        towerDetails.Tower_Region = region;
                        towerDetails.Name_Of_Line = nameOfLine;
                        // The location-number field is stored as the tower number.
                        towerDetails.Tower_No = locNo;
                        towerDetails.Tower_Configuration_Name = typeOfTower;
                        towerDetails.Tower_Area = areaEditText5.getText().toString();
                        // Coordinates come from the location read when the view was created, not a
                        // fresh fix.
                        towerDetails.Tower_Latitude = currentLocation.Lattitude;
                        towerDetails.Tower_Longitude = currentLocation.Longitude;
                        validStatus = true;

            } else {
                validStatus = false;
                ((MainActivity) getActivity()).showSnackBar("Please fill all the details.");
            }


            if (validStatus) {
                AddNewTower(towerDetails);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    private void AddNewTower(final TowerDetails towerDetails) {
        try {
            showProgressDialog();

            CallbackForAPI callback = new CallbackForAPI<TowerDetails>() {
                @Override
                public void callOnSuccess(TowerDetails result) {
                    pDialog.hide();
                    // Stored even when null; a null result then makes onDismiss send nothing.
                    responseTowerDetails = result;
                    if (result != null) {
                        ((MainActivity) getActivity()).showSnackBar("SUCCESS");

                    }
                }

                @Override
                public void callOnFailure(int responseCode, String response) {
                    pDialog.hide();

                    // The dialog closes on failure; onDismiss then forwards only a result kept
                    // from an earlier success.
                    dismiss();
                    // A 401 response is reported as an expired session; any other code shows the
                    // code and body.
                    if (responseCode == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + responseCode + "Error Msg : " + response);
                    }
                }
            };
            // Network is checked first; without it no API call is made and the progress dialog is
            // hidden at once.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.addNewTowerRecordAPI(callback, towerDetails);
            } else {
               pDialog.hide();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
