/*
 * Shows an inspection's answers in a dialog as two question lists, one for shutdown and one for
 * non-shutdown questions. Two buttons switch between the lists. Each click builds a new
 * ViewAnswersAdapter for its list and stores it in the shared adapter field, so after a switch
 * that field refers to the list shown last. The dialog opens on the non-shutdown list. For any
 * inspection type other than 1, the switching buttons are hidden and only that list is seen.
 * Nothing is handed back to the caller when the dialog closes.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForRecyclerView;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;
import com.calmenex.aptransco.patrosoft.ui.adapters.ViewAnswersAdapter;
import com.calmenex.aptransco.patrosoft.utils.mapping.comparator.QuestionDetailSeqNoComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewAnswerDialog extends DialogFragment {

    @BindView(R.id.formRecyclerViewViewAnswer)
    RecyclerView formRecyclerView;

    @BindView(R.id.shutDownformRecyclerViewViewAnswer)
    RecyclerView shutdownformRecyclerView;

    @BindView(R.id.nonShutDownBtnViewAnswer)
    Button nonShutDownBtn;

    @BindView(R.id.shutDownBtnViewAnswer)
    Button shutDownBtn;

    @BindView(R.id.diaolgLinearLayout)
    LinearLayout dialogLinearLayout;

    Fragment fragment = null;
    ProgressDialog pDialog;

    /**
     * These start as empty lists, so a fragment recreated through the empty constructor gives the
     * adapters empty lists rather than null.
     */
    List<QuestionDetails> QuestionDetailList = new ArrayList<>();
    List<QuestionDetails> ShutDownQuestionDetailList = new ArrayList<>();
    Activity dialogContext;
    int inspectionType;


    public ViewAnswerDialog() {
        // Required empty public constructor
    }

    /**
     * The shutdown list comes first and the non-shutdown list second, the reverse of the field
     * order. Both are lost if the system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public ViewAnswerDialog(Activity activity, List<QuestionDetails> SdQuestionInfoList, List<QuestionDetails> NsdQuestionInfoList, int inspectionTypes) {
        super();
        this.ShutDownQuestionDetailList = SdQuestionInfoList;
        this.QuestionDetailList = NsdQuestionInfoList;
        this.dialogContext = activity;
        this.inspectionType = inspectionTypes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_answer_dialog, container, false);
        ButterKnife.bind(this, view);
        // The views must already be bound for this call, which is why it follows ButterKnife.bind;
        // it shows the non-shutdown list first.
        nonShutDownBtnClick();
        // Only inspection type 1 shows both lists. For example, type 2 hides the buttons and their
        // container, leaving the non-shutdown list set up by the call above.
        if (inspectionType != 1) {
            dialogLinearLayout.setVisibility(View.GONE);
            shutDownBtn.setVisibility(View.GONE);
            nonShutDownBtn.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Puts the shutdown list into formRecyclerView and hides shutdownformRecyclerView, which the
     * non-shutdown handler uses for its list. Each click replaces the layout manager and the
     * adapter.
     */
    @OnClick(R.id.shutDownBtnViewAnswer)
    public void shutDownBtnClick() {
        try {
            shutDownBtn.setBackgroundColor(getResources().getColor(R.color.activated_color));
            nonShutDownBtn.setBackgroundColor(getResources().getColor(R.color.nonshutdown_q_btn));

            adapter = null;

            CallbackForRecyclerView callbackForRecyclerView = new CallbackForRecyclerView() {
            };
            shutdownformRecyclerView.setVisibility(View.GONE);
            formRecyclerView.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
            formRecyclerView.setLayoutManager(mLayoutManager);
            formRecyclerView.setItemAnimator(new DefaultItemAnimator());

            adapter = new ViewAnswersAdapter(getActivity(), ShutDownQuestionDetailList, callbackForRecyclerView);
            formRecyclerView.setAdapter(adapter);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.nonShutDownBtnViewAnswer)
    public void nonShutDownBtnClick() {
        try {
            nonShutDownBtn.setBackgroundColor(getResources().getColor(R.color.activated_color));
            shutDownBtn.setBackgroundColor(getResources().getColor(R.color.shutdown_q_btn));


            CallbackForRecyclerView callbackForRecyclerView = new CallbackForRecyclerView() {

                // Re-sorts the non-shutdown list in place with QuestionDetailSeqNoComparator, then
                // refreshes through the adapter field as it stands when the callback runs, not
                // when it was built.
                @Override
                public void callOnAddBtnClick(int position) {

                    Collections.sort(QuestionDetailList, new QuestionDetailSeqNoComparator());
                    adapter.dataRefresh(QuestionDetailList);
                }
            };

            formRecyclerView.setVisibility(View.GONE);
            shutdownformRecyclerView.setVisibility(View.VISIBLE);

            adapter = null;


            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(App.getContext());
            shutdownformRecyclerView.setLayoutManager(mLayoutManager);
            shutdownformRecyclerView.setItemAnimator(new DefaultItemAnimator());

            adapter = new ViewAnswersAdapter(getActivity(), QuestionDetailList, callbackForRecyclerView);
            shutdownformRecyclerView.setAdapter(adapter);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both lists and reassigned on each switch.
     */
    ViewAnswersAdapter adapter;

    /**
     * Only closes the dialog; no result is handed back.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
