/*
 * Connects the dialog's three bound text fields and submit button to views found by id in the
 * inflated layout, and routes button clicks to onSubmitSelect. Each lookup fails when the view is
 * missing or of the wrong type. unbind reverses this, clearing the fields and detaching the click
 * listener, and may be called only once.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class AddNewTowerFragmentDialog_ViewBinding implements Unbinder {
  private AddNewTowerFragmentDialog target;

  /**
   * Holds the submit button so unbind can remove its click listener.
   */
  private View view7f0902ce;

  @UiThread
  public AddNewTowerFragmentDialog_ViewBinding(final AddNewTowerFragmentDialog target, View source) {
    this.target = target;

    View view;
    target.regionEditText = Utils.findRequiredViewAsType(source, R.id.regionEditText, "field 'regionEditText'", EditText.class);
    target.lineEditText2 = Utils.findRequiredViewAsType(source, R.id.towerNoEditText2, "field 'lineEditText2'", EditText.class);
    target.locNoEditText3 = Utils.findRequiredViewAsType(source, R.id.locNoEditText3, "field 'locNoEditText3'", EditText.class);
    // The description string appears in the error message if the required view is missing.
    view = Utils.findRequiredView(source, R.id.submitAddTowerbutton, "field 'submitAddTowerbutton' and method 'onSubmitSelect'");
    target.submitAddTowerbutton = Utils.castView(view, R.id.submitAddTowerbutton, "field 'submitAddTowerbutton'", Button.class);
    view7f0902ce = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewTowerFragmentDialog target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionEditText = null;
    target.lineEditText2 = null;
    target.locNoEditText3 = null;
    target.submitAddTowerbutton = null;

    // Detaching the listener stops later clicks from reaching a dialog that has been unbound.
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
  }
}
