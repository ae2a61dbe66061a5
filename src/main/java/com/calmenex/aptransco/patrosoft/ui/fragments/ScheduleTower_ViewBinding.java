/*
 * Connects ScheduleTower's four views to its fields and handlers. Each required view is found by
 * id, cast to the field's widget type, stored on the fragment and given a listener that forwards
 * to a fragment method. The save button, date text and add-tower icon use debounced click
 * listeners. Spinner selections go to SelectedSpinner_ItemSelected, and clearing the selection is
 * ignored. The view references kept here let unbind detach all four listeners after it nulls the
 * fragment's fields; unbind works once and throws on a second call.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ScheduleTower_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ScheduleTower target;

  /**
   * Kept so unbind can remove listeners after the fragment's own fields are nulled.
   */
  private View saveButtonRef;
  private View spinnerRef;
  private View datePickerRef;
  private View addTowerRef;

  @UiThread
  public ScheduleTower_ViewBinding(final ScheduleTower target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scheduleSavebutton, "field 'saveButton' and method 'SaveSchedule'");
    target.saveButton = Utils.castView(view, R.id.scheduleSavebutton, "field 'saveButton'", Button.class);
    saveButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The save handler receives the clicked view; the date and add-tower handlers take no
        // arguments.
        target.SaveSchedule(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduleSpinner, "field 'selectedSpinner' and method 'SelectedSpinner_ItemSelected'");
    target.selectedSpinner = Utils.castView(view, R.id.scheduleSpinner, "field 'selectedSpinner'", Spinner.class);
    spinnerRef = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The selected position is passed straight through and becomes the index into the
        // fragment's tower list.
        target.SelectedSpinner_ItemSelected(p0, p1, p2, p3);
      }

      // Clearing the selection is ignored, so the fragment keeps its last stored position.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.scheduledatePicker, "field 'scheduleDatepicker' and method 'onDateSelect'");
    target.scheduleDatepicker = Utils.castView(view, R.id.scheduledatePicker, "field 'scheduleDatepicker'", TextView.class);
    datePickerRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTowerBtn, "field 'addNewTowerBtn' and method 'addNewTowerOnClick'");
    target.addNewTowerBtn = Utils.castView(view, R.id.addTowerBtn, "field 'addNewTowerBtn'", ImageView.class);
    addTowerRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewTowerOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so its fields can still be nulled after the member is
    // cleared.
    ScheduleTower target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.selectedSpinner = null;
    target.scheduleDatepicker = null;
    target.addNewTowerBtn = null;

    // Listeners are detached through the saved references because the fragment's fields are
    // already null; they hold the fragment and would otherwise keep forwarding events to it.
    saveButtonRef.setOnClickListener(null);
    saveButtonRef = null;
    ((AdapterView<?>) spinnerRef).setOnItemSelectedListener(null);
    spinnerRef = null;
    datePickerRef.setOnClickListener(null);
    datePickerRef = null;
    addTowerRef.setOnClickListener(null);
    addTowerRef = null;
  }
}
