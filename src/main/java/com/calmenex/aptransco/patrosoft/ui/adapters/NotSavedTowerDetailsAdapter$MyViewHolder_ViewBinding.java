/*
 * Binds each annotated view field of a NotSavedTowerDetailsAdapter.MyViewHolder to its view inside
 * the card layout, and later clears those references. The constructor looks up every required id
 * under the given source view, checks its type and stores it on the target holder. unbind nulls
 * the same fields and refuses to run a second time.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

// Generated code from Butter Knife. Do not modify!
public class NotSavedTowerDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private NotSavedTowerDetailsAdapter.MyViewHolder target;

  /**
   * Must run with the row view already inflated so that every id below can be found under source.
   */
  @UiThread
  public NotSavedTowerDetailsAdapter$MyViewHolder_ViewBinding(NotSavedTowerDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class; the quoted field name only feeds that error message. Several field names differ from
    // their ids, for example cardTowerLocationName comes from locationAreaTextView.
    target.inspectionBy = Utils.findRequiredViewAsType(source, R.id.inspectionBy, "field 'inspectionBy'", TextView.class);
    target.loginStatus = Utils.findRequiredViewAsType(source, R.id.loginStatus, "field 'loginStatus'", TextView.class);
    target.cardTowerLocationName = Utils.findRequiredViewAsType(source, R.id.locationAreaTextView, "field 'cardTowerLocationName'", TextView.class);
    target.cardTowerStatus = Utils.findRequiredViewAsType(source, R.id.statusTowerTxtView, "field 'cardTowerStatus'", TextView.class);
    target.lastpatrollingDate = Utils.findRequiredViewAsType(source, R.id.lastInspectiontextView, "field 'lastpatrollingDate'", TextView.class);
    target.linenameTxt = Utils.findRequiredViewAsType(source, R.id.linenameTxtView, "field 'linenameTxt'", TextView.class);
    target.pastDateImage = Utils.findRequiredViewAsType(source, R.id.pastInspectionImgView, "field 'pastDateImage'", ImageView.class);
    target.locationImage = Utils.findRequiredViewAsType(source, R.id.mapImgView, "field 'locationImage'", ImageView.class);
    target.imageTower = Utils.findRequiredViewAsType(source, R.id.imageTower, "field 'imageTower'", ImageView.class);
    target.parentrel = Utils.findRequiredViewAsType(source, R.id.parentrel, "field 'parentrel'", RelativeLayout.class);
    target.loginMessageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.loginMessageRelativeLayout, "field 'loginMessageRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotSavedTowerDetailsAdapter.MyViewHolder target = this.target;
    // A second call fails here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspectionBy = null;
    target.loginStatus = null;
    target.cardTowerLocationName = null;
    target.cardTowerStatus = null;
    target.lastpatrollingDate = null;
    target.linenameTxt = null;
    target.pastDateImage = null;
    target.locationImage = null;
    target.imageTower = null;
    target.parentrel = null;
    target.loginMessageRelativeLayout = null;
  }
}
