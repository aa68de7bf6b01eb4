/*
 * Holds the views of several layouts in one class. Every constructor fills the same five view
 * fields plus a type code naming the layout, so what root, header, finalPrice, upSellRecycler and
 * proceed hold changes with type. inflate builds the type 2 form from the upsell dialog layout.
 * The getters cast root or header back to a concrete class chosen by type, so each cast succeeds
 * only when the stored object is of that class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import live.teachextra.android.R;

import ui.ToolbarBinding;
import util.ViewFinder;

public final class CourseUpsellBinding {
  public final int type;
  public final ViewGroup root;
  public final View finalPrice;
  public final Object header;
  public final View upSellRecycler;
  public final Object proceed;

  public CourseUpsellBinding(ViewGroup rootView, TextView finalPrice,
      View header, View upSellRecycler, View proceed, int type) {
    this.type = type;
    this.root = rootView;
    this.finalPrice = finalPrice;
    this.header = header;
    this.upSellRecycler = upSellRecycler;
    this.proceed = proceed;
  }

  /**
   * Checks four children in order: final_price, header, proceed and up_sell_recycler. i is updated
   * before each lookup so the exception names the first missing one; for example, a missing
   * proceed leaves i at R.id.proceed.
   */
  public static CourseUpsellBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
    int i = R.id.final_price;
    TextView finalPrice = (TextView) ViewFinder.findChildViewById(rootView, R.id.final_price);
    if (finalPrice != null) {
      i = R.id.header;
      FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.header);
      if (header != null) {
        i = R.id.proceed;
        Button proceed = (Button) ViewFinder.findChildViewById(rootView, R.id.proceed);
        if (proceed != null) {
          i = R.id.up_sell_recycler;
          RecyclerView upSellRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.up_sell_recycler);
          if (upSellRecycler != null) {
            // Matches the type 2 constructor, and the cast requires the inflated root to be a
            // RelativeLayout.
            return new CourseUpsellBinding((RelativeLayout) rootView, finalPrice, header, proceed, upSellRecycler);
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the ID in i into a readable
    // name for the message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * All branches cast root, so the result depends on root's class, not on type. The type 5
   * constructor stores a LinearLayout there, while the fixed type 1 and 2 constructors store a
   * RelativeLayout, for which the cast fails with ClassCastException.
   */
  public final LinearLayout getLinearRoot() {
    switch (type) {
      case 0:
        return (LinearLayout) root;
      case 3:
        return (LinearLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * The fixed type 1 and 2 constructors hold a RelativeLayout in root. Types 6 and 7 put their
   * RelativeLayout root view in header, which the default branch returns.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (type) {
      case 1:
        return (RelativeLayout) root;
      case 2:
        return (RelativeLayout) root;
      case 6:
        return (RelativeLayout) header;
      default:
        return (RelativeLayout) header;
    }
  }

  /**
   * Of the fixed-type constructors, only type 9 stores a CardView, and it stores it in header, so
   * type 9 is served by the default branch.
   */
  public final CardView getCardRoot() {
    switch (type) {
      case 4:
        return (CardView) root;
      case 8:
        return (CardView) root;
      default:
        return (CardView) header;
    }
  }

  /**
   * Like the first constructor, but header and proceed are taken as Object, so they need not be
   * views.
   */
  public CourseUpsellBinding(ViewGroup rootView, Object header, View upSellRecycler,
      TextView finalPrice, Object proceed, int type) {
    this.type = type;
    this.root = rootView;
    this.header = header;
    this.upSellRecycler = upSellRecycler;
    this.finalPrice = finalPrice;
    this.proceed = proceed;
  }

  public CourseUpsellBinding(LinearLayout rootView, LinearLayout elmsLoader,
      SwitchCompat finalPrice, LinearLayout offlineLinear,
      RecyclerView upSellRecycler) {
    this.type = 5;
    this.root = (ViewGroup) rootView;
    this.header = elmsLoader;
    this.finalPrice = finalPrice;
    this.proceed = offlineLinear;
    this.upSellRecycler = upSellRecycler;
  }

  /**
   * Type 1: proceed holds a ToolbarBinding, not a view, and upSellRecycler holds a RelativeLayout.
   */
  public CourseUpsellBinding(RelativeLayout rootView,
      CircularProgressBar writeProgress, TextView tvWrite,
      RelativeLayout writePan, ToolbarBinding includedToolbar) {
    this.type = 1;
    this.root = rootView;
    this.header = writeProgress;
    this.finalPrice = tvWrite;
    this.upSellRecycler = writePan;
    this.proceed = includedToolbar;
  }

  /**
   * Type 9 swaps roles: the bottomSheet LinearLayout becomes root and the CardView root view goes
   * into header.
   */
  public CourseUpsellBinding(CardView rootView, LinearLayout bottomSheet,
      ImageView close, CardView finalPriceCard, TextView finalText) {
    this.type = 9;
    this.root = (ViewGroup) bottomSheet;
    this.header = rootView;
    this.finalPrice = finalText;
    this.upSellRecycler = close;
    this.proceed = finalPriceCard;
  }

  /**
   * Type 7: the LinearLayout main is root and the RelativeLayout root view sits in header.
   */
  public CourseUpsellBinding(RelativeLayout rootView, ImageView closeButton,
      LinearLayout main, TextView alertDialogTitle,
      RecyclerView positiveContainer) {
    this.type = 7;
    this.root = (ViewGroup) main;
    this.header = rootView;
    this.finalPrice = alertDialogTitle;
    this.proceed = closeButton;
    this.upSellRecycler = positiveContainer;
  }

  public CourseUpsellBinding(RelativeLayout rootView, TextView finalPrice,
      FrameLayout header, Button proceed,
      RecyclerView upSellRecycler) {
    this.type = 2;
    this.root = rootView;
    this.finalPrice = finalPrice;
    this.header = header;
    this.proceed = proceed;
    this.upSellRecycler = upSellRecycler;
  }

  /**
   * Type 6 also keeps its RelativeLayout root in header, with main as root and a NestedScrollView
   * in finalPrice.
   */
  public CourseUpsellBinding(RelativeLayout rootView,
      NestedScrollView bottomSheet, LinearLayout main,
      SwipeRefreshLayout recyclerCoursesSwipeLayout,
      RecyclerView recyclerViewCourses) {
    this.type = 6;
    this.header = rootView;
    this.finalPrice = bottomSheet;
    this.root = (ViewGroup) main;
    this.proceed = recyclerCoursesSwipeLayout;
    this.upSellRecycler = recyclerViewCourses;
  }
}
