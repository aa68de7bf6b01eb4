/*
 * Shows current affairs as tabs. populateTabTitles builds the ordered tabTitles list from
 * AppConfig flags and positions. setupViewPager then hands that list to a TabPagerAdapter, which
 * turns each title back into a child fragment by comparing strings. tabTitles is the shared state,
 * so populateTabTitles has to run before setupViewPager, and the adapter reads the list on every
 * call. The header shows the "title" argument, or "Current Affairs" when that is null or empty; an
 * empty tab list, or any exception from either step, swaps the main layout for a "No Current
 * Affairs" page.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.config.AppConfig;
import logging.Logger;
import app.ui.binding.TabsHolder;
import app.ui.binding.ViewHolderBinding;
import utils.AppUtils;
import live.teachextra.android.R;

public class CurrentAffairsFragment extends BaseFragment {

    public TabsHolder binding;
    /**
     * Tab titles as strings in display order; index i here is page i of the pager.
     */
    public ArrayList tabTitles;
    public String title;

    /**
     * Used when the system recreates the fragment. The title then comes only from the arguments,
     * and stays null, giving "Current Affairs", when there are none.
     */
    public CurrentAffairsFragment() {
    }

    /**
     * title replaces the header text; a null or empty title falls back to "Current Affairs". It is
     * kept in the arguments too, from which a fragment the system recreates reads it back.
     */
    public CurrentAffairsFragment(String title) {
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        setArguments(arguments);
    }


    /**
     * First pass: enabled tabs are added in a fixed order (video, daily, monthly, quiz, pdf,
     * bytes). Second pass: each enabled tab whose position is above -1 is removed and reinserted
     * at that index, in the same order, so a later move can shift an earlier one. For example,
     * with video, daily and quiz enabled, quiz at 0 and the rest at -1, [video, daily, quiz]
     * becomes [quiz, video, daily].
     */
    public final void populateTabTitles() {
        tabTitles = new ArrayList();

        if (AppConfig.isVideoEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.video_title_in_current_affairs));
        }
        if (AppConfig.isDailyEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.daily_title_in_current_affairs));
        }
        if (AppConfig.isMonthlyEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.monthly_title_in_current_affairs));
        }
        if (AppConfig.isQuizEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.quiz_title_in_current_affairs));
        }
        if (AppConfig.isPdfEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.pdf_title_in_current_affairs));
        }

        if (AppConfig.isBytesEnabled()) {
            tabTitles.add(AppUtils.getString(R.string.bytes_title_in_current_affairs));
        }

        // A position must lie between 0 and one less than the number of enabled tabs. With two
        // tabs and a position of 2, the removal leaves one entry and add(2) throws
        // IndexOutOfBoundsException, which onViewCreated catches by showing the no-data page.
        if (AppConfig.isVideoEnabled() && AppConfig.getVideoPosition() > -1) {
            // remove(Object) drops the first entry equal to this string, compared with equals.
            tabTitles.remove(AppUtils.getString(R.string.video_title_in_current_affairs));
            tabTitles.add(AppConfig.getVideoPosition(), AppUtils.getString(R.string.video_title_in_current_affairs));
        }
        if (AppConfig.isDailyEnabled() && AppConfig.getDailyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.daily_title_in_current_affairs));
            tabTitles.add(AppConfig.getDailyPosition(), AppUtils.getString(R.string.daily_title_in_current_affairs));
        }
        if (AppConfig.isMonthlyEnabled() && AppConfig.getMonthlyPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.monthly_title_in_current_affairs));
            tabTitles.add(AppConfig.getMonthlyPosition(), AppUtils.getString(R.string.monthly_title_in_current_affairs));
        }
        if (AppConfig.isQuizEnabled() && AppConfig.getQuizPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.quiz_title_in_current_affairs));
            tabTitles.add(AppConfig.getQuizPosition(), AppUtils.getString(R.string.quiz_title_in_current_affairs));
        }
        if (AppConfig.isPdfEnabled() && AppConfig.getPdfPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.pdf_title_in_current_affairs));
            tabTitles.add(AppConfig.getPdfPosition(), AppUtils.getString(R.string.pdf_title_in_current_affairs));
        }
        if (AppConfig.isBytesEnabled() && AppConfig.getBytesPosition() > -1) {
            tabTitles.remove(AppUtils.getString(R.string.bytes_title_in_current_affairs));
            tabTitles.add(AppConfig.getBytesPosition(), AppUtils.getString(R.string.bytes_title_in_current_affairs));
        }

        // With no enabled tab, the no-data page replaces the main layout; setupViewPager still
        // runs afterwards with zero pages.
        if (AppUtils.isNullOrEmpty(tabTitles)) {
            ((ViewHolderBinding) binding.tertiaryView).getRelativeRoot().setVisibility(View.VISIBLE);
            ((TextView) ((ViewHolderBinding) binding.tertiaryView).fourth).setText("No Current Affairs");
            ((LinearLayout) binding.secondaryView).setVisibility(View.GONE);
        } else {
            // With a single tab, the tab strip is hidden and the header title is shown in its
            // place. With more than one, the title's and tabs' visibility is left as the layout
            // sets it.
            if (tabTitles.size() == 1) {
                ((LinearLayout) binding.secondaryView).setVisibility(View.VISIBLE);
                ((ViewHolderBinding) binding.tertiaryView).getRelativeRoot().setVisibility(View.GONE);
                ((TextView) binding.titleView).setVisibility(View.VISIBLE);
                ((TabLayout) binding.quaternaryView).setVisibility(View.GONE);
            } else {
                ((LinearLayout) binding.secondaryView).setVisibility(View.VISIBLE);
                ((ViewHolderBinding) binding.tertiaryView).getRelativeRoot().setVisibility(View.GONE);
            }
        }

        Logger.log("Final Fragments - %s", tabTitles.toString());
    }

    /**
     * Pages are created through the child fragment manager, so they belong to this fragment.
     * Besides setupWithViewPager, the pager and the tab strip each get a listener on the other, so
     * a swipe moves the tab indicator and a tab tap moves the pager.
     */
    public final void setupViewPager() {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        ((ViewPager) binding.extraView).setAdapter(tabPagerAdapter);
        // The limit is the count minus one, so every page stays alive once it has been created,
        // with 1 as the floor: 4 tabs give 3, while 0 or 1 tab give 1.
        int offscreenPages = 1;
        if (tabPagerAdapter.getCount() > 1)
            offscreenPages = tabPagerAdapter.getCount() - 1;

        // Up to three tabs share the strip's width; four or more scroll sideways.
        if (tabPagerAdapter.getCount() <= 3)
            ((TabLayout) binding.quaternaryView).setTabMode(TabLayout.MODE_FIXED);
        else
            ((TabLayout) binding.quaternaryView).setTabMode(TabLayout.MODE_SCROLLABLE);

        ((ViewPager) binding.extraView).setOffscreenPageLimit(offscreenPages);
        ((TabLayout) binding.quaternaryView).setupWithViewPager((ViewPager) binding.extraView);
        ((ViewPager) binding.extraView).addOnPageChangeListener
                (new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.quaternaryView));
        ((TabLayout) binding.quaternaryView).addOnTabSelectedListener
                (new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.extraView));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        // Inflated without a parent; the root is returned for the fragment manager to attach.
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.main_layout;
        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        // As in each nested check, missingId is set just before its lookup, so the exception below
        // names the first missing view, for example R.id.tabs when the tab strip is absent.
        if (mainLayout != null) {
            missingId = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                ViewHolderBinding noData = ViewHolderBinding.bind(noDataView);
                missingId = R.id.tabs;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    missingId = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The casts in this class expect secondaryView to be the main layout,
                            // tertiaryView the no-data binding, quaternaryView the tabs, titleView
                            // the header and extraView the pager.
                            binding = new TabsHolder((LinearLayout) view, mainLayout, noData, tabs, titleView, viewPager, 5);
                            return binding.getContainer();
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // The arguments win over the field, since after recreation only they still hold the title;
        // a fragment built with no arguments keeps whatever the field holds.
        if (getArguments() != null) title = getArguments().getString("title");
        ((TextView) binding.titleView).setText((AppUtils.isNullOrEmpty(title)) ? "Current Affairs" : title);

        // Any exception from building the tabs or the pager falls back to the no-data page and
        // prints the stack trace; the header title has already been set by then.
        try {
            populateTabTitles();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((ViewHolderBinding) binding.tertiaryView).getRelativeRoot().setVisibility(View.VISIBLE);
            ((TextView) ((ViewHolderBinding) binding.tertiaryView).fourth).setText("No Current Affairs");
            ((LinearLayout) binding.secondaryView).setVisibility(View.GONE);
        }
    }

    //*********************ADAPTER******************************
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(final FragmentManager fm) {
            // Only the selected page is moved to RESUMED; the other pages the adapter keeps stop
            // at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public final Fragment getItem(final int position) {
            // The title is matched against the six tab strings in this order; a title that matches
            // none gets a DailyFragment.
            final String tabTitle = (String) tabTitles.get(position);
            if (tabTitle.equals(AppUtils.getString(R.string.video_title_in_current_affairs)))
                return new VideoFragment();
            else if (tabTitle.equals(AppUtils.getString(R.string.daily_title_in_current_affairs)))
                return new DailyFragment();
            else if (tabTitle.equals(AppUtils.getString(R.string.monthly_title_in_current_affairs)))
                return new MonthlyFragment();
            else if (tabTitle.equals(AppUtils.getString(R.string.quiz_title_in_current_affairs)))
                return new QuizFragment(R.id.cf_fragment_container);
            else if (tabTitle.equals(AppUtils.getString(R.string.pdf_title_in_current_affairs)))
                return new PdfFragment();
            else if (tabTitle.equals(AppUtils.getString(R.string.bytes_title_in_current_affairs)))
                return new BytesFragment();
            else
                return new DailyFragment();
        }

        @Override
        public final int getCount() {
            return tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(final int position) {
            // The tab strip's labels come from here through setupWithViewPager, so they are the
            // same strings that getItem matches.
            return (CharSequence) tabTitles.get(position);
        }
    }
}
