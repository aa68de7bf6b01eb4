/*
 * Feeds a RecyclerView with course cards, where each null entry in the list stands for a row still
 * loading and is drawn as a loading row instead. getItemViewType picks the row kind from the
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a course card
 * from its CourseModel: name, thumbnail, price and struck-through MRP, exam tags, the price, free
 * or view controls, and sharing. The holder resolves its child views once at creation, so binding
 * only reads fields. Taps go through listener objects that are given this adapter and the row's
 * course.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.ui.binding.ItemLoadingBinding;
import app.ui.binding.ProfileBinding;

import callbacks.BaseListener;
import app.callbacks.TestSeriesDetailsHandler;
import helpers.PreferenceHelper;
import support.SupportUtils;
import text.StringUtils;
import utils.AppUtils;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/**
 * Adapter for rendering a list of courses, with loading rows for null entries.
 */
public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds: 0 is a course card and 1 is a null entry shown as a loading row.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    public final Activity activity;
    public final CourseListener listener;
    public final boolean isFolder;
    public final TestSeriesDetailsHandler dynamicLinkListener;
    /**
     * This field is public and reassignable. courseList keeps pointing at the list held at
     * construction, so replacing courses, rather than changing it in place, leaves the two apart;
     * getItemCount follows courses.
     */
    public List<CourseModel> courses = new ArrayList<>();
    /** The same list, under the name the folder course screen uses. */
    public final List<CourseModel> courseList = courses;

    public CourseAdapter(Activity activity, CourseListener courseListener, boolean isFolder, TestSeriesDetailsHandler dynamicLinkListener) {
        this.activity = activity;
        this.listener = courseListener;
        this.isFolder = isFolder;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item rows use folder_new_course_item_layout whether isFolder is set or not, and the
        // CourseViewHolder constructor then requires each of that layout's child views.
        if (viewType == VIEW_TYPE_ITEM) {
            if (isFolder) {
                return new CourseViewHolder(PreferenceHelper.inflate(parent, R.layout.folder_new_course_item_layout, parent, false,
                        "from(parent.context)\n   \u2026em_layout, parent, false)"));
            }
            return new CourseViewHolder(PreferenceHelper.inflate(parent, R.layout.folder_new_course_item_layout, parent, false,
                    "from(parent.context)\n   \u2026em_layout, parent, false)"));
        }
        // A view type other than 0 or 1 also gets a loading row, so the method never returns null.
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(PreferenceHelper.inflate(parent, R.layout.item_loading, parent, false,
                    "from(parent.context)\n   \u2026m_loading, parent, false)"));
        }
        return new LoadingViewHolder(PreferenceHelper.inflate(parent, R.layout.item_loading, parent, false,
                "from(parent.context)\n   \u2026m_loading, parent, false)"));
    }

    @Override
    public int getItemViewType(int position) {
        // A list [course, null] gives types 0 then 1, so its last row shows the loading layout.
        CourseModel course = courses.get(position);
        return course == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceholderViewHolder) {
            CourseModel course = courses.get(position);
            throw null;
        } else if (holder instanceof LoadingViewHolder) {
        } else if (holder instanceof CourseViewHolder) {
            // Course holders are made only for non-null entries (view type 0), so course is not
            // null here.
            CourseModel course = courses.get(position);
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            ProfileBinding binding = courseViewHolder.binding;
            binding.title.setText(course.getCourseName());
            // The image is loaded with the context of the card's root view.
            AppUtils.loadImage(((LinearLayout) binding.root).getContext(), binding.image, course.getCourseThumbnail());
            // The price is shown as given after a rupee sign, with no formatting or check; price
            // "499" reads "₹ 499".
            String price = PreferenceHelper.builder("₹ ").append(course.getPrice()).toString();
            binding.price.setText(price);
            // MRP and discount are hidden when the MRP is empty, "0" or "-10". Any other value,
            // such as "999" with price "499", shows "₹ 999" struck through beside the percentage
            // AppUtils computes from the two.
            if (AppUtils.isEmpty(course.getMrp()) || SupportUtils.areEqual(course.getMrp(), "0") || SupportUtils.areEqual(course.getMrp(), "-10")) {
                binding.mrp.setVisibility(View.GONE);
                binding.discountPercentage.setVisibility(View.GONE);
            } else {
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discountPercentage.setVisibility(View.VISIBLE);
                binding.mrp.setText(PreferenceHelper.builder("₹ ").append(course.getMrp()).toString());
                TextView textView = binding.mrp;
                // The strike flag is OR-ed into the current paint flags, so the paint's other
                // flags are kept.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountPercentage.setText(AppUtils.getDiscountPercentage(course.getMrp(), course.getPrice()));
            }
            // Exam names become tags by splitting on commas, so "JEE,NEET" gives two tags. A fresh
            // TagAdapter and horizontal layout manager are set on each bind.
            if (AppUtils.isEmpty(course.getExamName())) {
                binding.tags.setVisibility(View.GONE);
            } else {
                TagAdapter tagAdapter = new TagAdapter();
                binding.tags.setVisibility(View.VISIBLE);
                binding.tags.setLayoutManager(new LinearLayoutManager(((LinearLayout) binding.root).getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.tags.setAdapter(tagAdapter);
                var tagsData = StringUtils.split(course.getExamName(), new String[]{","});
                tagAdapter.differ.submitList(tagsData);
            }
            // Each branch sets the visibility of the price layout, the free button and the view
            // button, because a recycled holder keeps the previous course's state. isPaid "0" with
            // price "-10" shows only the view button, and isPaid "0" with any other price shows
            // only the price layout. Any other isPaid, such as "1", shows only the free button.
            if (SupportUtils.areEqual(course.getIsPaid(), "0")) {
                ((LinearLayout) binding.priceLayout).setVisibility(View.VISIBLE);
                ((Button) binding.free).setVisibility(View.GONE);
                if (SupportUtils.areEqual("-10", course.getPrice())) {
                    ((LinearLayout) binding.priceLayout).setVisibility(View.GONE);
                    ((Button) binding.view).setVisibility(View.VISIBLE);
                } else {
                    ((Button) binding.view).setVisibility(View.GONE);
                }
            } else {
                ((LinearLayout) binding.priceLayout).setVisibility(View.GONE);
                ((Button) binding.view).setVisibility(View.GONE);
                ((Button) binding.free).setVisibility(View.VISIBLE);
            }
            ((Button) binding.view).setOnClickListener(new ClickDispatcher(this, course, 10));
            ((Button) binding.free).setOnClickListener(new CourseButtonClickListener(this, course));
            ((LinearLayout) binding.root).setOnClickListener(new ActionClickListener(course, this, 12));
            // The price, shown for a course not bought, opens it as such (ActionClickListener2 13).
            ((LinearLayout) binding.priceLayout).setOnClickListener(new app.listeners.ActionClickListener2(this, course, 13));
            // The share layout's visibility follows the sharing switch, but its click listener is
            // attached either way.
            if (SupportUtils.isSharingEnabled()) {
                ((LinearLayout) binding.shareLayout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binding.shareLayout).setVisibility(View.GONE);
            }
            ((LinearLayout) binding.shareLayout).setOnClickListener(new CourseShareClickListener(this, course));
        }
    }

    /**
     * The count includes loading entries, since those are nulls inside courses.
     */
    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    /**
     * The new entries are appended in place, so courseList sees them too, and then every row is
     * redrawn. Nulls appended this way show as loading rows, and a null argument makes addAll
     * throw NullPointerException.
     */
    public void addCourses(List<? extends CourseModel> courses) {
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    /**
     * Holds the twelve child views of a course card in a ProfileBinding, found once when the
     * holder is created.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ProfileBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            // Each required child view is looked up in turn; the id of the first missing one is reported
            int missingId = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewBindings.findChildViewById(view, R.id.discount_price);
                if (discountPrice != null) {
                    missingId = R.id.free;
                    Button free = (Button) ViewBindings.findChildViewById(view, R.id.free);
                    if (free != null) {
                        missingId = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (image != null) {
                            missingId = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                            if (price != null) {
                                missingId = R.id.price_layout;
                                LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                if (priceLayout != null) {
                                    missingId = R.id.share;
                                    ImageView share = (ImageView) ViewBindings.findChildViewById(view, R.id.share);
                                    if (share != null) {
                                        missingId = R.id.share_layout;
                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
                                        if (shareLayout != null) {
                                            missingId = R.id.share_tv;
                                            TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
                                            if (shareText != null) {
                                                missingId = R.id.tags;
                                                RecyclerView tags = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tags);
                                                if (tags != null) {
                                                    missingId = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.title);
                                                    if (title != null) {
                                                        missingId = R.id.view;
                                                        Button viewButton = (Button) ViewBindings.findChildViewById(view, R.id.view);
                                                        if (viewButton != null) {
                                                            // This is reached only when all twelve views exist.
                                                            // The root itself must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            binding = new ProfileBinding((LinearLayout) view, discountPercentage,
                                                                    discountPrice, free, image, price, priceLayout, share,
                                                                    shareLayout, shareText, tags, title, viewButton);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // If a layout has every view but tags, missingId is left at R.id.tags, so the message
            // ends with that id's full resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Loading rows carry no data: onBindViewHolder leaves them as inflated, and the binding made
     * here is not kept.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            ItemLoadingBinding.bind(view);
        }
    }

    /**
     * Callbacks for a course card, held in the adapter's listener field.
     */
    public interface CourseListener extends BaseListener {
        /** A row of a course not bought (isPaid "0"). */
        void onCourseClick(CourseModel courseModel);

        /** A row of a bought course. */
        void onPaidCourseClick(CourseModel courseModel);

        void onCourseSelected(CourseModel courseModel);

        void onCourseShare(CourseModel courseModel);
    }
}
