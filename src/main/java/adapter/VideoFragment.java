/*
 * Shows a list of doubts fetched once per view creation: the RecyclerView is returned empty and
 * gets a DoubtListAdapter only when the request succeeds. The fragment is that adapter's listener,
 * so picking a doubt stores it in preferences and opens DoubtCommentActivity, and picking a record
 * opens VideoDoubtPlayerActivity with it. The host activity must implement DoubtListener, because
 * onAttach casts its context to it.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DoubtListResponseModel;
import com.google.gson.Gson;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The doubts list (all users', any course): a doubt opens its comments, its video the doubt player. */
public class VideoFragment extends Fragment implements DoubtListAdapter.Listener {
    public DoubtListener listener;

    public interface DoubtListener {
        void openDoubt(String doubtId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement DoubtListener.
        listener = (DoubtListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Retrofit's enqueue runs the request in the background and on Android delivers onResponse
        // and onFailure on the main thread, so the callbacks can touch list directly.
        ApiClient.getInstance().getService().getDoubtList("-1", "-1", "-1").enqueue(new Callback<DoubtListResponseModel>() {
            @Override
            public void onResponse(Call<DoubtListResponseModel> call, Response<DoubtListResponseModel> response) {
                // An HTTP error or an empty body leaves the list without an adapter and only logs
                // the status code.
                if (response.isSuccessful() && response.body() != null) list.setAdapter(new DoubtListAdapter(VideoFragment.this, response.body().getData()));
                else Logger.debug("doubts: HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<DoubtListResponseModel> call, Throwable t) {
                // Network or parse failures are only logged, and the list stays empty.
                Logger.debug("doubts: " + t);
            }
        });
        return list;
    }

    @Override
    public void onDoubtSelected(DoubtListDataModel doubt) {
        // The doubt goes as Gson JSON under the key DOUBT rather than as an extra; apply() updates
        // the in-memory preferences at once, before the activity starts.
        AppUtils.getPreferences(requireContext()).edit().putString("DOUBT", new Gson().toJson(doubt)).apply();
        startActivity(new Intent(requireContext(), DoubtCommentActivity.class));
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        startActivity(new Intent(requireContext(), VideoDoubtPlayerActivity.class).putExtra("record", record));
    }
}
