/*
 * ButterKnife binding for ErrorDetailsFragment that sets its errorDetailsRecyclerView field from
 * the source view on construction. unbind nulls the field and clears target, and a second unbind
 * throws.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ErrorDetailsFragment_ViewBinding implements Unbinder {
  private ErrorDetailsFragment target;

  @UiThread
  public ErrorDetailsFragment_ViewBinding(ErrorDetailsFragment target, View source) {
    this.target = target;

    // The quoted text is what ButterKnife reports if the id is missing or the view is not a
    // RecyclerView.
    target.errorDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewErrorDetails, "field 'errorDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorDetailsRecyclerView = null;
  }
}
