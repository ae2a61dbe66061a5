/*
 * Binds ForgotPasswordActivity's fields and its submit click to views in the activity's hierarchy,
 * and undoes that binding in unbind. The submit button is kept in a field so unbind can remove its
 * listener, and unbind can only be called once.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * The submit button, kept only so unbind can detach its click listener.
   */
  private View view7f09010b;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgotpasssubmitReg, "field 'mSignIn' and method 'forgotPassword'");
    target.mSignIn = Utils.castView(view, R.id.forgotpasssubmitReg, "field 'mSignIn'", Button.class);
    view7f09010b = view;
    // The debouncing listener filters rapid repeat taps, so a burst of taps reaches forgotPassword
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.forgotpassuserRegEdtTxt, "field 'mUserName'", EditText.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.forgotdrawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignIn = null;
    target.mUserName = null;
    target.mDrawerLayout = null;

    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
