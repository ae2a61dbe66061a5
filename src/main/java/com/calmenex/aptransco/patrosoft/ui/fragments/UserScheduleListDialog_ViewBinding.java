/*
 * Connects UserScheduleListDialog's list, tower-number label and OK button fields to views of the
 * inflated layout, and sends OK clicks through a debouncing listener to onOkButtonClick. A missing
 * or wrongly typed view fails in the constructor. unbind clears the fields and the listener and
 * may run only once.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class UserScheduleListDialog_ViewBinding implements Unbinder {
  private UserScheduleListDialog target;

  /**
   * Held only so unbind can detach the OK button's click listener.
   */
  private View view7f090222;

  @UiThread
  public UserScheduleListDialog_ViewBinding(final UserScheduleListDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scheduleTowerNotextView = Utils.findRequiredViewAsType(source, R.id.scheduleTowerNotextView, "field 'scheduleTowerNotextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okFormBtn, "field 'okButton' and method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.okFormBtn, "field 'okButton'", Button.class);
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserScheduleListDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scheduleTowerNotextView = null;
    target.okButton = null;

    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
