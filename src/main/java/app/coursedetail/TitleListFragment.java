package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A list page (the current-affairs tabs, the live classes): the titles of its list from the
 * backend, or "No Data". A page whose refreshListener() gives a listener has pull-to-refresh.
 */
public abstract class TitleListFragment extends ListRefreshFragment {

    public RecyclerView list;
    public SwipeRefreshLayout refresh;
    public View noData;

    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_blog, container, false);
        view.findViewById(R.id.header).setVisibility(View.GONE);
        list = view.findViewById(R.id.daily_rcv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh = view.findViewById(R.id.refresh);
        noData = view.findViewById(R.id.no_data);
        ((TextView) noData.findViewById(R.id.no_data_text)).setText("No Data");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setEnabled(refreshListener() != null);
        refresh.setOnRefreshListener(refreshListener());
        loadData();
    }

    /** Sends the request and shows the titles its answer's items give (none on a failed request). */
    public <T, M> void load(Call<T> call, Function<T, List<M>> items, Function<M, String> title) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                List<String> titles = new ArrayList<>();
                List<M> answer = response.isSuccessful() && response.body() != null ? items.apply(response.body()) : null;
                if (answer != null) {
                    for (M item : answer) titles.add(title.apply(item));
                }
                show(titles, answer);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                show(new ArrayList<>(), null);
            }
        });
    }

    /** The adapter of a page that draws its items in rows of their own (null: the titles). */
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        return null;
    }

    /** A tap on the title row at position of items (nothing, unless the page says). */
    protected void open(List<?> items, int position) {
    }

    protected void show(List<String> titles, List<?> items) {
        refresh.setRefreshing(false);
        noData.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter<?> own = titles.isEmpty() ? null : adapter(items);
        list.setAdapter(own != null ? own : new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(titles.get(position));
                holder.itemView.setOnClickListener(v -> open(items, position));
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
    }
}
