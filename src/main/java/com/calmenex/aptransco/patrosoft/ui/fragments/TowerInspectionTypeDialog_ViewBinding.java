/*
 * Binds a TowerInspectionTypeDialog to its layout. The radio group, its four inspection-type
 * buttons and the next button are looked up in the source view and written into the dialog's
 * fields, and taps on next call onNextButtonSelect. unbind clears those fields and the listener,
 * and throws if called a second time.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class TowerInspectionTypeDialog_ViewBinding implements Unbinder {
  private TowerInspectionTypeDialog target;

  /**
   * Holds the next button only so that unbind can remove its listener.
   */
  private View view2131296786;

  /**
   * A missing view, or one of the wrong type, throws during these lookups, and the quoted field
   * name appears in the message.
   */
  @UiThread
  public TowerInspectionTypeDialog_ViewBinding(final TowerInspectionTypeDialog target,
      View source) {
    this.target = target;

    View view;
    target.radioTowerInspectionType = Utils.findRequiredViewAsType(source, R.id.radioTowerInspectionType, "field 'radioTowerInspectionType'", RadioGroup.class);
    target.radioinspection_patroling = Utils.findRequiredViewAsType(source, R.id.radioinspection_patroling, "field 'radioinspection_patroling'", RadioButton.class);
    target.radioinspection_towertop = Utils.findRequiredViewAsType(source, R.id.radioinspection_towertop, "field 'radioinspection_towertop'", RadioButton.class);
    target.radioinspection_emergency = Utils.findRequiredViewAsType(source, R.id.radioinspection_emergency, "field 'radioinspection_emergency'", RadioButton.class);
    target.radioinspection_maintainance = Utils.findRequiredViewAsType(source, R.id.radioinspection_maintainance, "field 'radioinspection_maintainance'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButtonSelect'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    view2131296786 = view;
    // The tapped view is not passed on because onNextButtonSelect takes no argument. Debouncing
    // means a fast double tap reaches it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TowerInspectionTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind is rejected by the null check
    // above.
    this.target = null;

    target.radioTowerInspectionType = null;
    target.radioinspection_patroling = null;
    target.radioinspection_towertop = null;
    target.radioinspection_emergency = null;
    target.radioinspection_maintainance = null;
    target.nextButton = null;

    // Dropping the listener releases its captured reference to the dialog.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
