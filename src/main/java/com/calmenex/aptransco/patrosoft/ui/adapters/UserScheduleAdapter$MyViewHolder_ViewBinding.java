/*
 * Connects a MyViewHolder of UserScheduleAdapter to the views of one schedule row. It fills the
 * holder's month, year, assigned-user, row layout and radio button fields by id and clears them
 * again in unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class UserScheduleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UserScheduleAdapter.MyViewHolder target;

  @UiThread
  public UserScheduleAdapter$MyViewHolder_ViewBinding(UserScheduleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type, and it
    // names the field in the error.
    target.monthTextView = Utils.findRequiredViewAsType(source, R.id.monthTextView, "field 'monthTextView'", TextView.class);
    target.yearTextView = Utils.findRequiredViewAsType(source, R.id.yearTextView, "field 'yearTextView'", TextView.class);
    target.assignedToTextView = Utils.findRequiredViewAsType(source, R.id.assignedToTextView, "field 'assignedToTextView'", TextView.class);
    target.selectScheduleTowerLinearLayout = Utils.findRequiredViewAsType(source, R.id.selectScheduleTowerLinearLayout, "field 'selectScheduleTowerLinearLayout'", LinearLayout.class);
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.assignRadioBtn, "field 'mRadio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserScheduleAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; after it target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthTextView = null;
    target.yearTextView = null;
    target.assignedToTextView = null;
    target.selectScheduleTowerLinearLayout = null;
    target.mRadio = null;
  }
}
