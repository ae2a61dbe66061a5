/*
 * Connects a StatusFormFragment to its inflated layout. The constructor looks up each required
 * view in the source hierarchy, writes it into the fragment's matching field, and attaches click
 * handlers to the add-photo and submit buttons. unbind later reverses all of it. The fragment's
 * fields are assigned directly, so they must be visible from this package. The two view fields
 * keep the clickable views so their listeners can be removed without another lookup. unbind may
 * run once per binding; a second call throws.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class StatusFormFragment_ViewBinding implements Unbinder {
  private StatusFormFragment target;

  /**
   * Holds the add-photo button only so that unbind can detach its listener.
   */
  private View view2131296466;

  private View view2131296784;

  /**
   * Must run on the main thread after the layout is inflated. A missing view, or one of the wrong
   * type, makes the lookup throw, and the quoted text names the field and method in that error.
   */
  @UiThread
  public StatusFormFragment_ViewBinding(final StatusFormFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addPhotoButton, "field 'addPhotoBtn' and method 'addPhotoBtnClick'");
    target.addPhotoBtn = Utils.castView(view, R.id.addPhotoButton, "field 'addPhotoBtn'", Button.class);
    view2131296466 = view;
    // The debouncing listener drops further taps on this or any other debounced view until the
    // main thread re-enables clicks, so a double tap calls addPhotoBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotoBtnClick(p0);
      }
    });
    // The segmented groups, plus the first radio button and leg-number box of each section, get no
    // listeners here, so the fragment must read their state itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.muffRadioGroup1 = Utils.findRequiredViewAsType(source, R.id.muffRadioGroup, "field 'muffRadioGroup1'", SegmentedGroup.class);
    target.muffRadio0 = Utils.findRequiredViewAsType(source, R.id.muffRadio0, "field 'muffRadio0'", RadioButton.class);
    target.muffConditionLegNo = Utils.findRequiredViewAsType(source, R.id.muffConditionLegNo, "field 'muffConditionLegNo'", EditText.class);
    target.foundationradioGroup1 = Utils.findRequiredViewAsType(source, R.id.foundationRadioGroup, "field 'foundationradioGroup1'", SegmentedGroup.class);
    target.foundationRadio0 = Utils.findRequiredViewAsType(source, R.id.foundationRadio0, "field 'foundationRadio0'", RadioButton.class);
    target.foundationLegNo = Utils.findRequiredViewAsType(source, R.id.foundationLegNo, "field 'foundationLegNo'", EditText.class);
    // The submit button gets the same lookup, cast and debounced listener as the add-photo button.
    view = Utils.findRequiredView(source, R.id.submitform, "field 'sumitFormBtn' and method 'submitFormBtnClick'");
    target.sumitFormBtn = Utils.castView(view, R.id.submitform, "field 'sumitFormBtn'", Button.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFormBtnClick(p0);
      }
    });
    target.REGION = Utils.findRequiredViewAsType(source, R.id.textViewRegion, "field 'REGION'", TextView.class);
    target.NameOfLine = Utils.findRequiredViewAsType(source, R.id.textView4NameOfLine, "field 'NameOfLine'", TextView.class);
    target.PATROLLING_DATE = Utils.findRequiredViewAsType(source, R.id.textView6PatrollingDate, "field 'PATROLLING_DATE'", TextView.class);
    target.LOC_NO = Utils.findRequiredViewAsType(source, R.id.downtextView2Locno, "field 'LOC_NO'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusFormFragment target = this.target;
    // Target is cleared before any field is touched, so a repeated call fails this null check and
    // the fields are nulled at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views after its view has been torn down.
    target.mRecyclerView = null;
    target.addPhotoBtn = null;
    target.muffRadioGroup1 = null;
    target.muffRadio0 = null;
    target.muffConditionLegNo = null;
    target.foundationradioGroup1 = null;
    target.foundationRadio0 = null;
    target.foundationLegNo = null;
    target.sumitFormBtn = null;
    target.REGION = null;
    target.NameOfLine = null;
    target.PATROLLING_DATE = null;
    target.LOC_NO = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from the views
    // back to the fragment.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
