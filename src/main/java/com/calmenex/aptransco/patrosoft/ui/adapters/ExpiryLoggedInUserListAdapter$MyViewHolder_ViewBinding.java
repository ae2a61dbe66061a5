/*
 * Binds the name text, the row layout and the relogin button of an expired-login user row into
 * ExpiryLoggedInUserListAdapter.MyViewHolder by view id. unbind nulls those three fields and the
 * stored target.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ExpiryLoggedInUserListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExpiryLoggedInUserListAdapter.MyViewHolder target;

  @UiThread
  public ExpiryLoggedInUserListAdapter$MyViewHolder_ViewBinding(
      ExpiryLoggedInUserListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // expected type.
    target.employeeNametView = Utils.findRequiredViewAsType(source, R.id.employeeNametView, "field 'employeeNametView'", TextView.class);
    target.expiryLoggedInUserLinearLayout = Utils.findRequiredViewAsType(source, R.id.expiryLoggedInUserLinearLayout, "field 'expiryLoggedInUserLinearLayout'", LinearLayout.class);
    target.reloginButtonView = Utils.findRequiredViewAsType(source, R.id.reloginButtonView, "field 'reloginButtonView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiryLoggedInUserListAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.employeeNametView = null;
    target.expiryLoggedInUserLinearLayout = null;
    target.reloginButtonView = null;
  }
}
