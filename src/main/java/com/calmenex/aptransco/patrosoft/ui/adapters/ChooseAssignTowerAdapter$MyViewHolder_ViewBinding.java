/*
 * Binds four child views of a tower-assignment row into a ChooseAssignTowerAdapter.MyViewHolder
 * and clears them again. The constructor looks up each view by id in source and stores it in the
 * matching holder field. unbind nulls those fields and the stored target, so the holder no longer
 * keeps references to the row's views.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ChooseAssignTowerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChooseAssignTowerAdapter.MyViewHolder target;

  @UiThread
  public ChooseAssignTowerAdapter$MyViewHolder_ViewBinding(
      ChooseAssignTowerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, and the
    // quoted field name says which binding failed.
    target.userIdtextView = Utils.findRequiredViewAsType(source, R.id.userIdtextView, "field 'userIdtextView'", TextView.class);
    target.scheduleDatetextView = Utils.findRequiredViewAsType(source, R.id.scheduleDatetextView, "field 'scheduleDatetextView'", TextView.class);
    target.selectScheduleTowerLinearLayout = Utils.findRequiredViewAsType(source, R.id.selectScheduleTowerLinearLayout, "field 'selectScheduleTowerLinearLayout'", LinearLayout.class);
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.assignRadioBtn, "field 'mRadio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAssignTowerAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIdtextView = null;
    target.scheduleDatetextView = null;
    target.selectScheduleTowerLinearLayout = null;
    target.mRadio = null;
  }
}
