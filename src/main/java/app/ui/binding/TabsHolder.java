/*
 * Holds either one of several screen shapes or a chain of dependency sources in six Object fields,
 * with kind telling which constructor filled them. The layout constructors store views that were
 * already found, each placing roles in different slots. getContainer casts primaryView back to a
 * LinearLayout. The AppModule constructor builds its sources in a fixed order, and each source
 * reads fields assigned before it.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import di.CachedSource;
import di.InstanceSource;
import factories.CombinedSource;
import ui.ToolbarBinding;
import modules.AppModule;
import modules.DerivedSource;
import modules.ModuleSource;
import v1.ContentBinding;

public final class TabsHolder {
   // Tells which of the shapes below this instance was built as.
    public final int kind;
    public Object primaryView;
   public Object secondaryView;
   public Object tertiaryView;
   public Object quaternaryView;
   public Object titleView;
   public Object extraView;

   /**
    * Here the caller supplies kind, and primaryView is any ViewGroup, so getContainer only
    * succeeds if that group is a LinearLayout.
    */
   public TabsHolder(ViewGroup rootGroup, ViewGroup innerGroup, Object third, Object fourth, TextView textView, Object extra, int kind) {
      this.kind = kind;
      this.primaryView = rootGroup;
      this.secondaryView = innerGroup;
      this.tertiaryView = third;
      this.quaternaryView = fourth;
      this.titleView = textView;
      this.extraView = extra;
   }

   public TabsHolder(AppModule module) {
       kind=8;
       ModuleSource moduleSource=new ModuleSource(module);
       primaryView = moduleSource;
       // The null argument is cast to char[] to select one DerivedSource overload, and the byte[]
       // cast below selects another; the casts are what choose between these overloads.
       secondaryView = CachedSource.wrap(new DerivedSource((InstanceSource)moduleSource, (char[])null));
       // This reads primaryView and secondaryView, so it must come after both are assigned; moving
       // it earlier would pass null.
       tertiaryView = CachedSource.wrap(new PairedSource((InstanceSource)this.primaryView,(InstanceSource)this.secondaryView,6));
       quaternaryView =CachedSource.wrap(new DerivedSource((InstanceSource)this.primaryView,(byte[])null));
       // The combined source takes the paired source, the derived source and the module source, so
       // it can only be built once all three exist; extraView is then derived from it.
       titleView = CachedSource.wrap(new CombinedSource((InstanceSource)this.tertiaryView, (InstanceSource)(this.quaternaryView),(InstanceSource)this.primaryView, 8));
       extraView = CachedSource.wrap(new DerivedSource((InstanceSource)(this.titleView)));
   }

   /**
    * Kind 2: tertiaryView holds the second TextView and quaternaryView the ImageView.
    */
   public TabsHolder(LinearLayout layout, CircleImageView avatar, TextView titleText, TextView subtitleText, ImageView image, ToolbarBinding toolbar) {
      this.kind= 2;
      this.primaryView = layout;
      this.secondaryView = avatar;
      this.titleView = titleText;
      this.tertiaryView = subtitleText;
      this.quaternaryView = image;
      this.extraView = toolbar;
   }

   /**
    * Kind 1: secondaryView holds the TabLayout, tertiaryView the ViewPager and quaternaryView the
    * FrameLayout.
    */
   public TabsHolder(LinearLayout layout, TextView titleText, TabLayout tabs, ViewPager pager, FrameLayout frame, ToolbarBinding toolbar) {
      this.kind = 1;
      this.primaryView = layout;
      this.titleView = titleText;
      this.secondaryView = tabs;
      this.tertiaryView = pager;
      this.quaternaryView = frame;
      this.extraView = toolbar;
   }

   /**
    * Kind 4: quaternaryView holds a nested ViewHolderBinding, and secondaryView holds the list.
    */
   public TabsHolder(LinearLayout layout, CircleImageView avatar, ViewHolderBinding holder, RecyclerView list, TextView titleText, ToolbarBinding toolbar) {
      this.kind=4;
      this.primaryView = layout;
      this.tertiaryView = avatar;
      this.quaternaryView = holder;
      this.secondaryView = list;
      this.titleView = titleText;
      this.extraView = toolbar;
   }

   /**
    * Kind 6: titleView holds the RelativeLayout, extraView the ImageView and tertiaryView the
    * refresh layout.
    */
   public TabsHolder(LinearLayout layout, RelativeLayout relativeLayout, ImageView image, ContentBinding content, RecyclerView list, SwipeRefreshLayout refreshLayout) {
      this.kind = 6;
      this.primaryView = layout;
      this.titleView = relativeLayout;
      this.extraView = image;
      this.quaternaryView = content;
      this.secondaryView = list;
      this.tertiaryView = refreshLayout;
   }

   /**
    * Every case, including the default, casts primaryView, so the call only works when primaryView
    * holds a LinearLayout or null; kinds 1, 2, 4 and 6 put a LinearLayout there.
    */
   public final LinearLayout getContainer() {
       LinearLayout tempLayout=null;
       switch(this.kind){
           case 0:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           case 1:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           case 2:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           case 3:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           case 4:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           case 5:
               tempLayout = (LinearLayout)this.primaryView;

               break;
           default:
               tempLayout = (LinearLayout)this.primaryView;

               break;
       }

       return tempLayout;
   }

}
