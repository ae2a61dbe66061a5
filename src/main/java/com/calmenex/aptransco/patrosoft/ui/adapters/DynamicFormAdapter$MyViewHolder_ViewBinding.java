/*
 * Connects each view field of a DynamicFormAdapter.MyViewHolder to its widget in a row's layout,
 * and later detaches them. The constructor looks up every view by resource id in the source view
 * and assigns it to the holder. unbind then nulls the same fields and drops the holder reference,
 * and it succeeds only once per binding. ButterKnife.bind, called from MyViewHolder's constructor,
 * finds this class by the holder's class name.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can release the holder's views.
 */
public class DynamicFormAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private DynamicFormAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if the id is missing from source or
   * the view is not of the given class, and the quoted field name appears in that error message.
   */
  @UiThread
  public DynamicFormAdapter$MyViewHolder_ViewBinding(DynamicFormAdapter.MyViewHolder target, View source) {
    // Kept so that unbind clears the same holder that was filled here.
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.twoRadioGroup = Utils.findRequiredViewAsType(source, R.id.twoRadioGroup, "field 'twoRadioGroup'", SegmentedGroup.class);
    target.threeRadioGroup = Utils.findRequiredViewAsType(source, R.id.threeRadioGroup, "field 'threeRadioGroup'", SegmentedGroup.class);
    target.fourRadioGroup = Utils.findRequiredViewAsType(source, R.id.fourRadioGroup, "field 'fourRadioGroup'", SegmentedGroup.class);
    // The field fiveRadioGroup2 is bound to the layout id fiveRadioGroup, so the field name and
    // the id differ.
    target.fiveRadioGroup2 = Utils.findRequiredViewAsType(source, R.id.fiveRadioGroup, "field 'fiveRadioGroup2'", SegmentedGroup.class);
    target.questionHeaderTxtView = Utils.findRequiredViewAsType(source, R.id.questionLabeltextView, "field 'questionHeaderTxtView'", TextView.class);
    target.twoRadioBtn1 = Utils.findRequiredViewAsType(source, R.id.twoRadioBtn1, "field 'twoRadioBtn1'", RadioButton.class);
    target.twoRadioBtn2 = Utils.findRequiredViewAsType(source, R.id.twoRadioBtn2, "field 'twoRadioBtn2'", RadioButton.class);
    target.threeRadioBtn1 = Utils.findRequiredViewAsType(source, R.id.threeRadioBtn1, "field 'threeRadioBtn1'", RadioButton.class);
    target.threeRadioBtn2 = Utils.findRequiredViewAsType(source, R.id.threeRadioBtn2, "field 'threeRadioBtn2'", RadioButton.class);
    target.threeRadioBtn3 = Utils.findRequiredViewAsType(source, R.id.threeRadioBtn3, "field 'threeRadioBtn3'", RadioButton.class);
    target.fourRadioBtn1 = Utils.findRequiredViewAsType(source, R.id.fourRadioBtn1, "field 'fourRadioBtn1'", RadioButton.class);
    target.fourRadioBtn2 = Utils.findRequiredViewAsType(source, R.id.fourRadioBtn2, "field 'fourRadioBtn2'", RadioButton.class);
    target.fourRadioBtn3 = Utils.findRequiredViewAsType(source, R.id.fourRadioBtn3, "field 'fourRadioBtn3'", RadioButton.class);
    target.fourRadioBtn4 = Utils.findRequiredViewAsType(source, R.id.fourRadioBtn4, "field 'fourRadioBtn4'", RadioButton.class);
    target.fiveRadioBtn1 = Utils.findRequiredViewAsType(source, R.id.fiveRadioBtn1, "field 'fiveRadioBtn1'", RadioButton.class);
    target.fiveRadioBtn2 = Utils.findRequiredViewAsType(source, R.id.fiveRadioBtn2, "field 'fiveRadioBtn2'", RadioButton.class);
    target.fiveRadioBtn3 = Utils.findRequiredViewAsType(source, R.id.fiveRadioBtn3, "field 'fiveRadioBtn3'", RadioButton.class);
    target.fiveRadioBtn4 = Utils.findRequiredViewAsType(source, R.id.fiveRadioBtn4, "field 'fiveRadioBtn4'", RadioButton.class);
    target.fiveRadioBtn5 = Utils.findRequiredViewAsType(source, R.id.fiveRadioBtn5, "field 'fiveRadioBtn5'", RadioButton.class);
    target.answerEdtTxt = Utils.findRequiredViewAsType(source, R.id.answerEditText, "field 'answerEdtTxt'", EditText.class);
    target.legNoEdtTxt = Utils.findRequiredViewAsType(source, R.id.legNoEdtTxt, "field 'legNoEdtTxt'", EditText.class);
    target.legNoTwoEdtTxt = Utils.findRequiredViewAsType(source, R.id.legNoTwoEdtTxt, "field 'legNoTwoEdtTxt'", EditText.class);
    target.addBtnImageView = Utils.findRequiredViewAsType(source, R.id.addImgButton, "field 'addBtnImageView'", ImageView.class);
    // Input layouts that wrap legNoEdtTxt and legNoTwoEdtTxt. The adapter changes their hint and
    // visibility on each bind.
    target.legNoEdtTxt_text_input_layout = Utils.findRequiredViewAsType(source, R.id.legNoEdtTxt_text_input_layout, "field 'legNoEdtTxt_text_input_layout'", TextInputLayout.class);
    target.legNoTwoEdtTxt_text_input_layout = Utils.findRequiredViewAsType(source, R.id.legNoTwoEdtTxt_text_input_layout, "field 'legNoTwoEdtTxt_text_input_layout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the views are nulled through it.
    DynamicFormAdapter.MyViewHolder target = this.target;
    // A second call throws instead of passing silently, because target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's views.
    target.mCardView = null;
    target.twoRadioGroup = null;
    target.threeRadioGroup = null;
    target.fourRadioGroup = null;
    target.fiveRadioGroup2 = null;
    target.questionHeaderTxtView = null;
    target.twoRadioBtn1 = null;
    target.twoRadioBtn2 = null;
    target.threeRadioBtn1 = null;
    target.threeRadioBtn2 = null;
    target.threeRadioBtn3 = null;
    target.fourRadioBtn1 = null;
    target.fourRadioBtn2 = null;
    target.fourRadioBtn3 = null;
    target.fourRadioBtn4 = null;
    target.fiveRadioBtn1 = null;
    target.fiveRadioBtn2 = null;
    target.fiveRadioBtn3 = null;
    target.fiveRadioBtn4 = null;
    target.fiveRadioBtn5 = null;
    target.answerEdtTxt = null;
    target.legNoEdtTxt = null;
    target.legNoTwoEdtTxt = null;
    target.addBtnImageView = null;
    target.legNoEdtTxt_text_input_layout = null;
    target.legNoTwoEdtTxt_text_input_layout = null;
  }
}
