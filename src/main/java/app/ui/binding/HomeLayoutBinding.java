/*
 * Holds the views of three different layouts in one set of generic fields. type records which
 * constructor filled them: 2 for the ScrollView-rooted form, and 0 and 1 for the two
 * LinearLayout-rooted screens. Each constructor puts different view classes into the same field,
 * so code must check type before casting a View or Object field to a concrete class.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.ToolbarBinding;

public final class HomeLayoutBinding {
  /**
   * Set only by the constructors, to 0, 1 or 2.
   */
  public final int type;
  /**
   * For types 0 and 1 this is the layout root; for type 2 it is the save-profile LinearLayout.
   */
  public final LinearLayout container;
  /**
   * Object because type 1 stores a ToolbarBinding here; types 0 and 2 store a LinearLayout.
   */
  public final Object secondary;
  /**
   * Type 2 stores the ScrollView root here, type 0 a LinearLayout and type 1 a NestedScrollView.
   */
  public final ViewGroup scroller;
  /**
   * Type 2 stores an EditText here, which is accepted because EditText extends TextView.
   */
  public final TextView label;
  public final View middle;
  public final View image;
  public final View panel;
  public final View list;
  public final View last;

  public HomeLayoutBinding(ScrollView rootView, ImageView edIcon,
      CircleImageView edName, EditText edEmail,
      EditText edAbout, EditText edPhone,
      EditText edQualification, LinearLayout saveProfileLl, LinearLayout signOutll) {
    this.type = 2;
    this.scroller = rootView;
    this.image = edIcon;
    this.panel = edName;
    this.label = edEmail;
    this.middle = edAbout;
    this.list = edPhone;
    this.last = edQualification;
    this.container = saveProfileLl;
    this.secondary = signOutll;
  }

  public HomeLayoutBinding(LinearLayout rootView, LinearLayout main,
      LinearLayout bottomMenu, TextView toolbarHeaderPreviousPage,
      RelativeLayout customListViewInclude, ImageView imageView101,
      LinearLayout progressBarReg, RecyclerView recyclerViewAchievements,
      SwipeRefreshLayout refreshTestSeries) {
    this.type = 0;
    this.container = rootView;
    this.secondary = main;
    this.scroller = bottomMenu;
    this.label = toolbarHeaderPreviousPage;
    this.middle = customListViewInclude;
    this.image = imageView101;
    this.panel = progressBarReg;
    this.list = recyclerViewAchievements;
    this.last = refreshTestSeries;
  }

  public HomeLayoutBinding(LinearLayout rootView, ToolbarBinding courseProgress,
      RelativeLayout courseProgressLayout, NestedScrollView custom,
      FrameLayout homepageSeriesBanner, SliderView sliderViewTs1,
      RecyclerView recyclerViewTestSeries, TextView mockTests,
      TextView autoTagTextView) {
    this.type = 1;
    this.container = rootView;
    this.secondary = courseProgress;
    this.middle = courseProgressLayout;
    this.scroller = custom;
    this.panel = homepageSeriesBanner;
    this.image = sliderViewTs1;
    this.list = recyclerViewTestSeries;
    this.label = mockTests;
    this.last = autoTagTextView;
  }
}
