/*
 * ButterKnife binding for DynamicFormFragment. The constructor finds each required view in the
 * source view, casts it to the field's type and stores it in the fragment. It also wires five
 * views to fragment methods through debouncing click listeners. Views that carry a listener are
 * also kept in private fields. unbind later nulls every fragment field, detaches those listeners
 * and clears target, so it may be called only once per binding.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class DynamicFormFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and a null value marks the bindings as already cleared.
   */
  private DynamicFormFragment target;

  /**
   * This field and the other View fields hold only the views with click listeners, so that unbind
   * can remove those listeners.
   */
  private View nonShutDownBtnView;

  private View shutDownBtnView;

  private View submitFormBtnView;

  private View addPhotoBtnView;

  private View linearlayoutTxtView3TrendsView;

  @UiThread
  public DynamicFormFragment_ViewBinding(final DynamicFormFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is the description ButterKnife reports if the id is absent from the layout
    // or the view is not a RecyclerView.
    target.formRecyclerView = Utils.findRequiredViewAsType(source, R.id.formRecyclerView, "field 'formRecyclerView'", RecyclerView.class);
    target.shutdownformRecyclerView = Utils.findRequiredViewAsType(source, R.id.shutDownformRecyclerView, "field 'shutdownformRecyclerView'", RecyclerView.class);
    // Found once as a plain View, then cast for the field and given the click listener, so the
    // field and the handler share one view.
    view = Utils.findRequiredView(source, R.id.nonShutDownBtn, "field 'nonShutDownBtn' and method 'nonShutDownBtnClick'");
    target.nonShutDownBtn = Utils.castView(view, R.id.nonShutDownBtn, "field 'nonShutDownBtn'", Button.class);
    nonShutDownBtnView = view;
    // The debouncing listener drops a second click that comes before the first one has been
    // handled, so a double tap calls nonShutDownBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nonShutDownBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shutDownBtn, "field 'shutDownBtn' and method 'shutDownBtnClick'");
    target.shutDownBtn = Utils.castView(view, R.id.shutDownBtn, "field 'shutDownBtn'", Button.class);
    shutDownBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shutDownBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitform, "field 'submitFormBtn' and method 'submitFormBtnClick'");
    target.submitFormBtn = Utils.castView(view, R.id.submitform, "field 'submitFormBtn'", Button.class);
    submitFormBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFormBtnClick();
      }
    });
    // These lookups only fill fields and attach no listeners, so unbind just nulls them.
    target.towerNO = Utils.findRequiredViewAsType(source, R.id.textViewTowerNo, "field 'towerNO'", TextView.class);
    target.NameOfLine = Utils.findRequiredViewAsType(source, R.id.textView4NameOfLine, "field 'NameOfLine'", TextView.class);
    target.lastPatrollingDate = Utils.findRequiredViewAsType(source, R.id.textViewLastPatrollingDate, "field 'lastPatrollingDate'", TextView.class);
    target.towerConfigurationLinearlayout = Utils.findRequiredViewAsType(source, R.id.towerConfigurationLinearlayout, "field 'towerConfigurationLinearlayout'", LinearLayout.class);
    target.towerConfiguration = Utils.findRequiredViewAsType(source, R.id.towerConfiguration, "field 'towerConfiguration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addPhotoButton, "field 'addPhotoBtn' and method 'addPhotoBtnClick'");
    target.addPhotoBtn = Utils.castView(view, R.id.addPhotoButton, "field 'addPhotoBtn'", Button.class);
    addPhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, addPhotoBtnClick receives the clicked view.
        target.addPhotoBtnClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.towerInactiveReason = Utils.findRequiredViewAsType(source, R.id.towerInActiveEdtText, "field 'towerInactiveReason'", EditText.class);
    target.NoNetMsg1 = Utils.findRequiredViewAsType(source, R.id.noNetone, "field 'NoNetMsg1'", TextView.class);
    target.ScrollView01 = Utils.findRequiredViewAsType(source, R.id.ScrollView01, "field 'ScrollView01'", ScrollView.class);
    target.NoNetMsg2 = Utils.findRequiredViewAsType(source, R.id.noNettwo, "field 'NoNetMsg2'", TextView.class);
    target.recordTimeText = Utils.findRequiredViewAsType(source, R.id.recording_time_text, "field 'recordTimeText'", TextView.class);
    target.audioSendButton = Utils.findRequiredViewAsType(source, R.id.chat_audio_send_button, "field 'audioSendButton'", ImageButton.class);
    // recordPanel and slideText are stored as plain View without a cast, so any view type with
    // these ids is accepted.
    target.recordPanel = Utils.findRequiredView(source, R.id.record_panel, "field 'recordPanel'");
    target.slideText = Utils.findRequiredView(source, R.id.slideText, "field 'slideText'");
    target.form_progress = Utils.findRequiredViewAsType(source, R.id.form_progress, "field 'form_progress'", ProgressBar.class);
    target.shutDownNotRequiredLayout = Utils.findRequiredViewAsType(source, R.id.shutDownNotRequiredLayout, "field 'shutDownNotRequiredLayout'", LinearLayout.class);
    target.shutdownNotrequiredCheckbox = Utils.findRequiredViewAsType(source, R.id.shutdownNotrequiredCheckbox, "field 'shutdownNotrequiredCheckbox'", CheckBox.class);
    // This view has no field in the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.linearlayoutTxtView3Trends, "method 'viewLastSubmissionRecord'");
    linearlayoutTxtView3TrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLastSubmissionRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFormFragment target = this.target;
    // A second call, or a call after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.formRecyclerView = null;
    target.shutdownformRecyclerView = null;
    target.nonShutDownBtn = null;
    target.shutDownBtn = null;
    target.submitFormBtn = null;
    target.towerNO = null;
    target.NameOfLine = null;
    target.lastPatrollingDate = null;
    target.towerConfigurationLinearlayout = null;
    target.towerConfiguration = null;
    target.addPhotoBtn = null;
    target.mRecyclerView = null;
    target.towerInactiveReason = null;
    target.NoNetMsg1 = null;
    target.ScrollView01 = null;
    target.NoNetMsg2 = null;
    target.recordTimeText = null;
    target.audioSendButton = null;
    target.recordPanel = null;
    target.slideText = null;
    target.form_progress = null;
    target.shutDownNotRequiredLayout = null;
    target.shutdownNotrequiredCheckbox = null;

    // The anonymous listeners hold the fragment, so they are removed to stop the views from
    // keeping it reachable.
    nonShutDownBtnView.setOnClickListener(null);
    nonShutDownBtnView = null;
    shutDownBtnView.setOnClickListener(null);
    shutDownBtnView = null;
    submitFormBtnView.setOnClickListener(null);
    submitFormBtnView = null;
    addPhotoBtnView.setOnClickListener(null);
    addPhotoBtnView = null;
    linearlayoutTxtView3TrendsView.setOnClickListener(null);
    linearlayoutTxtView3TrendsView = null;
  }
}
