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
 * Lists the upload outcome of each report posted as an ErrorEvent, newest first. The list is
 * static so outcomes received by an earlier instance are still shown.
 */
public class ErrorDetailsFragment extends Fragment {

    static final List<UserScheduleCache> errorReports = new ArrayList<>();

    @BindView(R.id.recyclerViewErrorDetails)
    RecyclerView errorDetailsRecyclerView;
    ErrorDetailsAdapter adapter;

    public ErrorDetailsFragment() {
        App.getDependencyComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error_details, container, false);
        ButterKnife.bind(this, view);
        errorDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ErrorDetailsAdapter(getActivity(), errorReports, position -> { });
        errorDetailsRecyclerView.setAdapter(adapter);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent event) {
        errorReports.add(0, event.userScheduleCache);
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
