package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.App;
import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.ui.adapters.ErrorDetailsAdapter;
import com.calmenex.aptransco.patrosoft.utils.ErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the upload outcome of each report posted as an ErrorEvent, newest first. The outcomes are
 * kept by a static collector, so those posted while this screen is closed are shown too.
 */
public class ErrorDetailsFragment extends Fragment {

    /**
     * The static collector and every screen instance share this list. Index 0 is always the newest
     * report, because each one is inserted at the front.
     */
    static final List<UserScheduleCache> errorReports = new ArrayList<>();
    private static final ErrorCollector collector = new ErrorCollector();

    /**
     * Receives before the screen's own subscriber (higher priority), so the list is complete when
     * the screen refreshes.
     */
    public static class ErrorCollector {
        /**
         * Priority 1 runs before the screen's default-priority subscriber. Both run on the main
         * thread.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
        public void onErrorEvent(ErrorEvent event) {
            errorReports.add(0, event.userScheduleCache);
        }
    }

    /**
     * Starts keeping outcomes for the rest of the app's life; safe to call more than once.
     */
    public static void collectErrors() {
        // This check stops a second call from registering the same collector twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(collector)) {
            EventBus.getDefault().register(collector);
        }
    }

    @BindView(R.id.recyclerViewErrorDetails)
    RecyclerView errorDetailsRecyclerView;
    ErrorDetailsAdapter adapter;

    public ErrorDetailsFragment() {
        App.getDependencyComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, not only while the view exists. Events can
        // therefore arrive before onCreateView, which is why the adapter is checked.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error_details, container, false);
        ButterKnife.bind(this, view);
        errorDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click listener is empty, so tapping a row does nothing.
        adapter = new ErrorDetailsAdapter(getActivity(), errorReports, position -> { });
        errorDetailsRecyclerView.setAdapter(adapter);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent event) {
        // The adapter is null until onCreateView has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
