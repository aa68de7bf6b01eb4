/*
 * Keeps the course tabs in step with the pager: each page ViewPager2 settles on selects the tab at
 * the same index in fragment.binding.courseTabs, which is read anew on each call.
 */
package app.coursedetail;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Selects the tab of the course page turned to. */
public final class BaseActivity extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public BaseActivity(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = fragment.binding.courseTabs;
        tabs.selectTab(tabs.getTabAt(position));
    }
}
