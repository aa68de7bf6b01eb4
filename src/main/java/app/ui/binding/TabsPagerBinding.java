/*
 * Base data binding class for a layout with a TabLayout, a ViewPager, a LinearLayout and a
 * RecyclerView, exposed as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public final TabLayout tabs;

    public final ViewPager pager;

    public final LinearLayout contentLayout;

    public final RecyclerView list;

    public TabsPagerBinding(View root, TabLayout tabs, ViewPager viewPager, LinearLayout layout, RecyclerView list) {
        // No binding component and zero observable fields are passed to the base class.
        super(null, root, 0);
        this.tabs = tabs;
        this.pager = viewPager;
        this.contentLayout = layout;
        this.list = list;
    }
}
