/*
 * Looks up the four views of one AddUserListToReportAdapter row, stores them in the holder's
 * fields, and clears them again on unbind. findRequiredViewAsType throws when an id is missing
 * from the row layout or the found view has another type, so the layout ids and the field types
 * must stay in step.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class AddUserListToReportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddUserListToReportAdapter.MyViewHolder target;

  @UiThread
  public AddUserListToReportAdapter$MyViewHolder_ViewBinding(
      AddUserListToReportAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.empIdTextView = Utils.findRequiredViewAsType(source, R.id.empIdTextView, "field 'empIdTextView'", TextView.class);
    target.addUserImage = Utils.findRequiredViewAsType(source, R.id.addUserImage, "field 'addUserImage'", ImageView.class);
    target.addUserCheckBox = Utils.findRequiredViewAsType(source, R.id.addUserCheckBox, "field 'addUserCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserListToReportAdapter.MyViewHolder target = this.target;
    // unbind works once: target is cleared first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.empIdTextView = null;
    target.addUserImage = null;
    target.addUserCheckBox = null;
  }
}
