/*
 * Holds one of eight fixed screen shapes in a shared set of Object fields, with kind recording
 * which constructor filled them so readers can cast each field back. Seven constructors store
 * views that were already found, and each puts a given role in a different slot. The same field
 * can therefore hold an ImageView in one kind and a LinearLayout in another. The Context
 * constructor instead reads values from the theme's material calendar style and keeps a Paint.
 * getRootLayout is the only reader here, and it picks its cast from kind.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;

import ui.ToolbarBinding;
import live.teachextra.android.R;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class ContentHolder {
   // Tells which of the shapes below this instance was built as.
   public final int kind;
   /**
    * Holds a LinearLayout for kinds 0 to 5, the ImageView for kind 6 and the result of b_2.a for
    * kind 7, so callers must check kind before casting.
    */
   public final Object rootLayout;
   public final Object primaryView;
   public final Object secondaryView;
   public final Object tertiaryView;
   public final Object quaternaryView;

   public final Object extraView;
   public final Object titleView;
   public final Object subtitleView;
   /**
    * Kind 6: the list, refresh layout and ImageView go to secondaryView, quaternaryView and
    * rootLayout, so slot names do not follow the widgets' roles.
    */
   public ContentHolder(ConstraintLayout constraintLayout,  RecyclerView list, TextView titleText, TextView subtitleText, SwipeRefreshLayout refreshLayout, ImageView image, RelativeLayout relativeLayout, TextView extraText) {
      this.kind=6;
      this.tertiaryView = constraintLayout;
      this.secondaryView = list;
      this.titleView = titleText;
      this.subtitleView = subtitleText;
      this.quaternaryView = refreshLayout;
      this.rootLayout = image;
      this.primaryView = relativeLayout;
      this.extraView = extraText;
   }
   /**
    * Kind 4: the three CardViews go to primaryView, tertiaryView and subtitleView and the Button
    * to extraView, so subtitleView is not a text view in this shape.
    */
   public ContentHolder(CardView firstCard, CardView secondCard, LinearLayout layout, ImageView image, CardView thirdCard, LinearLayout innerLayout, TextView titleText, Button button) {
      this.kind=4;

      this.primaryView= firstCard;
      this.tertiaryView = secondCard;
      this.rootLayout = layout;
      this.quaternaryView = image;
      this.subtitleView = thirdCard;
      this.secondaryView = innerLayout;
      this.titleView = titleText;
      this.extraView = button;
   }
   /**
    * Kind 3: extraView holds a ToolbarBinding, quaternaryView the VerticalTabLayout and
    * secondaryView the ViewPager2.
    */
   public ContentHolder(LinearLayout layout, TextView titleText, TextView subtitleText, TextView firstText, TextView secondText,  VerticalTabLayout tabs, ToolbarBinding toolbar,  ViewPager2 pager) {
      this.kind=3;

      this.rootLayout = layout;
      this.titleView = titleText;
      this.subtitleView = subtitleText;
      this.primaryView = firstText;
      this.tertiaryView = secondText;
      this.quaternaryView = tabs;
      this.extraView = toolbar;
      this.secondaryView = pager;
   }
   /**
    * Kind 5: the two images sit in primaryView and secondaryView, and the inner layouts sit in
    * tertiaryView and quaternaryView.
    */
   public ContentHolder(LinearLayout layout, ImageView firstImage, LinearLayout firstInner, LinearLayout secondInner, ImageView secondImage, TextView titleText, TextView subtitleText, TextView extraText) {
      this.kind=5;
      this.rootLayout = layout;
      this.primaryView = firstImage;
      this.tertiaryView = firstInner;
      this.quaternaryView = secondInner;
      this.secondaryView = secondImage;
      this.titleView = titleText;
      this.subtitleView = subtitleText;
      this.extraView = extraText;
   }
   /**
    * Kind 2: subtitleView holds the second FrameLayout and extraView the EditText.
    */
   public ContentHolder(LinearLayout layout, FrameLayout firstFrame, ImageView image, LinearLayout innerLayout, TextView titleText, FrameLayout secondFrame, EditText input,  RecyclerView list) {
      this.kind=2;

      this.rootLayout = layout;
      this.tertiaryView = firstFrame;
      this.primaryView = image;
      this.quaternaryView = innerLayout;
      this.titleView = titleText;
      this.subtitleView = secondFrame;
      this.extraView = input;
      this.secondaryView = list;
   }
   /**
    * Kind 0: primaryView holds the RelativeLayout, and rootLayout holds the LinearLayout passed
    * fifth.
    */
   public ContentHolder( RelativeLayout relativeLayout,  FrameLayout frame, FloatingActionButton fab, TextView titleText,LinearLayout layout, TextView subtitleText, RecyclerView list, ToolbarBinding toolbar) {
      this.kind=0;

      this.primaryView= relativeLayout;
      this.tertiaryView = frame;
      this.quaternaryView = fab;
      this.titleView = titleText;
      this.rootLayout = layout;
      this.subtitleView = subtitleText;
      this.secondaryView = list;
      this.extraView = toolbar;
   }
   /**
    * Kind 1: subtitleView holds the SwipeRefreshLayout and tertiaryView the ImageView.
    */
   public ContentHolder( LinearLayout layout,  RelativeLayout relativeLayout, ImageView image, ProgressBar progressBar, RecyclerView list,  SwipeRefreshLayout refreshLayout, TextView titleText, ToolbarBinding toolbar) {
      this.kind = 1;

       this.rootLayout = layout;
       this.primaryView = relativeLayout;
       this.tertiaryView = image;
       this.quaternaryView = progressBar;
       this.secondaryView = list;
       this.subtitleView = refreshLayout;
       this.titleView = titleText;
       this.extraView = toolbar;
   }
   // Reads the calendar styles from the resolved material calendar theme.
   public ContentHolder(Context context) {
      this.kind=7;
      // resolveOrThrow looks up materialCalendarStyle in the context's theme and throws if it is
      // absent; the resolved style is then read against the MaterialCalendar styleable.
      TypedArray attributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context,R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
      // Each getResourceId call falls back to 0 when the indexed attribute is unset, and that 0 is
      // passed to b_2.a unchanged.
      this.primaryView = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(3, 0));
      this.secondaryView = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(1, 0));
      this.tertiaryView = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(2, 0));
      this.quaternaryView = com.google.android.material.datepicker.b_2.a(context,attributes.getResourceId(4, 0));
      // The color list is taken before recycle, because the TypedArray must not be read
      // afterwards.
      ColorStateList colors = MaterialResources.getColorStateList(context, attributes, 6);
      this.titleView = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(8, 0));
      this.subtitleView = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(7, 0));
      this.rootLayout = com.google.android.material.datepicker.b_2.a(context, attributes.getResourceId(9, 0));
      // The Paint takes the list's default color, the one used when no state matches.
      this.extraView = new Paint();
      ((Paint)(this.extraView)).setColor(colors.getDefaultColor());
      // Recycling hands the TypedArray back to the framework, so every read above must come before
      // this line.
      attributes.recycle();
   }

   /**
    * Every kind but 6 and 7 reads rootLayout. Kind 6 holds an ImageView there and kind 7 a calendar
    * style, so neither has a LinearLayout to give: null.
    */
   public final LinearLayout getRootLayout() {
       // Kinds 1, 2 and 3 have their own cases but do the same cast as the default, which covers
       // kinds 0, 4 and 5.
       LinearLayout tempLayout=null;
       switch(this.kind){
           case 6:
           case 7:
               break;
           case 1:
               tempLayout = (LinearLayout)this.rootLayout;

               break;
           case 2:
               tempLayout = (LinearLayout)this.rootLayout;

               break;
           case 3:
               tempLayout = (LinearLayout)this.rootLayout;

               break;
           default:
               tempLayout = (LinearLayout)this.rootLayout;

               break;
       }

       return tempLayout;
   }
}
