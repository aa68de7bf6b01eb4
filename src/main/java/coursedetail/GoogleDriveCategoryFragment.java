package coursedetail;

import androidx.fragment.app.Fragment;

import adapter.GoogleDriveCategoryAdapter;

// GAP: the Google Drive course categories; a category's tap (b_2 case 9) opens its sub-categories in R.id.layout.
public class GoogleDriveCategoryFragment extends Fragment implements GoogleDriveCategoryAdapter.CategoryClickListener {
}
