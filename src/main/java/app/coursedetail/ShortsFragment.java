/*
 * Shows shorts one per page in a ViewPager2, with a No Shorts panel when the first load is empty.
 * onViewCreated creates the view model and adapter, registers a page callback that requests the
 * next batch near the end, and asks for the first batch from offset 0; onShortsLoaded fills the
 * adapter's items. The callback is kept in a field so that onDestroy can unregister it from the
 * pager that binding still holds. Every null check on a field ends in AppUtils.throwUninitialized
 * followed by throw null, so a missing field always ends the call with an exception.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import utils.AppUtils;
import app.interfaces.ShortsCallback;
import app.ui.binding.ViewHolderBinding;
import app.util.ViewUtils;
import util.ViewFinder;

import com.appx.core.model.ShortsDataModel;
import com.appx.core.viewmodel.ShortsViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import live.teachextra.android.R;

public final class ShortsFragment extends BaseFragment implements ShortsCallback {
    public androidx.navigation.ScreenBinding binding;
    public ShortsAdapter adapter;
    /**
     * Kept so that onDestroy can unregister the same instance that was registered.
     */
    public ViewPager2.OnPageChangeCallback viewPagerCallback;
    public ShortsViewModel viewModel;
    public LinkedHashMap cache = new LinkedHashMap();


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_shorts, null, false);
        // i starts at the no_data id and switches to the pager id only after the no-data view is
        // found, so the exception names the first missing child.
        int i = R.id.no_data;
        View noDataView = ViewFinder.findChildViewById(inflate, R.id.no_data);
        if (noDataView != null) {
            ViewHolderBinding bind = ViewHolderBinding.bind(noDataView);
            ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.pager);
            if (viewPager2 != null) {
                // The no-data binding is binding.first and the pager is binding.second; every cast
                // below relies on that order.
                this.binding = new androidx.navigation.ScreenBinding((LinearLayout) inflate, bind, viewPager2, 6);
                LinearLayout linearLayout = binding.getRoot();
                AppUtils.checkExpressionNotNull(linearLayout, "binding.root");
                return linearLayout;
            }
            i = R.id.pager;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view, while the fragment and its other fields last until
        // onDestroy.
        cache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is only assigned in onCreateView and never cleared, so the pager is still
        // reachable here to unregister the page callback.
        androidx.navigation.ScreenBinding binding = this.binding;
        if (binding != null) {
            androidx.viewpager2.widget.ViewPager2 viewPager2 = (ViewPager2) binding.second;
            ViewPager2.OnPageChangeCallback callback = this.viewPagerCallback;
            if (callback != null) {
                viewPager2.unregisterOnPageChangeCallback(callback);
                return;
            }
            // Reached only if onViewCreated never assigned the callback.
            AppUtils.throwUninitialized("viewPagerCallback");
            throw null;
        }
        AppUtils.throwUninitialized("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        // A new adapter per view, so items start empty and the first onShortsLoaded takes the
        // replace path.
        this.adapter = new ShortsAdapter();
        androidx.navigation.ScreenBinding binding = this.binding;
        if (binding != null) {
            ((ViewPager2) binding.second).setAdapter(adapter);
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    // Reads the adapter field at selection time, so it sees items added since
                    // registration.
                    ShortsAdapter shortsAdapter = ShortsFragment.this.adapter;
                    if (shortsAdapter != null) {
                        int itemCount = shortsAdapter.getItemCount();
                        // Prefetch fires when the second-to-last page is selected. With 10 items,
                        // reaching page 8 requests more from offset 10, the count loaded. It needs
                        // an exact match, so a selection that skips that page triggers nothing.
                        if (i == itemCount - 2) {
                            ShortsViewModel shortsViewModel = ShortsFragment.this.viewModel;
                            if (shortsViewModel != null) {
                                ShortsAdapter shortsAdapter2 = ShortsFragment.this.adapter;
                                if (shortsAdapter2 != null) {
                                    // The count is read again as the offset, so the request starts
                                    // right after the last loaded item.
                                    shortsViewModel.getShorts(shortsAdapter2.getItemCount(), ShortsFragment.this);
                                } else {
                                    AppUtils.throwUninitialized("shortsAdapter");
                                    throw null;
                                }
                            } else {
                                AppUtils.throwUninitialized("shortsViewModel");
                                throw null;
                            }
                        }
                    } else {
                        AppUtils.throwUninitialized("shortsAdapter");
                        throw null;
                    }
                }
            };
            this.viewPagerCallback = callback;
            ((ViewPager2) this.binding.second).registerOnPageChangeCallback(callback);
            ShortsViewModel shortsViewModel = this.viewModel;
            if (shortsViewModel != null) {
                // The first request starts at offset 0, with this fragment as the callback.
                shortsViewModel.getShorts(0, this);
            } else {
                AppUtils.throwUninitialized("shortsViewModel");
                throw null;
            }
        } else {
            AppUtils.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * A first load, where getItemCount() returns 0, replaces the items and switches between the pager and the
     * "No Shorts" view. Later loads append, and an empty later batch is ignored.
     */
    @Override
    public void onShortsLoaded(List<ShortsDataModel> list) {
        ShortsAdapter shortsAdapter = this.adapter;
        if (shortsAdapter != null) {
            // The adapter's count decides the path: 0 means nothing has been shown yet.
            int itemCount = shortsAdapter.getItemCount();
            if (itemCount == 0) {
                boolean isEmpty = ViewUtils.isNullOrEmpty(list);
                // An empty first load hides the pager, shows the panel with "No Shorts" and
                // returns without touching the adapter, so the next batch still counts as a first
                // load.
                if (isEmpty) {
                    androidx.navigation.ScreenBinding binding = this.binding;
                    if (binding != null) {
                        ((ViewPager2) binding.second).setVisibility(View.GONE);
                        androidx.navigation.ScreenBinding binding2 = this.binding;
                        if (binding2 != null) {
                            ((ViewHolderBinding) binding2.first).getRelativeRoot().setVisibility(View.VISIBLE);
                            androidx.navigation.ScreenBinding binding3 = this.binding;
                            if (binding3 != null) {
                                ((TextView) ((ViewHolderBinding) binding3.first).fourth).setText("No Shorts");
                                return;
                            } else {
                                AppUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                androidx.navigation.ScreenBinding binding4 = this.binding;
                if (binding4 != null) {
                    ((ViewPager2) binding4.second).setVisibility(View.VISIBLE);
                    androidx.navigation.ScreenBinding binding5 = this.binding;
                    if (binding5 != null) {
                        ((ViewHolderBinding) binding5.first).getRelativeRoot().setVisibility(View.GONE);
                        ShortsAdapter shortsAdapter2 = this.adapter;
                        if (shortsAdapter2 != null) {
                            // list is non-null here because null went to the empty branch;
                            // clearing before addAll makes the first batch the whole list.
                            AppUtils.checkNotNull(list);
                            shortsAdapter2.items.clear();
                            shortsAdapter2.items.addAll(list);
                            shortsAdapter2.notifyDataSetChanged();
                            return;
                        }
                        AppUtils.throwUninitialized("shortsAdapter");
                        throw null;
                    }
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                AppUtils.throwUninitialized("binding");
                throw null;
            } else if (!ViewUtils.isNullOrEmpty(list)) {
                ShortsAdapter shortsAdapter3 = this.adapter;
                if (shortsAdapter3 != null) {
                    AppUtils.checkNotNull(list);
                    // Appended after existing items, so pages already seen keep their index and
                    // the prefetch offset grows by the batch size: 10 plus 10 makes the next
                    // offset 20.
                    shortsAdapter3.items.addAll(list);
                    shortsAdapter3.notifyDataSetChanged();
                    return;
                }
                AppUtils.throwUninitialized("shortsAdapter");
                throw null;
            }
        } else {
            // Reached if onShortsLoaded runs before onViewCreated has created the adapter.
            AppUtils.throwUninitialized("shortsAdapter");
            throw null;
        }
    }
}
