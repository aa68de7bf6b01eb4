package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.List;

import app.callback.CallbackDispatcher;
import app.listener.BlogListener;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/** Blog titles; pull-to-refresh: CallbackDispatcher 22; Free Classes: ViewActionListener default. */
public class BlogListFragment extends Fragment implements BlogListener {
    private LinearLayout list;
    private SwipeRefreshLayout refreshLayout;
    private CurrentAffairsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);
        list = view.findViewById(R.id.blog_list);
        refreshLayout = view.findViewById(R.id.blog_list_refresh);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 22));
        view.findViewById(R.id.free_classes_button).setOnClickListener(new ViewActionListener(this, -1));
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        refresh();
        return view;
    }

    public void refresh() {
        viewModel.getNewBlogs(this);
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> blogs) {
        refreshLayout.setRefreshing(false);
        list.removeAllViews();
        if (blogs == null) return;
        for (NewBlogsDataModel blog : blogs) {
            TextView row = new TextView(getContext());
            row.setText(blog.getTitle());
            list.addView(row);
        }
    }

    // GAP: must open the test series picked in its list (b_2 case 23).
    public void openTestSeries(TestSeriesModel testSeries) {
    }

    public static final int REQUEST_CODE = 0;
}
