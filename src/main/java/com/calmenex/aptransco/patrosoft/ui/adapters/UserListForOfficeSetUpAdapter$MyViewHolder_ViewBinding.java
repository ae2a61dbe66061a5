/*
 * Connects a MyViewHolder of UserListForOfficeSetUpAdapter to the views of one inflated row. The
 * constructor looks up each view by id in the given source view and stores it in the holder's
 * field, and unbind later clears those fields. ButterKnife.bind in the holder's constructor
 * creates this object, so it is built once per holder.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class UserListForOfficeSetUpAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UserListForOfficeSetUpAdapter.MyViewHolder target;

  @UiThread
  public UserListForOfficeSetUpAdapter$MyViewHolder_ViewBinding(UserListForOfficeSetUpAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, and
    // the quoted field name goes into that error message.
    target.cardUserName = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'cardUserName'", TextView.class);
    target.officeNameTextView = Utils.findRequiredViewAsType(source, R.id.OfficeNameTxtView_user_list, "field 'officeNameTextView'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.imageUser_user_list, "field 'userImageView'", ImageView.class);
    target.officeImageView = Utils.findRequiredViewAsType(source, R.id.dateImgView_user_list, "field 'officeImageView'", ImageView.class);
    target.roleTypetextView = Utils.findRequiredViewAsType(source, R.id.roleTypetextView_user_list, "field 'roleTypetextView'", TextView.class);
    target.groupNameUserStatus = Utils.findRequiredViewAsType(source, R.id.groupNameTxtView_user_list, "field 'groupNameUserStatus'", TextView.class);
    target.parentrel = Utils.findRequiredViewAsType(source, R.id.parentrel_user_list, "field 'parentrel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListForOfficeSetUpAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardUserName = null;
    target.officeNameTextView = null;
    target.userImageView = null;
    target.officeImageView = null;
    target.roleTypetextView = null;
    target.groupNameUserStatus = null;
    target.parentrel = null;
  }
}
