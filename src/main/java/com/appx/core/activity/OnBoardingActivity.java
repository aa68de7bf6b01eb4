package com.appx.core.activity;

import androidx.viewpager.widget.ViewPager;

// GAP: the onboarding pages (three; ViewClickHandler 16 is the next button) are not built yet.
public class OnBoardingActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public ViewPager viewPager;
    }

    public Binding binding = new Binding();

    /** The page after the one shown. */
    public int getNextItem() {
        return binding.viewPager.getCurrentItem() + 1;
    }
}
