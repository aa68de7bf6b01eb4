/*
 * Holds the child views of either of two list-item layouts under one set of fields. bind reads a
 * CardView-rooted item with live_chat_layout, name, time and user_image children and produces
 * variant 3. bindYoutube reads a LinearLayout-rooted item with youtubelive_title and related
 * children and produces variant 4. The root type differs between them, so callers use getCardRoot
 * for bind results and getRoot for bindYoutube results.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import live.teachextra.android.R;

import util.ViewFinder;

public final class LiveChatItemBinding{
    public final TextView commentText;
    public final View cardView;
    public final ViewGroup root;
    public final TextView nameText;
    public final View liveChatLayout;
    public final View userImage;
    /**
     * Object because it holds a TextView in variant 3, a Button in variant 2 and a LinearLayout in
     * variant 4.
     */
    public final Object timeText;
    // Several layouts share this binding; the variant tells which constructor built it.
    public final int variant;

    /**
     * The only constructor whose variant comes from the caller; it stores a RecyclerView in
     * cardView and accepts any View as userImage.
     */
    public LiveChatItemBinding(LinearLayout root, TextView commentText, View userImage, ViewGroup liveChatLayout, TextView nameText, RecyclerView cardView, Object timeText, int variant) {
        this.variant = variant;
        this.root = root;
        this.commentText = commentText;
        this.userImage = userImage;
        this.liveChatLayout = liveChatLayout;
        this.nameText = nameText;
        this.cardView = cardView;
        this.timeText = timeText;
    }

    public static LiveChatItemBinding bind(View view) {
        int id = R.id.comment;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
        if(textView !=null) {
            id = R.id.live_chat_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if(relativeLayout !=null) {
                id = R.id.name;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(view, id);
                if(textView1 !=null) {
                    // The item view itself is the CardView root and is also stored in cardView.
                    // The cast runs after three lookups, so a non-CardView item with those
                    // children throws ClassCastException.
                    CardView cardView = (CardView)view;
                    id = R.id.time;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
                    if(textView2 !=null) {
                        id = R.id.user_image;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                        if(imageView !=null) {
                            // The argument types select the CardView constructor that sets variant
                            // 3.
                            return new LiveChatItemBinding(cardView, textView, relativeLayout, textView1, cardView, textView2, imageView);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Binds the other item layout, in which icon, upcomingtext, viewpdfbutton, youtubelive_title
     * and youtubevideobutton must all exist; they are checked in that order.
     */
    public static LiveChatItemBinding bindYoutube(View view) {
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
        if(imageView !=null) {
            LinearLayout linearLayout = (LinearLayout)view;
            id = R.id.upcomingtext;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
            if(textView !=null) {
                id = R.id.viewpdfbutton;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(view, id);
                if(textView1 !=null) {
                    id = R.id.youtubelive_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, id);
                    if(textView2 !=null) {
                        id = R.id.youtubevideobutton;
                        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if(linearLayout1 !=null) {
                            // Resolves to the variant 4 constructor, which stores these ids in
                            // differently named fields: icon in userImage, upcomingtext in
                            // commentText, viewpdfbutton in nameText, youtubelive_title in
                            // cardView and youtubevideobutton in timeText. The root LinearLayout
                            // goes in both root and liveChatLayout.
                            return new LiveChatItemBinding(linearLayout, imageView, linearLayout, textView, textView1, textView2, linearLayout1);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * The cast fits only variants whose root is a CardView (2 and 3, which includes bind results);
     * a variant 4 instance throws ClassCastException.
     */
    public CardView getCardRoot() {
        switch(this.variant) {
            case 2: {
                return (CardView)this.root;
            }
            default: {
                return (CardView)this.root;
            }
        }
    }

    /**
     * The cast fits variant 4 from bindYoutube and instances from the explicit-variant
     * constructor, which take a LinearLayout root; a CardView root from bind throws
     * ClassCastException.
     */
    public LinearLayout getRoot() {
        switch(this.variant) {
            case 0: {
                return (LinearLayout)this.root;
            }
            case 1: {
                return (LinearLayout)this.root;
            }
            default: {
                return (LinearLayout)this.root;
            }
        }
    }

    public LiveChatItemBinding(LinearLayout root, ImageView userImage, LinearLayout liveChatLayout, TextView commentText, TextView nameText, TextView cardView, LinearLayout timeText) {
        this.variant = 4;
        this.root = root;
        this.userImage = userImage;
        this.liveChatLayout = liveChatLayout;
        this.commentText = commentText;
        this.nameText = nameText;
        this.cardView = cardView;
        this.timeText = timeText;
    }

    public LiveChatItemBinding(CardView root, TextView commentText, RelativeLayout liveChatLayout, TextView nameText, CardView cardView, TextView timeText, ImageView userImage) {
        this.variant = 3;
        this.root = root;
        this.commentText = commentText;
        this.liveChatLayout = liveChatLayout;
        this.nameText = nameText;
        this.cardView = cardView;
        this.timeText = timeText;
        this.userImage = userImage;
    }

    /**
     * Variant 2 puts a Chip in liveChatLayout and a Button in timeText; its root is a CardView, so
     * getCardRoot applies.
     */
    public LiveChatItemBinding(CardView root, Chip liveChatLayout, CardView cardView, ImageView userImage, TextView commentText, Button timeText, TextView nameText) {
        this.variant = 2;
        this.root = root;
        this.liveChatLayout = liveChatLayout;
        this.cardView = cardView;
        this.userImage = userImage;
        this.commentText = commentText;
        this.timeText = timeText;
        this.nameText = nameText;
    }
}
