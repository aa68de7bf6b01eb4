/*
 * Builds a plain vertical list in code and asks the service for the Google Drive categories. On a
 * successful response it fills the list with a GoogleDriveCategoryAdapter, which reports category
 * taps back to this fragment as its CategoryClickListener.
 */
package coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoriesModel;

import adapter.GoogleDriveCategoryAdapter;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Google Drive course categories; a category's tap (ItemClickHandler case 9) opens its sub-categories in R.id.layout. */
public class GoogleDriveCategoryFragment extends Fragment implements GoogleDriveCategoryAdapter.CategoryClickListener {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is created empty and returned at once; its adapter arrives later, in the
        // callback.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ApiClient.getInstance().getService().getGoogleDriveCategoriesById().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(@NonNull Call<CourseCategoriesModel> call, @NonNull Response<CourseCategoriesModel> response) {
                // Only a successful status fills the list; any other status leaves the list empty
                // and shows no message.
                if (response.isSuccessful()) list.setAdapter(new GoogleDriveCategoryAdapter(response.body().getData(), GoogleDriveCategoryFragment.this));
            }

            // Network failures are ignored, and the list stays empty.
            @Override
            public void onFailure(@NonNull Call<CourseCategoriesModel> call, @NonNull Throwable t) {
            }
        });
        return list;
    }
}
