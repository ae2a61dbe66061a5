/*
 * Shows a tower's number and stored coordinates in a dialog, fills the new-coordinate fields from
 * the location saved on the device, and on submit writes the edited values into the same
 * TowerDetails object it was given. The result goes back when the dialog closes. The constructor
 * used decides where it goes: the map-path constructor hands the object to a listener, the other
 * posts it to a Handler as a Gson JSON string. Constructor arguments live only in fields, so a
 * fragment rebuilt through the empty constructor has no tower and closes itself when its view is
 * created. Several methods cast getActivity() to MainActivity, so the host must be one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallBackForTokenExpiry;
import com.calmenex.aptransco.patrosoft.models.CurrentLocation;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.WorkerUIStatus;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UpdateTowerFragment extends DialogFragment {

    @BindView(R.id.towerNoValueTxtView)
    TextView towerNoText;

    @BindView(R.id.oldLatitudeValueTxtView)
    TextView oldLatitudeText;

    @BindView(R.id.LatitudeValueTxtView)
    EditText latitudeEditText;

    @BindView(R.id.oldLongitudeValueTxtView)
    TextView oldLongitudeText;

    @BindView(R.id.LongitudeValueTxtView)
    EditText longitudeEditText;

    @BindView(R.id.submitAddTowerbuttonUpdate)
    Button submitAddTowerbutton;

    /**
     * Set to true by a submit with both new coordinates non-zero; the shown code never sets it
     * back to false.
     */
    boolean validStatus = false;
    List<Address> addresses = null;
    /**
     * Chooses the listener path in onDismiss and is cleared after the listener runs, so a later
     * dismissal does not call the listener again.
     */
    boolean fromMapWay = false;
    double longitude = 0.0;
    double latitude = 0.0;
    String region = "";
    String towerNo = "";
    String locNo = "";
    String typeOfTower = "";
    String area = "";

    ProgressDialog pDialog;
    TowerDetails towerDetails;
    TowerDetails responseTowerDetails = null;
    CurrentLocation currentLocation;

    Activity dialogContext;
    Handler handler;
    TowerDetails towerObj;

    public UpdateTowerFragment() {
        // Required empty public constructor
    }

    /**
     * Handler path: onDismiss serialises the tower with Gson and posts the JSON string to this
     * handler.
     */
    @SuppressLint("ValidFragment")
    public UpdateTowerFragment(Activity activity, Handler handler, TowerDetails towerDetails) {
        super();
        this.dialogContext = activity;
        this.handler = handler;
        this.towerObj = towerDetails;
    }

    /**
     * Map path: with fromMapWay true, onDismiss hands the tower object itself to the listener.
     * With false and no handler set, onDismiss reports nothing.
     */
    @SuppressLint("ValidFragment")
    public UpdateTowerFragment(Activity activity, TowerDetails towerDetails, boolean fromMapWay, OnItemClickListener listener) {
        super();
        this.dialogContext = activity;
        this.towerObj = towerDetails;
        this.fromMapWay = fromMapWay;
        UpdatedTowerlistener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, because the style is read when onCreateDialog
        // creates it.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_update_tower_dialog, container, false);
        ButterKnife.bind(this, view);
        // A fragment recreated through the empty constructor has no tower, so it closes here and
        // leaves its views empty.
        if (towerObj == null) {
            dismiss();
            return view;
        }
        // If no location is stored, the new-coordinate fields stay blank and a submit cannot parse
        // them until the user types values.
        currentLocation = ((MainActivity) getActivity()).userBusiness.getCurrentLocationFromDb();

        //set editext fields
        towerNoText.setText(towerObj.Tower_No);
        // The old coordinates are shown as plain double strings so onSubmitSelect can parse them
        // back; for example, 17.385 shows as "17.385" and parses back to 17.385.
        oldLatitudeText.setText(""+towerObj.Tower_Latitude);
        oldLongitudeText.setText(""+towerObj.Tower_Longitude);

        if (currentLocation != null) {
            longitudeEditText.setText(String.valueOf(currentLocation.getLongitude()));
            latitudeEditText.setText(String.valueOf(currentLocation.getLattitude()));
        }

        return view;
    }

    /**
     * Asks the geocoder for at most one address. On an IOException or a bad coordinate it only
     * logs, then returns whatever the addresses field last held, which is null if no lookup has
     * succeeded yet.
     */
    public List<Address> getAddressArea(CurrentLocation currentLocation) {
        Geocoder geocoder;
        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(currentLocation.getLattitude(), currentLocation.getLongitude(), 1);
        } catch (IOException e) {
            Log.e("Bind Current Location", "Network NOt available", e);
        } catch (IllegalArgumentException e) {
            Log.e("Bind Current Location", "Invalid lat long used. Latitude = " + currentLocation.getLattitude() + ", Longitude = " + currentLocation.getLongitude(), e);
        }
        return addresses;
    }

    /**
     * Shows a spinner the user cannot cancel; pDialog keeps the reference needed to close it.
     */
    public void showProgressDialog() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

    }

    /**
     * Runs on every close: a submit, back or an outside tap, or the missing-tower check. A cancel
     * therefore also reports the tower, with its coordinates unchanged. With no tower, it only
     * clears WorkerUIStatus.WorkerUIStatusFlag.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (towerObj != null) {
            if (fromMapWay) {
                UpdatedTowerlistener.onItemClick(towerObj);
                fromMapWay = false;
            } else if (handler != null) {
                // The receiver gets a JSON copy of the tower rather than the object, so it must
                // deserialise the string in message.obj.
                Gson gson = new Gson();
                String towerListStr = gson.toJson(towerObj);
                Message message = Message.obtain();
                message.obj = towerListStr;
                handler.sendMessage(message);
            }
        } else {
            WorkerUIStatus.WorkerUIStatusFlag = false;
        }
    }

    /**
     * A zero in either coordinate counts as unfilled: latitude 0 with longitude 78.48 shows the
     * snackbar and keeps the dialog open. Valid values overwrite the tower in place, stamp the
     * date and user, set UpdateStatusOfTower to 2, and close the dialog. A value that does not
     * parse, such as an empty field, is caught and only logged, so the dialog stays open.
     */
    @OnClick(R.id.submitAddTowerbuttonUpdate)
    public void onSubmitSelect() {
        try {
            latitude = Double.parseDouble(latitudeEditText.getText().toString());
            longitude = Double.parseDouble(longitudeEditText.getText().toString());

            // The old values are copied before the new ones overwrite Tower_Latitude and
            // Tower_Longitude, so the tower carries both.
            towerObj.Old_Tower_Latitude = Double.parseDouble(oldLatitudeText.getText().toString());
            towerObj.Old_Tower_Longitude = Double.parseDouble(oldLongitudeText.getText().toString());
            if (latitude != 0.0 && longitude != 0.0) {
                towerObj.Tower_Latitude = latitude;
                towerObj.Tower_Longitude = longitude;
                towerObj.Updated_Date = new Date();
                towerObj.Updated_By = ((MainActivity) getActivity()).userDetail.User_Id;
                towerObj.UpdateStatusOfTower = 2L;
                validStatus = true;
            } else {
                ((MainActivity) getActivity()).showSnackBar("Please fill all the details.");
            }

            if (validStatus) {
                dismiss();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the edited tower object itself on the map path.
     */
    public interface OnItemClickListener {
        public void onItemClick(TowerDetails towerDetails);
    }

    /**
     * Set only by the map-path constructor and called only when fromMapWay is true.
     */
    OnItemClickListener UpdatedTowerlistener;

    /**
     * Sends the tower to the server through the activity's towerBusiness, with a progress bar
     * shown. No network, a failure callback, or a true response ends with the dialog dismissed,
     * which runs onDismiss. Any exception while starting the call shows a snackbar and leaves the
     * dialog open.
     */
    private void UpdateTower(TowerDetails tower) {
        try {
            ((MainActivity) getActivity()).showProgressBarDialog();

            CallBackForTokenExpiry<Boolean> callBackForTokenExpiry = new CallBackForTokenExpiry<Boolean>() {
                @Override
                public void callOnSuccess(Boolean response) {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    // A false response only hides the progress bar and leaves the dialog open.
                    if (response) {
                        ((MainActivity) getActivity()).showSnackBar("SUCCESS");
                        dismiss();
                    }
                }

                @Override
                public void callOnFailure() {
                    ((MainActivity) getActivity()).hideProgressBarDialog();
                    ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
                    dismiss();
                }
            };

            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.updateTowerDetailsAPI(callBackForTokenExpiry, tower);
            } else {
                ((MainActivity) getActivity()).hideProgressBarDialog();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }
}
