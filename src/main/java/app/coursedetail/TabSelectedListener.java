/*
 * Keeps the course pager in step with its tab row by moving the pager to the tab the user picked.
 */
package app.coursedetail;

import com.google.android.material.tabs.TabLayout;

/** Turns the course pager to the tab picked. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment fragment;

    public TabSelectedListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab's position is used directly as the pager index, so the third tab (position 2)
        // shows page 2. Reselecting or unselecting a tab does nothing.
        fragment.binding.courseTabsViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
