/*
 * Connects ChangePasswordFragment's annotated fields to views in the inflated layout and routes
 * the submit button's clicks to changePassword. The constructor fills the fields, and unbind later
 * clears them and detaches the click listener, with the button kept in a field for that purpose.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Holds the submit button so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  private View view2131296392;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.changePasssubmitReg, "field 'mSignIn' and method 'changePassword'");
    target.mSignIn = Utils.castView(view, R.id.changePasssubmitReg, "field 'mSignIn'", Button.class);
    view2131296392 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been dispatched, so a rapid double tap calls changePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
    // The typed lookups also throw if a view is missing or is not an EditText.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.changePassOldPassEdtTxt, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.changePassNewPassEdtTxt, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.changePassConfirmpasswordEdtTxt, "field 'confirmPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignIn = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;

    // Detaching the listener stops later clicks from reaching the fragment after unbinding.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
