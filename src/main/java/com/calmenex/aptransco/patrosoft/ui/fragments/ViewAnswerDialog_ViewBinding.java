/*
 * Binds a ViewAnswerDialog's view fields and click handlers to views found under a given root, and
 * undoes that on unbind. The constructor fills two RecyclerViews, two Buttons and a LinearLayout,
 * and wires each button to a debounced listener that calls the dialog's matching click method.
 * unbind clears those fields and listeners and may run only once.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class ViewAnswerDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private ViewAnswerDialog target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View view7f090216;
    private View view7f0902a8;

    @UiThread
    public ViewAnswerDialog_ViewBinding(final ViewAnswerDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout without any of these ids fails here.
        target.formRecyclerView = Utils.findRequiredViewAsType(source, R.id.formRecyclerViewViewAnswer, "field 'formRecyclerView'", RecyclerView.class);
        target.shutdownformRecyclerView = Utils.findRequiredViewAsType(source, R.id.shutDownformRecyclerViewViewAnswer, "field 'shutdownformRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.nonShutDownBtnViewAnswer, "field 'nonShutDownBtn' and method 'nonShutDownBtnClick'");
        target.nonShutDownBtn = Utils.castView(view, R.id.nonShutDownBtnViewAnswer, "field 'nonShutDownBtn'", Button.class);
        view7f090216 = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a rapid
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.nonShutDownBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.shutDownBtnViewAnswer, "field 'shutDownBtn' and method 'shutDownBtnClick'");
        target.shutDownBtn = Utils.castView(view, R.id.shutDownBtnViewAnswer, "field 'shutDownBtn'", Button.class);
        view7f0902a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shutDownBtnClick();
            }
        });
        target.dialogLinearLayout = Utils.findRequiredViewAsType(source, R.id.diaolgLinearLayout, "field 'dialogLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewAnswerDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.formRecyclerView = null;
        target.shutdownformRecyclerView = null;
        target.nonShutDownBtn = null;
        target.shutDownBtn = null;
        target.dialogLinearLayout = null;

        // Removing the listeners drops their captured reference to the dialog.
        view7f090216.setOnClickListener(null);
        view7f090216 = null;
        view7f0902a8.setOnClickListener(null);
        view7f0902a8 = null;
    }
}
