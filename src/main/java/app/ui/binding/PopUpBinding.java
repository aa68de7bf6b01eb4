/*
 * One class stands for several view layouts, told apart by the variant number each constructor
 * stores. The five Object fields hold whatever views, nested bindings or other objects that
 * constructor received, so their real types depend on the variant. The typed getters cast a field
 * chosen per variant back to a view type, and a field of another type makes the cast throw
 * ClassCastException. inflate builds the variant 1 pop-up dialog layout, checking each required
 * child in turn. get() instead calls get() on five fields and builds a new w6.p_2 from the
 * results.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import live.teachextra.android.R;

public final class PopUpBinding implements tj.a_2 {
    public final Object cardView;
    public final Object extra;
    public final Object image;
    public final Object root;
    public final Object title;
    /**
     * Records which constructor filled the fields: 1 from inflate; 2, 3, 4, 7 or 9 from the typed
     * constructors; any value the caller passes to the two generic ones.
     */
    public final int variant;

    public PopUpBinding(Object root, Object cardView, Object image, Object title, Object extra, int variant) {
        this.variant = variant;
        this.root = root;
        this.cardView = cardView;
        this.image = image;
        this.title = title;
        this.extra = extra;
    }

    public static PopUpBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
        // missingId is advanced before each lookup, so when one returns null the exception names
        // the first child not found. For example, if close and image exist but layout does not, it
        // holds R.id.layout.
        int missingId = R.id.close;
        ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                missingId = R.id.layout;
                CardView layout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout);
                if (layout != null) {
                    missingId = R.id.title;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                    if (textView != null) {
                        // The argument order puts close into cardView, imageView into image, the
                        // CardView into title and the TextView into extra. The root must be a
                        // RelativeLayout or the cast throws.
                        return new PopUpBinding((RelativeLayout) view, close, imageView, layout, textView, 1);
                    }
                }
            }
        }
        // The id is turned into its resource name only to build the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final CardView getCardView() {
        // Both branches read cardView, so the call succeeds only where that field holds a
        // CardView, as in variants 2 and 9.
        switch (this.variant) {
            case 2:
                return (CardView) this.cardView;
            default:
                return (CardView) this.cardView;
        }
    }

    public final LinearLayout getLinearLayout() {
        // Every branch reads root, which holds a LinearLayout for variants 2, 3, 4, 7 and 9.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            case 8:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public final RelativeLayout getRelativeLayout() {
        // Variants 1 and 5 read root, and all others read image, which holds a RelativeLayout in
        // variants 4 and 7.
        switch (this.variant) {
            case 1:
                return (RelativeLayout) this.root;
            case 4:
                return (RelativeLayout) this.image;
            case 5:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.image;
        }
    }

    // Resolves the held providers and builds a new w6.p_2 from them; the last provider is passed on unresolved.
    @Override
    public final Object get() {
        // get() is called on root, cardView, image and title in that order. The first two results
        // must be y6.a_2, the third w6.e and the fourth w6.u_2, or a cast fails.
        y6.a_2 firstValue = (y6.a_2) ((tj.a_2) this.root).get();
        y6.a_2 secondValue = (y6.a_2) ((tj.a_2) this.cardView).get();
        Object thirdValue = ((tj.a_2) this.image).get();
        Object fourthValue = ((tj.a_2) this.title).get();
        tj.a_2 lastProvider = (tj.a_2) this.extra;
        return new w6.p_2(firstValue, secondValue, (w6.e) thirdValue, (w6.u_2) fourthValue, lastProvider);
    }

    /**
     * With root holding the LinearLayout and image the RelativeLayout, getLinearLayout and
     * getRelativeLayout each find the matching type in variant 7.
     */
    public PopUpBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        this.variant = 7;
        this.image = relativeLayout;
        this.extra = imageView;
        this.title = textView;
        this.root = linearLayout;
        this.cardView = recyclerView;
    }

    public PopUpBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.variant = 4;
        this.image = relativeLayout;
        this.root = linearLayout;
        this.cardView = recyclerView;
        this.extra = swipeRefreshLayout;
        this.title = textView;
    }

    /**
     * In variant 3, image holds a nested item binding rather than a view.
     */
    public PopUpBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, ViewHolderBinding itemRecentBinding, SwipeRefreshLayout swipeRefreshLayout) {
        this.variant = 3;
        this.root = linearLayout;
        this.cardView = recyclerView;
        this.title = textView;
        this.image = itemRecentBinding;
        this.extra = swipeRefreshLayout;
    }

    public PopUpBinding(CardView cardView, LinearLayout linearLayout, ImageView imageView, CardView cardView2, TextView textView) {
        this.variant = 9;
        this.cardView = cardView;
        this.root = linearLayout;
        this.image = imageView;
        this.extra = cardView2;
        this.title = textView;
    }

    public PopUpBinding(CardView cardView, LinearLayout linearLayout, CircleImageView circleImageView, TextView textView, TextView textView2) {
        this.variant = 2;
        this.cardView = cardView;
        this.root = linearLayout;
        this.image = circleImageView;
        this.title = textView;
        this.extra = textView2;
    }

    /**
     * The caller supplies the variant. The TextView goes to title and the CardView to extra.
     */
    public PopUpBinding(ViewGroup viewGroup, View view, ImageView imageView, CardView cardView, TextView textView, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.cardView = view;
        this.image = imageView;
        this.extra = cardView;
        this.title = textView;
    }

    /**
     * Unlike the other generic constructor, the second argument here is the TextView stored in
     * title, and the three trailing views fill cardView, image and extra in order.
     */
    public PopUpBinding(ViewGroup viewGroup, TextView textView, View view2, View view3, View view4, int variant) {
        this.variant = variant;
        this.root = viewGroup;
        this.title = textView;
        this.cardView = view2;
        this.image = view3;
        this.extra = view4;
    }
}
