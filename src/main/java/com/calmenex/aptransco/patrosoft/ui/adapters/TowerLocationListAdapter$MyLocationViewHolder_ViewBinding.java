/*
 * Connects the four TextView fields of a TowerLocationListAdapter row holder to views in its item
 * layout by id, and sets them back to null on unbind; ButterKnife.bind in the holder's constructor
 * creates it.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerLocationListAdapter$MyLocationViewHolder_ViewBinding implements Unbinder {
  private TowerLocationListAdapter.MyLocationViewHolder target;

  @UiThread
  public TowerLocationListAdapter$MyLocationViewHolder_ViewBinding(
      TowerLocationListAdapter.MyLocationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView; the quoted
    // string names the field in that error.
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitudeTxtView, "field 'longitude'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitudeTxtView, "field 'latitude'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDateTxtView, "field 'currentDate'", TextView.class);
    target.sequenceNumber = Utils.findRequiredViewAsType(source, R.id.sequenceTxtView, "field 'sequenceNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerLocationListAdapter.MyLocationViewHolder target = this.target;
    // target is set to null just below, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longitude = null;
    target.latitude = null;
    target.currentDate = null;
    target.sequenceNumber = null;
  }
}
