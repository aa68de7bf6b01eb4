package app.coursedetail;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TestTitleAdapter;
import live.teachextra.android.R;

/** A test series' titles (get/test_titleV2); pull to refresh; a title's result dialog asks for its attempt, whose score shows in a ResultDialog. */
public abstract class TestTitleList extends Fragment implements TestTitleAdapter.Listener {
    public TestSeriesModel testSeriesModel;
    /** The parent folder's id, or null at the top. */
    public String parentId;
    public TestSeriesViewModel testSeriesViewModel;
    public Context context;
    public SwipeRefreshLayout refresh;
    public final TestTitleAdapter adapter = new TestTitleAdapter();

    /** The dispatcher that refreshes this list. */
    abstract SwipeRefreshLayout.OnRefreshListener refreshListener();

    /** The dispatcher of the result dialog's button. */
    abstract View.OnClickListener resultListener(TestTitleModel testTitle, AlertDialog dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        refresh = new SwipeRefreshLayout(context);
        refresh.setBackgroundColor(0xFFFFFFFF);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        refresh.addView(list);
        refresh.setOnRefreshListener(refreshListener());
        adapter.context = context;
        adapter.listener = this;
        adapter.purchaseStatus = testSeriesModel.getIsPaid();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, false, parentId == null ? -1 : Integer.parseInt(parentId));
        return refresh;
    }

    public void showTestTitles(List<TestTitleModel> titles) {
        refresh.setRefreshing(false);
        adapter.items = titles;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTestTitleClick(TestTitleModel testTitle) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(testTitle.getTitle())
                .setPositiveButton(R.string.view_result, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(resultListener(testTitle, dialog));
    }

    public void showAttempt(AttemptTestModel attempt) {
        new adapter.ResultDialog(context, getString(R.string.test_attempt_score, attempt.getData().get(0).getScore()));
    }
}
