/*
 * Holds the views of several unrelated layouts in six generic slots (root, header, label,
 * accessory, content and media), with layoutKind recording which layout filled them. The
 * constructors are told apart only by their parameter types. Each one hard-codes its kind, except
 * the first, which takes the kind from the caller, and what a slot holds differs from kind to
 * kind. The static factories look up required children by ID in a fixed order, throw
 * NullPointerException naming the first missing one, and otherwise pick a constructor.
 * getMainLayout and getCardView cast a slot back to a concrete type, so callers must know which
 * kind they hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import live.teachextra.android.R;

import ui.ToolbarBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import v1.ContentBinding;
import views.ViewLookup;

/** Shared holder for several layouts; {@code layoutKind} tells which layout is bound. */
public final class ItemHolder {
    /**
     * The hard-coded constructors set 0, 1, 2, 4, 5 or 7 to 13; bindTimeItem passes 3 to the first
     * constructor.
     */
    public final int layoutKind;
    public final ViewGroup root;
    /**
     * Typed Object because kinds 0 and 7 store a ContentBinding here rather than a View.
     */
    public final Object header;
    public final View label;
    /**
     * Typed Object because kinds 0, 1 and 2 store a ToolbarBinding here.
     */
    public final Object accessory;
    public final View content;
    /**
     * Typed Object since the first constructor accepts any object for it; the other constructors
     * all store a View.
     */
    public final Object media;

    /**
     * Only constructor that takes the kind as an argument; bindTimeItem calls it with 3, storing
     * icon in content and main_layout in media.
     */
    public ItemHolder(LinearLayout root, View content, Object media,
                      TextView label, View header, View accessory, int layoutKind) {
        this.layoutKind = layoutKind;
        this.root = root;
        this.content = content;
        this.media = media;
        this.label = label;
        this.header = header;
        this.accessory = accessory;
    }

    public ItemHolder(LinearLayout root, FrameLayout content, FrameLayout media,
                      TextView label, ToolbarBinding accessory, TextView header) {
        this.layoutKind = 1;
        this.root = root;
        this.content = content;
        this.media = media;
        this.label = label;
        this.accessory = accessory;
        this.header = header;
    }

    /**
     * Kind 13: root is a RelativeLayout, so getMainLayout throws ClassCastException for this kind.
     */
    public ItemHolder(RelativeLayout root, CheckBox content, TextView label,
                      ImageView media, TextView header, TextView accessory) {
        this.layoutKind = 13;
        this.root = root;
        this.content = content;
        this.label = label;
        this.media = media;
        this.header = header;
        this.accessory = accessory;
    }

    /**
     * Kind 9; bindDescriptionItem passes the same CardView as root and content, so getCardView
     * returns that one view.
     */
    public ItemHolder(CardView root, TextView label, CardView content,
                      ImageView media, TextView header, Button accessory) {
        this.layoutKind = 9;
        this.root = root;
        this.label = label;
        this.content = content;
        this.media = media;
        this.header = header;
        this.accessory = accessory;
    }

    /**
     * Kind 4: root is a ConstraintLayout, so getMainLayout throws ClassCastException for this
     * kind.
     */
    public ItemHolder(ConstraintLayout root, TextView label, TextView header,
                      RecyclerView content, SwipeRefreshLayout media, TextView accessory) {
        this.layoutKind = 4;
        this.root = root;
        this.label = label;
        this.header = header;
        this.content = content;
        this.media = media;
        this.accessory = accessory;
    }

    /**
     * Kind 11; inflateSelectQuality passes its root LinearLayout as both root and accessory.
     */
    public ItemHolder(LinearLayout root, ImageView media, RelativeLayout header,
                      LinearLayout accessory, RecyclerView content, TextView label) {
        this.layoutKind = 11;
        this.root = root;
        this.media = media;
        this.header = header;
        this.accessory = accessory;
        this.content = content;
        this.label = label;
    }

    /**
     * Kind 12 and kind 0 both begin with a LinearLayout and a RecyclerView and differ only in
     * later parameter types, which is how Java picks between them, so reordering arguments at a
     * call site can select another kind or fail to compile.
     */
    public ItemHolder(LinearLayout root, RecyclerView content, TextView label,
                      TextView header, SwipeRefreshLayout media, TextView accessory) {
        this.layoutKind = 12;
        this.root = root;
        this.content = content;
        this.label = label;
        this.header = header;
        this.media = media;
        this.accessory = accessory;
    }

    public ItemHolder(LinearLayout root, RecyclerView content, SwipeRefreshLayout media,
                      ContentBinding header, TextView label, ToolbarBinding accessory) {
        this.layoutKind = 0;
        this.root = root;
        this.content = content;
        this.media = media;
        this.header = header;
        this.label = label;
        this.accessory = accessory;
    }

    public ItemHolder(LinearLayout root, MaterialSpinner content, TextView label,
                      ToolbarBinding accessory, PlayerView media, LinearLayout header) {
        this.layoutKind = 2;
        this.root = root;
        this.content = content;
        this.label = label;
        this.accessory = accessory;
        this.media = media;
        this.header = header;
    }

    /**
     * Kind 10: root is a LinearLayout and content is the CardView, so getCardView returns content
     * here.
     */
    public ItemHolder(CardView content, TextView label, CircleImageView media,
                      LinearLayout root, TextView header, ImageView accessory) {
        this.layoutKind = 10;
        this.content = content;
        this.label = label;
        this.media = media;
        this.root = root;
        this.header = header;
        this.accessory = accessory;
    }

    /**
     * Kind 8 stores a SwipeRefreshLayout in both media and accessory.
     */
    public ItemHolder(SwipeRefreshLayout media, ImageView header, TextView label,
                      LinearLayout root, RecyclerView content, SwipeRefreshLayout accessory) {
        this.layoutKind = 8;
        this.media = media;
        this.header = header;
        this.label = label;
        this.root = root;
        this.content = content;
        this.accessory = accessory;
    }

    public ItemHolder(LinearLayout root, RelativeLayout label, ImageView accessory,
                      ContentBinding header, RecyclerView content, SwipeRefreshLayout media) {
        this.layoutKind = 7;
        this.root = root;
        this.label = label;
        this.accessory = accessory;
        this.header = header;
        this.content = content;
        this.media = media;
    }

    /**
     * Kind 5: root is a FrameLayout, so getMainLayout throws ClassCastException for this kind.
     */
    public ItemHolder(FrameLayout root, RelativeLayout header, ImageView label,
                      ProgressBar accessory, RecyclerView content, SwipeRefreshLayout media) {
        this.layoutKind = 5;
        this.root = root;
        this.header = header;
        this.label = label;
        this.accessory = accessory;
        this.content = content;
        this.media = media;
    }

    /**
     * Looks up icon, main_layout, time, title and view in that order, updating id before each
     * lookup so that the exception names the view that was null. For example, if time is missing,
     * id is R.id.time when control leaves the nested ifs. rootView itself must be a LinearLayout,
     * or the cast in the return throws ClassCastException.
     */
    public static ItemHolder bindTimeItem(View rootView) {
        int id;
        // R here is the app's R from the imports; the app's own IDs are still written out in full.
        id = R.id.icon;
        ImageView icon = (ImageView) ViewLookup.findChildView(rootView, R.id.icon);
        if (icon != null) {
            id = live.teachextra.android.R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) ViewLookup.findChildView(rootView, live.teachextra.android.R.id.main_layout);
            if (mainLayout != null) {
                id = R.id.time;
                TextView time = (TextView) ViewLookup.findChildView(rootView, R.id.time);
                if (time != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewLookup.findChildView(rootView, R.id.title);
                    if (title != null) {
                        id = live.teachextra.android.R.id.view;
                        TextView viewText = (TextView) ViewLookup.findChildView(rootView, live.teachextra.android.R.id.view);
                        if (viewText != null) {
                            return new ItemHolder((LinearLayout) rootView, icon, mainLayout, time, title, viewText, 3);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Looks up description, thumbnail, title and viewButton in that order, casting rootView to
     * CardView once description is found. The argument types select the kind 9 constructor, giving
     * label = description, media = thumbnail, header = title and accessory = viewButton.
     */
    public static ItemHolder bindDescriptionItem(View rootView) {
        int id;
        id = live.teachextra.android.R.id.description;
        TextView textView = (TextView) ViewLookup.findChildView(rootView, live.teachextra.android.R.id.description);
        if (textView != null) {
            CardView rootLayout = (CardView) rootView;
            id = live.teachextra.android.R.id.thumbnail;
            ImageView imageView = (ImageView) ViewLookup.findChildView(rootView, live.teachextra.android.R.id.thumbnail);
            if (imageView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewLookup.findChildView(rootView, R.id.title);
                if (textView2 != null) {
                    id = live.teachextra.android.R.id.viewButton;
                    Button button = (Button) ViewLookup.findChildView(rootView, live.teachextra.android.R.id.viewButton);
                    if (button != null) {
                        return new ItemHolder(rootLayout, textView, rootLayout, imageView, textView2, button);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates select_quality_layout with no parent and without attaching it, then looks up close,
     * header, qualityButtonRecycler and selectQuality. The result is kind 11, with media = close,
     * header = the header RelativeLayout, content = the recycler and label = selectQuality.
     */
    public static ItemHolder inflateSelectQuality(LayoutInflater inflater) {
        View root = inflater.inflate(live.teachextra.android.R.layout.select_quality_layout, null, false);
        int id;
        id = live.teachextra.android.R.id.close;
        ImageView ivClose = (ImageView) ViewLookup.findChildView(root, live.teachextra.android.R.id.close);
        if (ivClose != null) {
            id = live.teachextra.android.R.id.header;
            RelativeLayout rlHeader = (RelativeLayout) ViewLookup.findChildView(root, live.teachextra.android.R.id.header);
            if (rlHeader != null) {
                // Cast only after close and header are found; a root that is not a LinearLayout
                // throws ClassCastException here.
                LinearLayout selectQualityLayout = (LinearLayout) root;
                id = live.teachextra.android.R.id.qualityButtonRecycler;
                RecyclerView qualityButtonRecycler = (RecyclerView) ViewLookup.findChildView(root, live.teachextra.android.R.id.qualityButtonRecycler);
                if (qualityButtonRecycler != null) {
                    id = live.teachextra.android.R.id.selectQuality;
                    TextView tvSelectQuality = (TextView) ViewLookup.findChildView(root, live.teachextra.android.R.id.selectQuality);
                    if (tvSelectQuality != null) {
                        return new ItemHolder(selectQualityLayout, ivClose,
                                rlHeader, selectQualityLayout, qualityButtonRecycler, tvSelectQuality);
                    }
                }
            }
        }
        // Reached when any lookup returned null; id then holds the ID of that lookup.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every case and the fallback return root cast to LinearLayout, so the kind does not change
     * the result. Kinds 4, 5, 9 and 13 have roots of other types and throw ClassCastException.
     */
    public final LinearLayout getMainLayout() {
        switch (layoutKind) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 6:
                return (LinearLayout) root;
            case 7:
                return (LinearLayout) root;
            case 11:
                return (LinearLayout) root;

        }
        return (LinearLayout) root;
    }

    /**
     * Kind 9 returns root; every other kind returns content cast to CardView. That works for kind
     * 10 and throws ClassCastException for kinds whose content is of another type.
     */
    public final CardView getCardView() {
        switch (layoutKind) {
            case 9:
                return (CardView) root;
        }
        return (CardView) content;
    }
}
