/*
 * ButterKnife binding for HelpFragment. The constructor stores the three buttons in the fragment
 * and attaches a debouncing click listener to each, calling GpsAccuracyView,
 * BatteryOptimisationView or UserManualView. It also binds the PDFView, which gets no listener.
 * unbind nulls the four fields, detaches the listeners and clears target, so it can run once per
 * binding.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;
import com.github.barteksc.pdfviewer.PDFView;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View gpsAccuracyView;

  private View batteryOptimisationView;

  private View userManualView;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // Both the field and the handler are named in the description that ButterKnife reports if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.gpsAccuracy, "field 'gpsAccuracyButton' and method 'GpsAccuracyView'");
    target.gpsAccuracyButton = Utils.castView(view, R.id.gpsAccuracy, "field 'gpsAccuracyButton'", Button.class);
    gpsAccuracyView = view;
    // Repeated taps that come before the first click is handled are dropped, so the same PDF is
    // not reloaded twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GpsAccuracyView();
      }
    });
    view = Utils.findRequiredView(source, R.id.batteryOptimisation, "field 'batteryOptimisationButton' and method 'BatteryOptimisationView'");
    target.batteryOptimisationButton = Utils.castView(view, R.id.batteryOptimisation, "field 'batteryOptimisationButton'", Button.class);
    batteryOptimisationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BatteryOptimisationView();
      }
    });
    view = Utils.findRequiredView(source, R.id.userManual, "field 'userManualButton' and method 'UserManualView'");
    target.userManualButton = Utils.castView(view, R.id.userManual, "field 'userManualButton'", Button.class);
    userManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserManualView();
      }
    });
    // The PDF view is only stored; loading is started by the fragment's own handlers.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // Stops a second unbind, since the views and target have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpsAccuracyButton = null;
    target.batteryOptimisationButton = null;
    target.userManualButton = null;
    target.pdfView = null;

    // Detaching the listeners stops the buttons from holding the fragment through the anonymous
    // classes once it is unbound.
    gpsAccuracyView.setOnClickListener(null);
    gpsAccuracyView = null;
    batteryOptimisationView.setOnClickListener(null);
    batteryOptimisationView = null;
    userManualView.setOnClickListener(null);
    userManualView = null;
  }
}
