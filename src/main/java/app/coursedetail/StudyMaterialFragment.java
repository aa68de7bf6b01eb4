/*
 * Lists study materials in a RecyclerView with pull-to-refresh, switching between the list, a
 * no-internet text and a no-data text. loadStudyMaterials runs on view creation and on every
 * refresh. Offline it shows the no-internet text; online it shows a wait message and hands the
 * view model this fragment as the callback. Its onStudyMaterialsLoaded and onNoData then stop the
 * spinner and pick the visible view.
 */
package app.coursedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StudyMaterialAdapter;
import utils.AppUtils;
import app.interfaces.StudyMaterialCallback;
import app.util.ViewUtils;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import live.teachextra.android.R;

public class StudyMaterialFragment extends BaseFragment implements StudyMaterialCallback {

    public StudyMaterialAdapter adapter;
    public List<StudyModel> studyMaterials;
    public RecyclerView recyclerView;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    public StudyMaterialViewModel viewModel;
    public static final int defaultPosition = 0;

    public LinearLayout noItemLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        // Tells the RecyclerView that its size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden until a load returns an empty list.
        noItemLayout.setVisibility(View.GONE);


        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadStudyMaterials();

        refreshLayout.setOnRefreshListener(this::loadStudyMaterials);

    }

    public final void loadStudyMaterials() {
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        if (ViewUtils.isOnline(getContext())) {
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            // The PDF request and the by-type request are alternatives chosen by a global flag;
            // both get this fragment as the callback.
            if (AppUtils.isPdfEnabled()) viewModel.getPDF(String.valueOf(1), this);
            else viewModel.getStudyMaterialsByType(String.valueOf(1), this);
        } else {
            // Offline, the spinner is stopped at once, since no request is made that could stop
            // it.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onNoData() {
        refreshLayout.setRefreshing(false);
        noDataText.setText(ViewUtils.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        // No-data state: the wait message set in loadStudyMaterials is replaced by the no-data
        // text in the same view.
        noInternetText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStudyMaterialsLoaded(List<StudyModel> modelList) {
        refreshLayout.setRefreshing(false);
        studyMaterials = modelList;
        // A new adapter is built on every load rather than updating the old one, so the list shows
        // exactly the latest batch.
        adapter = new StudyMaterialAdapter(getActivity(), studyMaterials, false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        // The recycler is shown even for an empty list; noItemLayout below then signals that case.
        recyclerView.setVisibility(View.VISIBLE);

        // modelList must be non-null, because isEmpty is called on it directly.
        if (studyMaterials.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        } else {
            noItemLayout.setVisibility(View.GONE);
        }
    }

}
