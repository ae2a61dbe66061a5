/*
 * Binds a TowerLocationList's get-location button, clear button and RecyclerView to their layout
 * views. Only the get-location button gets a listener: a debounced one that calls
 * setGetLocationToDBClick with the tapped view. unbind therefore clears the three fields and
 * detaches just that one listener. A second unbind throws.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerLocationList_ViewBinding implements Unbinder {
  private TowerLocationList target;

  /**
   * Holds the get-location button only so that unbind can remove its listener.
   */
  private View view2131296540;

  /**
   * Each lookup throws if its view is missing or is of another type.
   */
  @UiThread
  public TowerLocationList_ViewBinding(final TowerLocationList target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.getLocationBtn, "field 'getLocationBtn' and method 'setGetLocationToDBClick'");
    target.getLocationBtn = Utils.castView(view, R.id.getLocationBtn, "field 'getLocationBtn'", Button.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGetLocationToDBClick(p0);
      }
    });
    target.clearLocationBtn = Utils.findRequiredViewAsType(source, R.id.clearBtn, "field 'clearLocationBtn'", Button.class);
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationTowerRecyclerView, "field 'locationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerLocationList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.getLocationBtn = null;
    target.clearLocationBtn = null;
    target.locationRecyclerView = null;

    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}
