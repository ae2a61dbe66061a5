package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Date picker opened on the "year", "month" and "day" arguments; the chosen date goes to the
 * listener set with setCallBack.
 */
public class DatePickerFragment extends DialogFragment {

    /**
     * Null until setCallBack is called, and the dialog then reports no chosen date.
     */
    DatePickerDialog.OnDateSetListener ondateSet;

    public void setCallBack(DatePickerDialog.OnDateSetListener ondate) {
        ondateSet = ondate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must be set before the dialog is created. Month is zero-based, as
        // DatePickerDialog expects.
        return new DatePickerDialog(getActivity(), ondateSet, args.getInt("year"), args.getInt("month"), args.getInt("day"));
    }
}
