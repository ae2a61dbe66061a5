/*
 * Connects a MyViewHolder of ViewAnswersAdapter to its card, question label and answer text views
 * by id, and nulls them on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ViewAnswersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewAnswersAdapter.MyViewHolder target;

  @UiThread
  public ViewAnswersAdapter$MyViewHolder_ViewBinding(ViewAnswersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw, with the field name in the
    // message.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view_viewanswer, "field 'mCardView'", CardView.class);
    target.questionHeaderTxtView = Utils.findRequiredViewAsType(source, R.id.questionLabeltextView_viewanswer, "field 'questionHeaderTxtView'", TextView.class);
    target.legNoEdtTxt = Utils.findRequiredViewAsType(source, R.id.legNoEdtTxt_viewanswer, "field 'legNoEdtTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAnswersAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.questionHeaderTxtView = null;
    target.legNoEdtTxt = null;
  }
}
