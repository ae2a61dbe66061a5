/*
 * Looks up the three text views of one BroadcastNotificationAdapter card, stores them in the
 * holder's public fields, and nulls them on unbind. A missing id or a view that is not a TextView
 * makes findRequiredViewAsType throw while the holder is built.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class BroadcastNotificationAdapter$MyNotificationViewHolder_ViewBinding implements
    Unbinder {
  private BroadcastNotificationAdapter.MyNotificationViewHolder target;

  @UiThread
  public BroadcastNotificationAdapter$MyNotificationViewHolder_ViewBinding(
      BroadcastNotificationAdapter.MyNotificationViewHolder target, View source) {
    this.target = target;

    target.cardMessageSubjectimage = Utils.findRequiredViewAsType(source, R.id.cardMessageSubjectimage, "field 'cardMessageSubjectimage'", TextView.class);
    target.cardMessageDescription = Utils.findRequiredViewAsType(source, R.id.cardMessageDescription, "field 'cardMessageDescription'", TextView.class);
    target.cardMessageDate = Utils.findRequiredViewAsType(source, R.id.cardMessageDate, "field 'cardMessageDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastNotificationAdapter.MyNotificationViewHolder target = this.target;
    // target is cleared before the fields, so unbind succeeds once and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMessageSubjectimage = null;
    target.cardMessageDescription = null;
    target.cardMessageDate = null;
  }
}
