/*
 * Connects UpdateTowerFragment's fields to the views of its inflated layout and sends
 * submit-button clicks to onSubmitSelect. The constructor looks up each view by id and fails with
 * the quoted description if a view is missing or has the wrong type. unbind reverses this once,
 * clearing the fields and the click listener, and throws if called again.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class UpdateTowerFragment_ViewBinding implements Unbinder {
  private UpdateTowerFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View view7f0902cf;

  @UiThread
  public UpdateTowerFragment_ViewBinding(final UpdateTowerFragment target, View source) {
    this.target = target;

    View view;
    target.oldLatitudeText = Utils.findRequiredViewAsType(source, R.id.oldLatitudeValueTxtView, "field 'oldLatitudeText'", TextView.class);
    target.towerNoText = Utils.findRequiredViewAsType(source, R.id.towerNoValueTxtView, "field 'towerNoEditText2'", TextView.class);
    target.oldLongitudeText = Utils.findRequiredViewAsType(source, R.id.oldLongitudeValueTxtView, "field 'oldLongitudeText'", TextView.class);
    target.longitudeEditText = Utils.findRequiredViewAsType(source, R.id.LongitudeValueTxtView, "field 'longitudeEditText4'", EditText.class);
    target.latitudeEditText = Utils.findRequiredViewAsType(source, R.id.LatitudeValueTxtView, "field 'latitudeEditText5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitAddTowerbuttonUpdate, "field 'submitAddTowerbutton' and method 'onSubmitSelect'");
    target.submitAddTowerbutton = Utils.castView(view, R.id.submitAddTowerbuttonUpdate, "field 'submitAddTowerbutton'", Button.class);
    view7f0902cf = view;
    // DebouncingOnClickListener drops taps that arrive right after another, so rapid repeated taps
    // do not all reach onSubmitSelect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateTowerFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldLatitudeText = null;
    target.towerNoText = null;
    target.oldLongitudeText = null;
    target.longitudeEditText = null;
    target.latitudeEditText = null;
    target.submitAddTowerbutton = null;

    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}
