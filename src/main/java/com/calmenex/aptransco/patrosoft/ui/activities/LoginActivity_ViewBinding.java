/*
 * Binds LoginActivity's views to its fields, wires two click handlers, and undoes both again in
 * unbind. The two-argument constructor looks up each required view under the given source view and
 * casts it to the field's type. The one-argument form uses the window's decor view as that source.
 * The two clickable views are also kept in private fields, so unbind can detach their listeners
 * after it clears the activity's fields. Bind once the activity's layout is set; a second unbind
 * throws IllegalStateException.
 */
package com.calmenex.aptransco.patrosoft.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the sign-in view only so that unbind can remove its click listener.
   */
  private View view7f0902d1;

  private View view7f090104;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window hierarchy, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserListLoginPage, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submitReg, "field 'mSignIn' and method 'signInUser'");
    target.mSignIn = Utils.castView(view, R.id.submitReg, "field 'mSignIn'", Button.class);
    // Stored before the listener is attached, so unbind can always reach the view that carries a
    // listener.
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signInUser(clickedView);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.userRegEdtTxt, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.passwordEdtTxt, "field 'mPassword'", EditText.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.userListTextView = Utils.findRequiredViewAsType(source, R.id.userlistTextViewLogin, "field 'userListTextView'", TextView.class);
    // Only the click handler is bound here; the activity gets no field for this link.
    view = Utils.findRequiredView(source, R.id.forgotPasswordLink, "method 'forgotPassword'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.forgotPassword(clickedView);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once from resources at bind time, so unbind leaves it set; it holds no reference to a
    // view.
    target.userName = res.getString(R.string.app_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind stop at the check above rather than repeat the
    // cleanup.
    this.target = null;

    target.recyclerView = null;
    target.mSignIn = null;
    target.mUserName = null;
    target.mPassword = null;
    target.mDrawerLayout = null;
    target.userListTextView = null;

    // Removing the listeners drops the anonymous classes, which keep a reference to the activity.
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
