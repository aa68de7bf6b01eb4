/*
 * Holds direct references to the child views of an inflated screen so callers can reach them
 * without repeated lookups, and reuses its eight view fields across seven constructors, each for a
 * different view arrangement. Each constructor fills every field with whatever widget its
 * arrangement supplies and stamps a fixed variant number. The inflate factory builds variant 0
 * from the activity_all_subject layout, checking each required child in turn. The two root getters
 * read the variant, so a caller must use the getter that fits the arrangement its instance came
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

import live.teachextra.android.R;

import ui.ToolbarBinding;
import util.ViewFinder;

public final class ActivitySubjectBinding{
    /**
     * Typed as View because, depending on the constructor, it holds a RecyclerView, a
     * MaterialSpinner or an EditText.
     */
    public final View eBookRecycler;
    public final LinearLayout root;
    public final TextView noDataText;
    public final View noInternetText;
    public final ViewGroup noNetworkLayout;
    public final View refreshLayout;
    /**
     * Declared as Object because constructors store either a ToolbarBinding (variants 0, 1, 2 and
     * 3) or a plain widget: an ImageView in variant 5, a TextView in variant 6, a RelativeLayout
     * in variant 4.
     */
    public final Object toolbarBinding;
    /**
     * Holds a TextView in variants 0, 5 and 6, but a RelativeLayout in variant 1, a MathView in 2,
     * a TabLayout in 3 and an ImageView in 4; getRelativeRoot returns it for variant 1.
     */
    public final View titleText;
    // Several layouts share this binding; the variant tells which constructor built it.
    public final int variant;

    /**
     * Variant 0, the shape produced by inflate: each field holds the view its name describes, with
     * the toolbar already wrapped in its own binding.
     */
    public ActivitySubjectBinding(LinearLayout root, RecyclerView eBookRecycler, TextView noDataText, TextView noInternetText, SwipeRefreshLayout refreshLayout, LinearLayout noNetworkLayout, TextView titleText, ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.root = root;
        this.eBookRecycler = eBookRecycler;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.refreshLayout = refreshLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Variant 1 stores a Button in refreshLayout and a RelativeLayout in titleText; the parameter
     * order differs from variant 0, so arguments must follow this signature rather than the field
     * order.
     */
    public ActivitySubjectBinding(RelativeLayout titleText, LinearLayout root, RecyclerView eBookRecycler, LinearLayout noNetworkLayout, Button refreshLayout, TextView noDataText, ToolbarBinding toolbarBinding, TextView noInternetText) {
        this.variant = 1;
        this.titleText = titleText;
        this.root = root;
        this.eBookRecycler = eBookRecycler;
        this.noNetworkLayout = noNetworkLayout;
        this.refreshLayout = refreshLayout;
        this.noDataText = noDataText;
        this.toolbarBinding = toolbarBinding;
        this.noInternetText = noInternetText;
    }

    public ActivitySubjectBinding(ConstraintLayout noNetworkLayout, RecyclerView eBookRecycler, TextView noDataText, TextView noInternetText, SwipeRefreshLayout refreshLayout, ImageView toolbarBinding, TextView titleText, LinearLayout root) {
        this.variant = 5;
        this.noNetworkLayout = noNetworkLayout;
        this.eBookRecycler = eBookRecycler;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.root = root;
    }

    /**
     * Variant 2 places unrelated widgets in the fields: the MaterialSpinner goes in eBookRecycler,
     * the MathView in titleText and the PlayerView in refreshLayout.
     */
    public ActivitySubjectBinding(LinearLayout root, TextView noDataText, LinearLayout noNetworkLayout, MaterialSpinner eBookRecycler, TextView noInternetText, MathView titleText, ToolbarBinding toolbarBinding, PlayerView refreshLayout) {
        this.variant = 2;
        this.root = root;
        this.noDataText = noDataText;
        this.noNetworkLayout = noNetworkLayout;
        this.eBookRecycler = eBookRecycler;
        this.noInternetText = noInternetText;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
    }

    public ActivitySubjectBinding(LinearLayout root, TextView noDataText, EditText eBookRecycler, TextView noInternetText, LinearLayout noNetworkLayout, TextView titleText, LinearLayout refreshLayout, TextView toolbarBinding) {
        this.variant = 6;
        this.root = root;
        this.noDataText = noDataText;
        this.eBookRecycler = eBookRecycler;
        this.noInternetText = noInternetText;
        this.noNetworkLayout = noNetworkLayout;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Variant 4 keeps a NestedScrollView in noInternetText and a RelativeLayout in
     * noNetworkLayout, which getRelativeRoot returns for this variant through its default branch.
     */
    public ActivitySubjectBinding(RelativeLayout noNetworkLayout, NestedScrollView noInternetText, ImageView titleText, RelativeLayout toolbarBinding, TextView noDataText, LinearLayout root, SwipeRefreshLayout refreshLayout, RecyclerView eBookRecycler) {
        this.variant = 4;
        this.noNetworkLayout = noNetworkLayout;
        this.noInternetText = noInternetText;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.noDataText = noDataText;
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.eBookRecycler = eBookRecycler;
    }

    /**
     * Variant 3 stores a ViewPager in refreshLayout and a TabLayout in titleText; its
     * RelativeLayout noNetworkLayout is what getRelativeRoot returns.
     */
    public ActivitySubjectBinding(RelativeLayout noNetworkLayout, RecyclerView eBookRecycler, FrameLayout noInternetText, TextView noDataText, LinearLayout root, TabLayout titleText, ToolbarBinding toolbarBinding, ViewPager refreshLayout) {
        this.variant = 3;
        this.noNetworkLayout = noNetworkLayout;
        this.eBookRecycler = eBookRecycler;
        this.noInternetText = noInternetText;
        this.noDataText = noDataText;
        this.root = root;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
    }

    public static ActivitySubjectBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the hierarchy stands alone until the
        // caller places getRoot() somewhere.
        View rootView = inflater.inflate(R.layout.activity_all_subject, null, false);
        // id is reassigned just before each lookup, so when a lookup returns null, id still names
        // that view for the exception below. For example, if ebookRefresh is absent, the chain
        // stops at that check with id equal to R.id.ebookRefresh.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
        if(recyclerView !=null) {
            id = R.id.ebookNoData;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if(textView !=null) {
                id = R.id.ebookNoInternet;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(rootView, id);
                if(textView1 !=null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootView, id);
                    if(swipeRefreshLayout !=null) {
                        id = R.id.no_network_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                        if(linearLayout !=null) {
                            // The title id is a library (appcompat) id, merged into the app's R.
                            id = R.id.title;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
                            if(textView2 !=null) {
                                id = R.id.toolbar;
                                View view = ViewFinder.findChildViewById(rootView, id);
                                if(view !=null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // top view is cast to LinearLayout, so the layout's root must
                                    // be one, and the toolbar view is wrapped through
                                    // ToolbarBinding.bind.
                                    return new ActivitySubjectBinding(((LinearLayout)rootView), recyclerView, textView, textView1, swipeRefreshLayout, linearLayout, textView2, ToolbarBinding.bind(view));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Every branch returns the same field, so the result does not depend on variant; each
     * constructor takes a LinearLayout root, so no cast is needed.
     */
    public LinearLayout getRoot() {
        switch(this.variant) {
            case 0: {
                return this.root;
            }
            case 2: {
                return this.root;
            }
            default: {
                return this.root;
            }
        }
    }

    /**
     * Returns titleText for variant 1 and noNetworkLayout otherwise. The cast fits only where that
     * field holds a RelativeLayout, which is variants 1, 3 and 4; an instance from inflate
     * (variant 0) holds a LinearLayout there, and the cast throws ClassCastException.
     */
    public RelativeLayout getRelativeRoot() {
        switch(this.variant) {
            case 1: {
                return (RelativeLayout)this.titleText;
            }
            case 3: {
                return (RelativeLayout)this.noNetworkLayout;
            }
            default: {
                return (RelativeLayout)this.noNetworkLayout;
            }
        }
    }
}
