/*
 * Connects the two ImageView fields of a TowerStatusImageAdapter row holder, the photo and the
 * comment icon, to the item layout by id, and clears them on unbind.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerStatusImageAdapter$TowerImageStatusViewHolder_ViewBinding implements Unbinder {
  private TowerStatusImageAdapter.TowerImageStatusViewHolder target;

  @UiThread
  public TowerStatusImageAdapter$TowerImageStatusViewHolder_ViewBinding(
      TowerStatusImageAdapter.TowerImageStatusViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not an ImageView.
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.statusImage, "field 'statusImage'", ImageView.class);
    target.chat_display = Utils.findRequiredViewAsType(source, R.id.chat_display, "field 'chat_display'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerStatusImageAdapter.TowerImageStatusViewHolder target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusImage = null;
    target.chat_display = null;
  }
}
