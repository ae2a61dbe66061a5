/*
 * Looks up ten child views of an error-details card by id and stores them in an
 * ErrorDetailsAdapter.MyViewHolder, then releases them on unbind. The holder must have fields with
 * these exact names and types. A field's id need not match its name: cardTowerLocationName comes
 * from locationAreaTextView and lastpatrollingDate from lastInspectiontextView. unbind nulls every
 * field and the stored target.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ErrorDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ErrorDetailsAdapter.MyViewHolder target;

  @UiThread
  public ErrorDetailsAdapter$MyViewHolder_ViewBinding(ErrorDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field.
    target.inspectionBy = Utils.findRequiredViewAsType(source, R.id.inspectionBy, "field 'inspectionBy'", TextView.class);
    target.cardTowerLocationName = Utils.findRequiredViewAsType(source, R.id.locationAreaTextView, "field 'cardTowerLocationName'", TextView.class);
    target.cardTowerStatus = Utils.findRequiredViewAsType(source, R.id.statusTowerTxtView, "field 'cardTowerStatus'", TextView.class);
    target.lastpatrollingDate = Utils.findRequiredViewAsType(source, R.id.lastInspectiontextView, "field 'lastpatrollingDate'", TextView.class);
    target.linenameTxt = Utils.findRequiredViewAsType(source, R.id.linenameTxtView, "field 'linenameTxt'", TextView.class);
    target.pastDateImage = Utils.findRequiredViewAsType(source, R.id.pastInspectionImgView, "field 'pastDateImage'", ImageView.class);
    target.locationImage = Utils.findRequiredViewAsType(source, R.id.mapImgView, "field 'locationImage'", ImageView.class);
    target.imageTower = Utils.findRequiredViewAsType(source, R.id.imageTower, "field 'imageTower'", ImageView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorDetailsAdapter.MyViewHolder target = this.target;
    // A repeat call sees the null target and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspectionBy = null;
    target.cardTowerLocationName = null;
    target.cardTowerStatus = null;
    target.lastpatrollingDate = null;
    target.linenameTxt = null;
    target.pastDateImage = null;
    target.locationImage = null;
    target.imageTower = null;
    target.errorMessageTextView = null;
    target.statusTextView = null;
  }
}
