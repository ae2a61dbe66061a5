/*
 * Fragment screen that schedules a tower for the logged-in user. It loads all towers into a
 * spinner, lets the user pick a tower and a date, and posts one schedule entry. onCreateView binds
 * the views and reads the user through the activity, then onActivityCreated switches the toolbar
 * to back navigation and starts the tower load. listTowerDetails is shared by the spinner, the
 * save handler and the dismiss handler, which appends towers created in the add-tower dialog and
 * rebuilds the spinner. Spinner row i is read as listTowerDetails element i, so the two must stay
 * in the same order. Each API call shows a non-cancelable progress dialog that both callbacks
 * hide.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForAPI;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.models.User;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ScheduleTower extends Fragment{

    @BindView(R.id.scheduleSavebutton)
    Button saveButton;
    @BindView(R.id.scheduleSpinner)
    Spinner selectedSpinner;
    @BindView(R.id.scheduledatePicker)
    TextView scheduleDatepicker;
    @BindView(R.id.addTowerBtn)
    ImageView addNewTowerBtn;

    Fragment fragment=null;
    /**
     * Null until the first successful load or the first added tower.
     */
    public List<TowerDetails> listTowerDetails;
    public List<ScheduleTower> listScheduleTower;
    User userDetails=null;
    public ProgressDialog pDialog;
    int reportStatus=0;
    /**
     * Row chosen in the spinner; starting at 0 matches the spinner's default first row.
     */
    int selectedSpinnerPos=0;
    AddNewTowerFragmentDialog mFragment;
    String fragmentTag;
    /**
     * Created with the fragment and holding it, then handed to the add-tower dialog as the channel
     * for returning a new tower.
     */
    YourDialogFragmentDismissHandler dismissHandler = new YourDialogFragmentDismissHandler(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_schedule_tower, container, false);
        ButterKnife.bind(this, view);
        // Assumes the host is MainActivity; the user is read once here and its id becomes
        // Assigned_To on save.
        userDetails=((MainActivity)getActivity()).userBusiness.getUserDetailsFromDb();
        return view;
    }
    public void showProgressDialog() {
        // A new dialog is created on every call and overwrites pDialog, so the callbacks hide
        // whichever dialog was shown most recently.
        pDialog = new ProgressDialog(getActivity());
        // Showing progress dialog before making http request
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        ((MainActivity) getActivity()).toolbar.setTag("back");
        ((MainActivity) getActivity()).setSupportActionBar(((MainActivity) getActivity()).toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).diasblenavDrawer();
        // Runs after the toolbar setup, once the activity is available for the network check and
        // the business call.
        GetAllTowerList();
    }


    @OnItemSelected(R.id.scheduleSpinner)
    public void SelectedSpinner_ItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        selectedSpinnerPos=pos;
    }


    private void GetAllTowerList() {
        try {
            showProgressDialog();
            CallbackForAPI callbackForAPI = new CallbackForAPI<List<TowerDetails>>() {
                @Override
                public void callOnSuccess(List<TowerDetails> object) {
                    pDialog.hide();
                    // Replaces the list wholesale, so towers appended by the dismiss handler
                    // before this response arrives are discarded.
                    listTowerDetails = object;
                    SetDataToSpinner(listTowerDetails);
                }

                @Override
                public void callOnFailure(int code, String message) {
                    pDialog.hide();
                    // Returns early when the fragment is detached, since the snackbar needs the
                    // activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // HTTP 401 is treated as an expired session; any other code is shown with its
                    // message, e.g. code 500 with "Server error" shows "Error Code :500Error Msg :
                    // Server error".
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + message);
                    }
                }
            };
            // Without a network the dialog is hidden here, because no callback will run to hide
            // it.
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.getAllTowerDetailsAPI(callbackForAPI);
            }
            else {
                pDialog.hide();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }
    @OnClick(R.id.addTowerBtn)
    public void addNewTowerOnClick() {
        // The dialog receives dismissHandler so it can post the new tower back as a message.
        mFragment = new AddNewTowerFragmentDialog(getActivity(), dismissHandler);
        mFragment.show(getFragmentManager(), "ADD_NEW_TOWER_FRAGMENT");
    }
    public void SetDataToSpinner(List<TowerDetails> tdList) {
        try {
            // Builds one label per tower as address, comma, area, e.g. "Main Rd" and "Zone 4" give
            // "Main Rd,Zone 4"; a null or empty list gives an empty spinner.
            List<String> offices = new ArrayList<>();
            if (tdList != null) {
                if (tdList.size() != 0) {

                    for (int i = 0; i < tdList.size(); i++) {
                        offices.add(tdList.get(i).getTower_Address()+","+tdList.get(i).getTower_Area());
                    }
                }
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.support_simple_spinner_dropdown_item, offices);
            dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            dataAdapter.setNotifyOnChange(true);
            // A fresh adapter is set on every call, so the rows always follow the list's current
            // order.
            selectedSpinner.setAdapter(dataAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @OnClick(R.id.scheduleSavebutton)
    public void SaveSchedule(View view) {
        try {
            // The text still showing this placeholder means no date has been picked; the
            // comparison is exact and case-sensitive.
            if(scheduleDatepicker.getText().toString().equals("PICK DATE")){
                ((MainActivity) getActivity()).showSnackBar("Select the date");
            }else {
                UserSchedule schedule = new UserSchedule();
                schedule.Assigned_To = userDetails.getUser_Id();
                // A tower id of 0 is treated as unset and leaves Tower_Id unassigned.
                if (listTowerDetails.get(selectedSpinnerPos).Tower_Id != 0L) {
                    schedule.Tower_Id = listTowerDetails.get(selectedSpinnerPos).Tower_Id;
                }
                try {
                    // A date that fails to parse is only logged; Schedule_Date stays unset and the
                    // schedule is still sent.
                    schedule.Schedule_Date = ((MainActivity) getActivity()).towerBusiness.getDateFormat(scheduleDatepicker.getText().toString());
                } catch (ParseException ex) {
                    ex.printStackTrace();
                }
                // New schedules start with report status 0.
                schedule.ReportStatus = 0L;
                // The save API takes a list, so the single schedule is wrapped in a one-element
                // list.
                List<UserSchedule> userSchedules = new ArrayList<UserSchedule>();
                userSchedules.add(schedule);
                saveNewTowerSchedule(userSchedules);
            }
            }catch(Exception ex){
                ex.printStackTrace();
            }
    }
    @OnClick(R.id.scheduledatePicker)
    public void onDateSelect() {
        showDatePicker();
    }
    private void saveNewTowerSchedule(List<UserSchedule> userSchedules) {
        try {
            showProgressDialog();
            CallbackForAPI callbackForAPI = new CallbackForAPI<String>() {
                @Override
                public void callOnSuccess(String object) {
                    pDialog.hide();
                    Boolean b= java.lang.Boolean.parseBoolean("true");
                    if(b) {
                        ((MainActivity) getActivity()).showSnackBar("SUCCESS");
                    }else{
                        ((MainActivity) getActivity()).showSnackBar("Failed");
                    }
                }

                @Override
                public void callOnFailure(int code, String message) {
                    pDialog.hide();
                    // Same 401 and error-message handling as the tower load.
                    if (code == 401) {
                        ((MainActivity) getActivity()).showSnackBar("Your session has been expired,Please logout and relogin.");
                    } else {
                        ((MainActivity) getActivity()).showSnackBar("Error Code :" + code + "Error Msg : " + message);
                    }
                }
            };
            if (((MainActivity) getActivity()).isNetworkAvailable(App.getContext())) {
                ((MainActivity) getActivity()).towerBusiness.saveScheduleForUserAPI(callbackForAPI,userSchedules);
            }
            else {
                pDialog.hide();
                ((MainActivity) getActivity()).showSnackBar("No network connection.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ((MainActivity) getActivity()).showSnackBar("Something went wrong.");
        }
    }
    /**
     * Writes the date as day-month-year without zero padding; DatePicker months are zero-based, so
     * day 5 with month index 2 in year Y shows as "5-3-Y", the format handed to getDateFormat on
     * save.
     */
    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            scheduleDatepicker.setText(String.valueOf(dayOfMonth) + "-" +
                    String.valueOf(monthOfYear + 1) + "-" +
                    String.valueOf(year));
        }
    };
    /**
     * Presets the picker to today from the device calendar, passing year, month and day as
     * arguments, with ondate as the callback.
     */
    private void showDatePicker() {
        try {
            DatePickerFragment date = new DatePickerFragment();
            Calendar calender = Calendar.getInstance();
            Bundle args = new Bundle();
            args.putInt("year", calender.get(Calendar.YEAR));
            args.putInt("month", calender.get(Calendar.MONTH));
            args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
            date.setArguments(args);
            date.setCallBack(ondate);
            date.show(((MainActivity) getActivity()).getFragmentManager(), "Date Picker");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives a new tower from the add-tower dialog as a JSON string in msg.obj; messages without
     * an object are ignored.
     */
    class YourDialogFragmentDismissHandler extends Handler {
        /**
         * Holds the most recently parsed tower.
         */
        public TowerDetails id;
        ScheduleTower _schedule;
        public YourDialogFragmentDismissHandler(ScheduleTower schedule) {
            _schedule = schedule;
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                String str = (String)msg.obj;
                Gson gson = new Gson();
                id = gson.fromJson(str, TowerDetails.class);
                // Starts a new list if the initial load had not finished or had failed.
                if (_schedule.listTowerDetails == null) {
                    _schedule.listTowerDetails = new ArrayList<TowerDetails>();
                }
                // Appending at the end keeps the new tower's spinner row equal to its list index.
                _schedule.listTowerDetails.add(id);
                _schedule.SetDataToSpinner(_schedule.listTowerDetails);
            }
        }
    }
}
