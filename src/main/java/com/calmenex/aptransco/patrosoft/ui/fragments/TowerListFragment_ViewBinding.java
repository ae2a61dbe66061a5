/*
 * Binds a TowerListFragment's RecyclerView and add-schedule image to their layout views and routes
 * debounced taps on the image to addScheduleBtnClick. unbind reverses this once and throws if
 * called again.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerListFragment_ViewBinding implements Unbinder {
  private TowerListFragment target;

  /**
   * Holds the add-schedule view so that unbind can detach its listener.
   */
  private View view2131296446;

  @UiThread
  public TowerListFragment_ViewBinding(final TowerListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addSchedule, "field 'addScheduleBtn' and method 'addScheduleBtnClick'");
    // The clickable view is an ImageView rather than a Button, so the cast checks for that type
    // and throws on any other.
    target.addScheduleBtn = Utils.castView(view, R.id.addSchedule, "field 'addScheduleBtn'", ImageView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addScheduleBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addScheduleBtn = null;

    // Removing the listener drops the fragment reference it captured.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
