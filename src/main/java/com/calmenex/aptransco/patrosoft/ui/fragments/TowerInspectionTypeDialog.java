package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.google.gson.Gson;

/**
 * selecting tower inspection type "patrolling,tower top,emergency,maintenance"
 */
public class TowerInspectionTypeDialog extends DialogFragment {

    /**
     * Radio group whose checked button's tag supplies the inspection type number.
     */
    @BindView(R.id.radioTowerInspectionType)
    RadioGroup radioTowerInspectionType;

    @BindView(R.id.radioinspection_patroling)
    RadioButton radioinspection_patroling;

    @BindView(R.id.radioinspection_towertop)
    RadioButton radioinspection_towertop;

    @BindView(R.id.radioinspection_emergency)
    RadioButton radioinspection_emergency;

    @BindView(R.id.radioinspection_maintainance)
    RadioButton radioinspection_maintainance;

    @BindView(R.id.nextButton)
    Button nextButton;

    View rootView;
    boolean validStatus = false;

    TowerDetails towerDetails;
    Activity dialogContext;
    Handler handler;
    /**
     * Stays 0 if the dialog closes without a valid Next press, and that 0 is still sent on
     * dismiss.
     */
    int inspectionType = 0;

    /**
     * Needed so the system can recreate the fragment. Instances made this way have no handler, so
     * onDismiss sends nothing from them.
     */
    public TowerInspectionTypeDialog() {
    }

    /**
     * Handler, activity and tower come only through this constructor and are not restored after
     * recreation.
     */
    @SuppressLint("ValidFragment")
    public TowerInspectionTypeDialog(Activity dialogContext, Handler handler, TowerDetails towerDetails) {
        this.dialogContext = dialogContext;
        this.handler = handler;
        this.towerDetails = towerDetails;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tower_inspection_type, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Every dismissal sends the current type to the handler, if there is one, including a cancel,
     * which sends 0.
     * The int is serialised as JSON, so type 2 is sent as the string "2".
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String jsonInspectionType = "";
        Gson gson = new Gson();
        jsonInspectionType = gson.toJson(inspectionType);
        Message msg = Message.obtain();
        msg.obj = jsonInspectionType;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @OnClick(R.id.nextButton)
    public void onNextButtonSelect() {

        try {
            // With no button checked this yields -1 and the lookup finds nothing, so the dialog
            // stays open.
            int selectedId = radioTowerInspectionType.getCheckedRadioButtonId();
            View selectedRadioButton = (RadioButton) rootView.findViewById(selectedId);
            if (selectedRadioButton == null) {
                return;
            }
            // Each radio button's tag must be an integer string. A non-numeric tag is caught, and
            // the dialog stays open.
            inspectionType = Integer.parseInt(selectedRadioButton.getTag().toString());
            dismiss();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
}
