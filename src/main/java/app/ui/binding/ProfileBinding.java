/*
 * Holds the views of three layouts, rooted in a LinearLayout, a RelativeLayout or a ScrollView, in
 * one set of fields; each constructor assigns every final field from its own parameters. Only the
 * LinearLayout constructor also fills the non-final course-row fields, which alias the same views
 * under second names; the other two leave them null. Field classes are loose (View, ViewGroup,
 * Object), so what a field holds depends on which constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.ToolbarBinding;

public final class ProfileBinding {
  public final ViewGroup root;
  public final TextView name;
  public final TextView email;
  public final View action;
  public final ImageView image;
  public final TextView phone;
  public final ViewGroup details;
  public final View frameBanner;
  /**
   * Object because the RelativeLayout constructor stores a ToolbarBinding here; the others store a
   * LinearLayout or an EditText.
   */
  public final Object extra;
  public final TextView idText;
  public final RecyclerView recycler;
  /**
   * A TextView in the first two layouts and a CircleImageView in the ScrollView one.
   */
  public final View profileView;
  public final View secondaryAction;
  /** The course row (folder_new_course_item_layout) names of the views above; set by the LinearLayout constructor. */
  public TextView title;
  public TextView price;
  public TextView mrp;
  public TextView discountPercentage;
  public RecyclerView tags;
  public View priceLayout;
  public View free;
  public View view;
  public View shareLayout;

  public ProfileBinding(LinearLayout rootView, TextView name, TextView email,
      Button action, ImageView image, TextView phone, LinearLayout details,
      ImageView frameBanner, LinearLayout extra, TextView idText,
      RecyclerView recycler, TextView profileView, Button secondaryAction) {
    this.root = rootView;
    this.name = name;
    this.email = email;
    this.action = action;
    this.image = image;
    this.phone = phone;
    this.details = details;
    this.frameBanner = frameBanner;
    this.extra = extra;
    this.idText = idText;
    this.recycler = recycler;
    this.profileView = profileView;
    this.secondaryAction = secondaryAction;
    // These are aliases, not copies: title and profileView name the same view object. Likewise,
    // price and phone are the same TextView, and priceLayout and details the same LinearLayout.
    this.title = profileView;
    this.price = phone;
    this.mrp = email;
    this.discountPercentage = name;
    this.tags = recycler;
    this.priceLayout = details;
    this.free = action;
    this.view = secondaryAction;
    this.shareLayout = extra;
  }

  /**
   * RelativeLayout form: frameBanner holds a NestedScrollView and extra holds a ToolbarBinding.
   */
  public ProfileBinding(RelativeLayout rootView, RelativeLayout details,
      ImageView image, Button action, TextView name, TextView email,
      TextView phone, Button secondaryAction, TextView idText,
      RecyclerView recycler, NestedScrollView frameBanner,
      TextView profileView, ToolbarBinding extra) {
    this.root = rootView;
    this.details = details;
    this.image = image;
    this.action = action;
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.secondaryAction = secondaryAction;
    this.idText = idText;
    this.recycler = recycler;
    this.frameBanner = frameBanner;
    this.profileView = profileView;
    this.extra = extra;
  }

  /**
   * ScrollView form: action and secondaryAction hold LinearLayouts rather than buttons, and
   * frameBanner holds a FrameLayout.
   */
  public ProfileBinding(ScrollView rootView, FrameLayout container,
      RecyclerView recyclerCategories, LinearLayout fl,
      TextView name, ImageView image, TextView email,
      TextView phone, LinearLayout lay, CircleImageView imageProfile,
      TextView idTxt, FrameLayout profileBannerCard,
      EditText ifscCode) {
    this.root = rootView;
    this.details = container;
    this.recycler = recyclerCategories;
    this.action = fl;
    this.name = name;
    this.image = image;
    this.email = email;
    this.phone = phone;
    this.secondaryAction = lay;
    this.profileView = imageProfile;
    this.idText = idTxt;
    this.frameBanner = profileBannerCard;
    this.extra = ifscCode;
  }
}
