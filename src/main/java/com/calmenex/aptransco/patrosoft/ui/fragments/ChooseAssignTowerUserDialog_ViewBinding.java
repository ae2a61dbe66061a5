/*
 * Connects ChooseAssignTowerUserDialog's RecyclerView, tower label and OK button to views in the
 * dialog layout, and routes the button's clicks to onOkButtonClick. The constructor fills the
 * fields and registers the listener. unbind clears them and detaches the listener from the button,
 * which is kept in its own field for that purpose.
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

public class ChooseAssignTowerUserDialog_ViewBinding implements Unbinder {
  private ChooseAssignTowerUserDialog target;

  /**
   * Holds the OK button so unbind can remove its listener after the dialog's okButton field has
   * been cleared.
   */
  private View view2131296802;

  @UiThread
  public ChooseAssignTowerUserDialog_ViewBinding(final ChooseAssignTowerUserDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scheduleTowerNotextView = Utils.findRequiredViewAsType(source, R.id.scheduleTowerNotextView, "field 'scheduleTowerNotextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okFormBtn, "field 'okButton' and method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.okFormBtn, "field 'okButton'", Button.class);
    view2131296802 = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // double tap calls onOkButtonClick and dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAssignTowerUserDialog target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scheduleTowerNotextView = null;
    target.okButton = null;

    // After this, taps on the button no longer reach the dialog.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
