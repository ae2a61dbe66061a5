/*
 * Connects each field of a tower list row holder to its view in the row layout, then later
 * releases those references. The constructor looks up every view by id in the row's root view,
 * casts it to the field's type and stores it straight into the holder's fields. unbind clears the
 * same fields and its own link to the holder. The constructor must run once per holder before any
 * field is read, and unbind may run only once after that.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private TowerListAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. source is the row root, and every
   * id looked up below must exist in it.
   */
  @UiThread
  public TowerListAdapter$MyViewHolder_ViewBinding(TowerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field description string if the id is absent or
    // the view is not of the given class. A layout edit that drops or retypes one of these views
    // therefore breaks when the holder is created, not later.
    target.cardTowerLocationName = Utils.findRequiredViewAsType(source, R.id.locationAreaTextView, "field 'cardTowerLocationName'", TextView.class);
    target.cardTowerStatus = Utils.findRequiredViewAsType(source, R.id.statusTowerTxtView, "field 'cardTowerStatus'", TextView.class);
    target.cardTowerScheduleTime = Utils.findRequiredViewAsType(source, R.id.dateTxtView, "field 'cardTowerScheduleTime'", TextView.class);
    target.lastpatrollingDate = Utils.findRequiredViewAsType(source, R.id.lastInspectiontextView, "field 'lastpatrollingDate'", TextView.class);
    target.linenameTxt = Utils.findRequiredViewAsType(source, R.id.linenameTxtView, "field 'linenameTxt'", TextView.class);
    target.parentrel = Utils.findRequiredViewAsType(source, R.id.parentrel, "field 'parentrel'", RelativeLayout.class);
    target.pastDateImage = Utils.findRequiredViewAsType(source, R.id.pastInspectionImgView, "field 'pastDateImage'", ImageView.class);
    target.locationImage = Utils.findRequiredViewAsType(source, R.id.mapImgView, "field 'locationImage'", ImageView.class);
    target.imageTower = Utils.findRequiredViewAsType(source, R.id.imageTower, "field 'imageTower'", ImageView.class);
    target.statusTowerName = Utils.findRequiredViewAsType(source, R.id.statusTowerName, "field 'statusTowerName'", TextView.class);
    target.checkbox_view = Utils.findRequiredViewAsType(source, R.id.checkbox_view, "field 'checkbox_view'", RelativeLayout.class);
    target.checkbox_towerSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_towerSelect, "field 'checkbox_towerSelect'", CheckBox.class);
    target.downloadIconButton = Utils.findRequiredViewAsType(source, R.id.downloadIconButton, "field 'downloadIconButton'", ImageView.class);
    target.downloadedMark = Utils.findRequiredViewAsType(source, R.id.downloadedMark, "field 'downloadedMark'", ImageView.class);
    target.naText = Utils.findRequiredViewAsType(source, R.id.naText, "field 'naText'", TextView.class);
    target.lastDownloadRelLayout = Utils.findRequiredViewAsType(source, R.id.lastDownloadTimeRelLayout, "field 'lastDownloadRelLayout'", RelativeLayout.class);
    target.lastDownloadTimeTxtView = Utils.findRequiredViewAsType(source, R.id.lastDownloadTimeTxtView, "field 'lastDownloadTimeTxtView'", TextView.class);
    target.blankRelLayout = Utils.findRequiredViewAsType(source, R.id.blankRelLayout, "field 'blankRelLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps the holder reachable.
    this.target = null;

    // Nulling every field lets the detached views be garbage collected. The holder must not touch
    // these fields after unbind.
    target.cardTowerLocationName = null;
    target.cardTowerStatus = null;
    target.cardTowerScheduleTime = null;
    target.lastpatrollingDate = null;
    target.linenameTxt = null;
    target.parentrel = null;
    target.pastDateImage = null;
    target.locationImage = null;
    target.imageTower = null;
    target.statusTowerName = null;
    target.checkbox_view = null;
    target.checkbox_towerSelect = null;
    target.downloadIconButton = null;
    target.downloadedMark = null;
    target.naText = null;
    target.lastDownloadRelLayout = null;
    target.lastDownloadTimeTxtView = null;
    target.blankRelLayout = null;
  }
}
