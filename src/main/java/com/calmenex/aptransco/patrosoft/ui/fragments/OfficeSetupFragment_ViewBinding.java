/*
 * Connects the office setup fragment's views to its fields and handlers. The constructor finds
 * each required view by id in the source hierarchy, casts it to the field's widget type and stores
 * it on the fragment. It then attaches a listener that forwards clicks or spinner selections to a
 * fragment method. Each view that gets a listener is also kept here, so unbind can detach the
 * listeners after it has nulled the fragment's fields. unbind works once after construction; a
 * second call throws IllegalStateException.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmenex.aptransco.patrosoft.R;

public class OfficeSetupFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields and handlers are bound; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private OfficeSetupFragment target;

  /**
   * Views holding listeners, kept here rather than read back from the target so unbind can still
   * reach them after clearing the target's fields, including the add-users view, which has no
   * target field at all.
   */
  private View loadAllLineDetailsRef;
  private View loadGroupTowerDetailsRef;
  private View loadAllQuestionsRef;
  private View loadAllTowerDetailsRef;
  private View submitOfficeRef;
  private View selectedOfficeSpinnerRef;
  private View refreshIconRef;
  private View addSelectedUsersToMobileRef;

  @UiThread
  public OfficeSetupFragment_ViewBinding(final OfficeSetupFragment target, View source) {
    this.target = target;

    View view;
    // The recycler view only gets a field and no listener, so no reference to it is kept here; the
    // description string is what the lookup reports if the id is absent from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewUserList, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field cast and the listener, which is why the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.loadAllLineDetails, "field 'loadAllLineDetails' and method 'getAllLineDetails'");
    target.loadAllLineDetails = Utils.castView(view, R.id.loadAllLineDetails, "field 'loadAllLineDetails'", Button.class);
    loadAllLineDetailsRef = view;
    // Debounced so rapid repeated taps do not run the handler several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAllLineDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.loadGroupTowerDetails, "field 'loadGroupTowerDetails' and method 'getLoadGroupTowerList'");
    target.loadGroupTowerDetails = Utils.castView(view, R.id.loadGroupTowerDetails, "field 'loadGroupTowerDetails'", Button.class);
    loadGroupTowerDetailsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLoadGroupTowerList();
      }
    });
    view = Utils.findRequiredView(source, R.id.loadAllQuestions, "field 'loadAllQuestions' and method 'getQuestionList'");
    target.loadAllQuestions = Utils.castView(view, R.id.loadAllQuestions, "field 'loadAllQuestions'", Button.class);
    loadAllQuestionsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getQuestionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.loadAllTowerDetails, "field 'loadAllTowerDetails' and method 'getScheduledTowerList'");
    target.loadAllTowerDetails = Utils.castView(view, R.id.loadAllTowerDetails, "field 'loadAllTowerDetails'", Button.class);
    loadAllTowerDetailsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getScheduledTowerList();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitOffice, "field 'submitOfficeButton' and method 'getUserDetailsListByOffice'");
    target.submitOfficeButton = Utils.castView(view, R.id.submitOffice, "field 'submitOfficeButton'", Button.class);
    submitOfficeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the four load buttons, this handler and the refresh handler receive the clicked
        // view.
        target.getUserDetailsListByOffice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerOfcList, "field 'selectedOfficeSpinner' and method 'SelectedSpinner_ItemSelected'");
    target.selectedOfficeSpinner = Utils.castView(view, R.id.spinnerOfcList, "field 'selectedOfficeSpinner'", Spinner.class);
    selectedOfficeSpinnerRef = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Position and row id are passed through unchanged, so the fragment must map the position
        // to its own data.
        target.SelectedSpinner_ItemSelected(p0, p1, p2, p3);
      }

      // Clearing the selection is ignored; the fragment only hears about actual selections.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshIcon, "field 'refreshIconImageview' and method 'getOfficeListOnRefreshClick'");
    target.refreshIconImageview = Utils.castView(view, R.id.refreshIcon, "field 'refreshIconImageview'", ImageView.class);
    refreshIconRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOfficeListOnRefreshClick(p0);
      }
    });
    // Bound for its click only: no target field is assigned, so after this point the view is
    // reachable only through addSelectedUsersToMobileRef.
    view = Utils.findRequiredView(source, R.id.addSelectedUsersToMobile, "method 'addSelectedUsersToMobile'");
    addSelectedUsersToMobileRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSelectedUsersToMobile(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field so the steps below can still null its
    // view fields.
    OfficeSetupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment release the view hierarchy; any fragment code
    // reading them after unbind sees null.
    target.recyclerView = null;
    target.loadAllLineDetails = null;
    target.loadGroupTowerDetails = null;
    target.loadAllQuestions = null;
    target.loadAllTowerDetails = null;
    target.submitOfficeButton = null;
    target.selectedOfficeSpinner = null;
    target.refreshIconImageview = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null; the anonymous listeners hold the fragment, so leaving them would keep forwarding
    // events to it.
    loadAllLineDetailsRef.setOnClickListener(null);
    loadAllLineDetailsRef = null;
    loadGroupTowerDetailsRef.setOnClickListener(null);
    loadGroupTowerDetailsRef = null;
    loadAllQuestionsRef.setOnClickListener(null);
    loadAllQuestionsRef = null;
    loadAllTowerDetailsRef.setOnClickListener(null);
    loadAllTowerDetailsRef = null;
    submitOfficeRef.setOnClickListener(null);
    submitOfficeRef = null;
    ((AdapterView<?>) selectedOfficeSpinnerRef).setOnItemSelectedListener(null);
    // The spinner's item listener was cleared through the AdapterView cast just above, mirroring
    // how it was set.
    selectedOfficeSpinnerRef = null;
    refreshIconRef.setOnClickListener(null);
    refreshIconRef = null;
    addSelectedUsersToMobileRef.setOnClickListener(null);
    addSelectedUsersToMobileRef = null;
  }
}
