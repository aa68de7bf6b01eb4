/*
 * Builds a swipeable pager with one plain text page per entry of the onboarding_pages string
 * array. The next button's listener receives this activity. getNextItem gives the index after the
 * pager's current page, read through the binding's ViewPager.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/** The onboarding pages (three); the next button (ViewClickHandler 16) turns them, then opens OpeningActivity. */
public class OnBoardingActivity extends CustomAppCompatActivity {

    /**
     * Holds the one view the activity needs later. viewPager is null until onCreate assigns it, so
     * getNextItem must not be called before then.
     */
    public static final class Binding {
        public ViewPager viewPager;
    }

    public Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // The array is read once and captured by the adapter, so the page count and texts stay
        // fixed for the activity's life.
        String[] pages = getResources().getStringArray(R.array.onboarding_pages);
        binding.viewPager = findViewById(R.id.view_pager);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key object, so an identity
                // check is enough to match a view to its page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(pages[position]);
                // The page must be attached here, because the pager only shows what
                // instantiateItem added to the container.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView from instantiateItem when the pager drops a page. The key
                // object is the TextView, hence the cast.
                container.removeView((View) object);
            }
        });
        findViewById(R.id.next_button).setOnClickListener(new ViewClickHandler(this, 16));
    }

    /** The page after the one shown. */
    public int getNextItem() {
        // No upper bound is applied. On the last of three pages (index 2) this returns 3, one past
        // the final index, so callers must compare it with the page count themselves.
        return binding.viewPager.getCurrentItem() + 1;
    }
}
