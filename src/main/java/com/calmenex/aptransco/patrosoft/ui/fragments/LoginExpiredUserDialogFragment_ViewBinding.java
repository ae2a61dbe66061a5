/*
 * Connects LoginExpiredUserDialogFragment to its inflated layout. The constructor finds the list
 * and the OK button in the source view, stores them in the fragment's fields and routes button
 * clicks to onOkButtonClick. unbind reverses this by clearing the fields and the click listener,
 * and it may be called only once.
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

public class LoginExpiredUserDialogFragment_ViewBinding implements Unbinder {
  private LoginExpiredUserDialogFragment target;

  private View view7f090222;

  @UiThread
  public LoginExpiredUserDialogFragment_ViewBinding(final LoginExpiredUserDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.okFormBtn, "field 'okButton' and method 'onOkButtonClick'");
    target.okButton = Utils.castView(view, R.id.okFormBtn, "field 'okButton'", Button.class);
    view7f090222 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls onOkButtonClick once.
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
    LoginExpiredUserDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.okButton = null;

    // view7f090222 keeps the button so its listener can be removed here without going through the
    // fragment.
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
  }
}
