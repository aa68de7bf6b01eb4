/*
 * Caches the child views of a course e-book view so code can set text, images and listeners
 * without repeated lookups. Two factories fill it: inflate builds the course_e_book_layout screen
 * as variant 0, and bind wraps an already inflated item view as variant 3, mapping differently
 * named ids onto the same fields. Other constructors store different widget types in those slots,
 * so every field is an untyped Object that callers cast to the widget their variant placed there;
 * getRoot does this cast for root. The no-argument constructor leaves every view field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import live.teachextra.android.R;

import util.ViewFinder;

public final class CourseEBookBinding{
    /**
     * Fields are Object and not final because each constructor stores a different widget type per
     * slot (proceedButton is a Button in variants 0 and 1 but a LinearLayout in 2 and 3), so every
     * read needs a cast that matches the variant.
     */
    public Object price;
    public Object heading;
    public Object priceImage;
    public Object offerPrice;
    public Object header;
    public Object proceedButton;
    public Object root;
    public Object image;
    public Object skipButton;
    public Object title;
    // Several layouts share this binding; the variant tells which constructor built it.
    public final int variant;
    public Object priceImage2;

    /**
     * Variant 4 assigns nothing, so all view fields stay null and getRoot returns null.
     */
    public CourseEBookBinding() {
        this.variant = 4;
    }

    /**
     * Variant 0, built by inflate: each field holds the view with the matching comboBook id,
     * header is the FrameLayout and root is the RelativeLayout top view.
     */
    public CourseEBookBinding(RelativeLayout root, TextView heading, ImageView image, TextView offerPrice, TextView price, ImageView priceImage, ImageView priceImage2, Button proceedButton, Button skipButton, TextView title, FrameLayout header) {
        this.variant = 0;
        this.root = root;
        this.heading = heading;
        this.image = image;
        this.offerPrice = offerPrice;
        this.price = price;
        this.priceImage = priceImage;
        this.priceImage2 = priceImage2;
        this.proceedButton = proceedButton;
        this.skipButton = skipButton;
        this.title = title;
        this.header = header;
    }

    /**
     * Variant 1 places ImageButtons in title and header and a RelativeLayout in priceImage2.
     */
    public CourseEBookBinding(RelativeLayout root, LinearLayout heading, LinearLayout offerPrice, ImageView image, LinearLayout price, ImageButton title, RelativeLayout priceImage2, ImageView priceImage, Button proceedButton, ImageButton header, Button skipButton) {
        this.variant = 1;
        this.root = root;
        this.heading = heading;
        this.offerPrice = offerPrice;
        this.image = image;
        this.price = price;
        this.title = title;
        this.priceImage2 = priceImage2;
        this.priceImage = priceImage;
        this.proceedButton = proceedButton;
        this.header = header;
        this.skipButton = skipButton;
    }

    /**
     * Variant 3, the shape bind produces: the fields keep their names but hold item views; bind
     * shows which id ends up in which field.
     */
    public CourseEBookBinding(RelativeLayout root, LinearLayout priceImage2, TextView heading, LinearLayout proceedButton, ImageView image, RelativeLayout skipButton, ImageView priceImage, TextView offerPrice, TextView price, RelativeLayout header, TextView title) {
        this.variant = 3;
        this.root = root;
        this.priceImage2 = priceImage2;
        this.heading = heading;
        this.proceedButton = proceedButton;
        this.image = image;
        this.skipButton = skipButton;
        this.priceImage = priceImage;
        this.offerPrice = offerPrice;
        this.price = price;
        this.header = header;
        this.title = title;
    }

    /**
     * Variant 2 has a LinearLayout root, so getRoot's RelativeLayout cast does not fit instances
     * built here; header is a TextView in this variant.
     */
    public CourseEBookBinding(LinearLayout root, TextView heading, LinearLayout priceImage2, ImageView image, ImageView priceImage, LinearLayout proceedButton, TextView offerPrice, LinearLayout skipButton, TextView price, TextView title, TextView header) {
        this.variant = 2;
        this.root = root;
        this.heading = heading;
        this.priceImage2 = priceImage2;
        this.image = image;
        this.priceImage = priceImage;
        this.proceedButton = proceedButton;
        this.offerPrice = offerPrice;
        this.skipButton = skipButton;
        this.price = price;
        this.title = title;
        this.header = header;
    }

    /**
     * Looks up nine children of an existing item view by id. The checks are nested, so the first
     * null stops the chain with id still naming the missing view; otherwise the result is variant
     * 3.
     */
    public static CourseEBookBinding bind(View view) {
        int id = R.id.attempt;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if(linearLayout !=null) {
            id = R.id.attempt_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
            if(textView !=null) {
                id = R.id.data_layout;
                LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if(linearLayout1 !=null) {
                    id = R.id.icon;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                    if(imageView !=null) {
                        // This cast runs only after the first four lookups pass, so a view that
                        // has those children but is not a RelativeLayout fails with
                        // ClassCastException rather than the missing-view message.
                        RelativeLayout relativeLayout = (RelativeLayout)view;
                        id = R.id.lock;
                        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(view, id);
                        if(imageView1 !=null) {
                            id = R.id.reattempt;
                            TextView textView1 = (TextView) ViewFinder.findChildViewById(view, id);
                            if(textView1 !=null) {
                                id = R.id.status;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
                                if(textView2 !=null) {
                                    id = R.id.thumbnail_layout;
                                    RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                    if(relativeLayout1 !=null) {
                                        id = R.id.title;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, id);
                                        if(textView3 !=null) {
                                            // Maps ids onto variant 3's fields: attempt goes to
                                            // priceImage2, attempt_text to heading, data_layout to
                                            // proceedButton, icon to image, lock to priceImage,
                                            // reattempt to offerPrice, status to price,
                                            // thumbnail_layout to header and title to title. The
                                            // item view itself fills both root and skipButton, so
                                            // a listener set on skipButton is set on the whole
                                            // item.
                                            return new CourseEBookBinding(relativeLayout, linearLayout, textView, linearLayout1, imageView, relativeLayout, imageView1, textView1, textView2, relativeLayout1, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed check; the message uses the resource name of whichever id was
        // assigned last.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static CourseEBookBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() itself. The ten lookups
        // below follow the same pattern as bind, with id reassigned before each one.
        View rootView = inflater.inflate(R.layout.course_e_book_layout, null, false);
        int id = R.id.comboBookHeading;
        TextView textView = (TextView) ViewFinder.findChildViewById(rootView, id);
        if(textView !=null) {
            id = R.id.comboBookImage;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if(imageView !=null) {
                id = R.id.comboBookOfferPrice;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(rootView, id);
                if(textView1 !=null) {
                    id = R.id.comboBookPrice;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if(textView2 !=null) {
                        id = R.id.comboBookPriceImage;
                        ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if(imageView1 !=null) {
                            id = R.id.comboBookPriceImage2;
                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
                            if(imageView2 !=null) {
                                id = R.id.comboBookProceed;
                                Button button = (Button) ViewFinder.findChildViewById(rootView, id);
                                if(button !=null) {
                                    id = R.id.comboBookSkip;
                                    Button button1 = (Button) ViewFinder.findChildViewById(rootView, id);
                                    if(button1 !=null) {
                                        id = R.id.comboBookTitle;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, id);
                                        if(textView3 !=null) {
                                            id = R.id.header;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
                                            if(frameLayout !=null) {
                                                // All ten views exist; the top view is cast to
                                                // RelativeLayout, so course_e_book_layout must have
                                                // one at its root, and the result is variant 0.
                                                return new CourseEBookBinding(((RelativeLayout)rootView), textView, imageView, textView1, textView2, imageView1, imageView2, button, button1, textView3, frameLayout);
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
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Both branches cast the same field, so the variant only decides whether the cast fits.
     * Variants 0, 1 and 3 store a RelativeLayout root. Variant 2 stores a LinearLayout, which
     * throws ClassCastException. Variant 4 stores null, which the cast passes through as null.
     */
    public RelativeLayout getRoot() {
        switch(this.variant) {
            case 0: {
                return (RelativeLayout)this.root;
            }
            default: {
                return (RelativeLayout)this.root;
            }
        }
    }
}
