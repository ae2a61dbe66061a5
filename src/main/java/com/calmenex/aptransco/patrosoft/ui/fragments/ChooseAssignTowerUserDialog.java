/*
 * Shows a dialog listing one tower's schedules so that one can be picked, and hands the pick back
 * to the caller's Handler as a JSON string. The caller supplies the activity, handler, list and
 * tower number through the four-argument constructor. onCreateView labels the tower and fills the
 * RecyclerView with the first schedule preselected. Item clicks only update tempUserScheduleObj;
 * OK copies it into userScheduleObj and dismisses, and onDismiss sends a message only when
 * userScheduleObj is set, so dismissing any other way sends nothing.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;
import com.calmenex.aptransco.patrosoft.ui.adapters.ChooseAssignTowerAdapter;
import com.google.gson.Gson;

import java.util.List;

public class ChooseAssignTowerUserDialog extends DialogFragment {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.scheduleTowerNotextView) TextView scheduleTowerNotextView;
  @BindView(R.id.okFormBtn) Button okButton;

  /**
   * Passed in by reference, so the isSelected flag set on its first element is visible to the
   * caller's list too.
   */
  List<UserSchedule> userScheduleList = null;
  List<UserDetailsList> userDetailsLists = null;
  ChooseAssignTowerAdapter chooseAssignTowerAdapter;
  Activity dialogContext;
  Handler handler;
  ProgressDialog pDialog;
  String towerNo = null;
  UserSchedule userScheduleObj;
  UserSchedule tempUserScheduleObj;

  /**
   * Leaves the list, handler and tower number null; setDataToRecyclerView needs the list and
   * onDismiss the handler from the other constructor.
   */
  public ChooseAssignTowerUserDialog(){}

  @SuppressLint("ValidFragment")
  public ChooseAssignTowerUserDialog(Activity dialogContext, Handler handler, List<UserSchedule> userScheduleList, String towerNo){
    this.userScheduleList = userScheduleList;
    this.dialogContext = dialogContext;
    this.handler = handler;
    this.towerNo = towerNo;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // STYLE_NO_TITLE removes the dialog's title area; the tower number is shown by the layout's
    // own TextView instead.
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View viewR = inflater.inflate(R.layout.choose_assign_toweruser_dialog, container, false);
    ButterKnife.bind(this, viewR);
    scheduleTowerNotextView.setText("Tower No. "+towerNo);
    setDataToRecyclerView();

    return viewR;
  }

  @OnClick(R.id.okFormBtn)
  public void onOkButtonClick(){
      // Commits the current pick; without this, onDismiss sees a null userScheduleObj and sends
      // nothing.
      this.userScheduleObj = this.tempUserScheduleObj;
      dismiss();
  }

  private void setDataToRecyclerView(){
    try {

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getContext());
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.setItemAnimator(new DefaultItemAnimator());

      // Loads user details from the local database through MainActivity's userBusiness and gives
      // them to the adapter together with the schedules.
      userDetailsLists = ((MainActivity)getActivity()).userBusiness.getUserDetailsListFromDb();

      // Preselects the first schedule, so pressing OK without tapping an item returns it. An empty
      // list makes get(0) throw; the catch prints the error and no adapter is set.
      this.userScheduleList.get(0).isSelected = true;
      this.tempUserScheduleObj = this.userScheduleList.get(0);
      this.chooseAssignTowerAdapter = new ChooseAssignTowerAdapter(getActivity(), this.userScheduleList, userDetailsLists, new ChooseAssignTowerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // userScheduleObj is set and then nulled again, so after a click only
            // tempUserScheduleObj holds the pick and onOkButtonClick remains the only way to make
            // onDismiss send.
            userScheduleObj = userScheduleList.get(position);
            tempUserScheduleObj = new UserSchedule();
            tempUserScheduleObj = userScheduleObj;
            userScheduleObj = null;
        }
      });
      recyclerView.setAdapter(this.chooseAssignTowerAdapter);
    }
    catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if(userScheduleObj != null) {
      Gson gson = new Gson();
      // The handler receives a Gson JSON String in message.obj, not a UserSchedule, so it must
      // parse the string back.
      String userScheduleObjString = gson.toJson(userScheduleObj);
      Message message = Message.obtain();
      message.obj = userScheduleObjString;

      // Delivered on the handler's own looper thread after this method returns.
      handler.sendMessage(message);
    }
  }
}
