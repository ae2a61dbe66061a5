/*
 * Lets the user pick a power line and then a tower on that line, and hands the pair to a callback
 * given to the constructor. When the view is built, line names come from the host MainActivity's
 * towerBusiness.getDistinctTower() and fill the line spinner. Choosing a line clears the tower
 * list and refills it from shortedTowerList for that line. Choosing a tower stores its number.
 * Search reports the tower and line only once both are set, while Cancel reports "0", "0"; both
 * then dismiss the dialog.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no no-argument constructor, which the ValidFragment lint check flags; the listener
 * is only ever supplied through the constructor below.
 */
@SuppressLint("ValidFragment")
public class SearchATowerDialog extends DialogFragment {

    Button Search, Cancel;
    public SearchableSpinner tower_list_spinner, line_list_spinner;
    ProgressBar progressBar;

    /**
     * Rows from getDistinctTower; each row with a non-null Name_Of_Line adds one entry to
     * LineList.
     */
    List<TowerDetails> lineTowerDetails = new ArrayList<>();

    ArrayAdapter<String> referrerAdapter_towerList;
    /**
     * LineList and TowerNoList are the live backing lists of the two adapters, so changing them in
     * place changes what the spinners show.
     */
    public List<String> LineList = new ArrayList<>();
    public List<String> TowerNoList = new ArrayList<>();
    ArrayAdapter<String> referrerAdapter;
    /**
     * lineName and TowerNo hold the current selection; Search does nothing until both are
     * non-null.
     */
    String lineName;
    String TowerNo;

    List<TowerDetails> shortedTowerList = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public SearchATowerDialog(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * Both calls in this dialog pass false for check.
         */
        void onItemClick(String Tower_no, String Line, boolean check);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int themes = android.R.style.Theme_Material_Light_Dialog;
        setStyle(style, themes);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_a_tower_dialog, container, false);
        // The fields below are still looked up with findViewById.
        ButterKnife.bind(this, view);

        tower_list_spinner = view.findViewById(R.id.tower_list);
        line_list_spinner = view.findViewById(R.id.line_list);
        Search = view.findViewById(R.id.search_tower);
        Cancel = view.findViewById(R.id.cancel_spinner);
        progressBar = view.findViewById(R.id.search_progress);

        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "0" for both tower and line marks a cancelled search.
                listener.onItemClick("0", "0", false);
                getDialog().dismiss();
            }
        });

        line_list_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The old towers are cleared and TowerNo is reset so a tower from the previous
                // line cannot be sent with the new line name. TowerNo is set again only when the
                // tower spinner reports a selection.
                if (TowerNoList != null && TowerNoList.size() > 0) {
                    TowerNoList.clear();
                }
                TowerNo = null;

                // The position indexes referrerAdapter, which wraps LineList.
                lineName = referrerAdapter.getItem(position);
                LoadTowerDetailintoSpinner(lineName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tower_list_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This catches, for example, a position outside TowerNoList or a tower adapter
                // that has not been created yet.
                try {
                    TowerNo = referrerAdapter_towerList.getItem(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, after picking line "A" but before any tower fires onItemSelected,
                // TowerNo is null and the tap is ignored.
                if (TowerNo != null && lineName != null) {
                    listener.onItemClick(TowerNo, lineName, false);
                    getDialog().dismiss();
                }


            }
        });

        // This runs after the listeners are attached, so the setSelection(0) inside lets the line
        // listener load the first line's towers.
        LoadLineDetailIntoSpinner();

        return view;
    }

    public void LoadLineDetailIntoSpinner() {

        progressBar.setVisibility(View.VISIBLE);
        // The cast requires the dialog to be shown from MainActivity.
        lineTowerDetails = ((MainActivity) getActivity()).towerBusiness.getDistinctTower();

        if (lineTowerDetails != null && lineTowerDetails.size() > 0) {

            try {
                // Rows named "A", null and "B" give LineList ["A", "B"], so spinner positions 0
                // and 1 map to "A" and "B".
                for (int i = 0; i < lineTowerDetails.size(); i++) {
                    if (lineTowerDetails.get(i).Name_Of_Line != null) {
                        LineList.add(lineTowerDetails.get(i).getName_Of_Line());
                    }
                }

                // The new adapter wraps LineList itself rather than a copy.
                referrerAdapter = new ArrayAdapter<>((MainActivity) getActivity(), android.R.layout.simple_spinner_item, LineList);
                referrerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                line_list_spinner.setAdapter(referrerAdapter);
                if (LineList != null && LineList.size() > 0) {
                    line_list_spinner.setSelection(0);
                }

                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void LoadTowerDetailintoSpinner(String Name_Of_Line) {
        progressBar.setVisibility(View.VISIBLE);
        // The tower list is only rebuilt when the query returns rows; for an empty or null result
        // the old adapter is notified that its backing list was cleared, and the progress bar is
        // hidden.
        shortedTowerList = ((MainActivity) getActivity()).towerBusiness.shortedTowerList(Name_Of_Line);

        if (shortedTowerList != null && shortedTowerList.size() > 0) {

            try {
                // Entries without a Tower_No are skipped, so adapter positions count only the kept
                // tower numbers.
                for (int i = 0; i < shortedTowerList.size(); i++) {
                    if (shortedTowerList.get(i).Tower_No != null) {
                        TowerNoList.add(shortedTowerList.get(i).Tower_No);
                    }
                }

                // A fresh adapter is built each time over the same TowerNoList that the line
                // listener cleared.
                referrerAdapter_towerList = new ArrayAdapter<>((MainActivity) getActivity(), android.R.layout.simple_spinner_item, TowerNoList);
                referrerAdapter_towerList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                tower_list_spinner.setAdapter(referrerAdapter_towerList);

                progressBar.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (referrerAdapter_towerList != null) {
                referrerAdapter_towerList.notifyDataSetChanged();
            }
            progressBar.setVisibility(View.GONE);
        }

    }

}
