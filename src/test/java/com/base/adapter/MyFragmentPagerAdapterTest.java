/*
 * Puts MyFragmentPagerAdapter behind a real ViewPager in a FragmentActivity and checks paging,
 * page titles, and what happens when the fragment and title lists grow. The test appends to the
 * same lists the adapter was built with and then calls notifyDataSetChanged. The getCount
 * assertion relies on the adapter seeing those appends.
 */
package com.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.base.BPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class MyFragmentPagerAdapterTest {
    /**
     * Public and static with the implicit no-argument constructor, as the fragment manager
     * requires in order to re-create a fragment; it shows its "text" argument in a TextView.
     */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setText(getArguments().getString("text"));
            return view;
        }
    }

    private static Fragment page(String text) {
        Fragment page = new Page();
        Bundle args = new Bundle();
        args.putString("text", text);
        page.setArguments(args);
        return page;
    }

    /**
     * ViewPager adds page views only when it is laid out, so each check follows a measure and
     * layout at 480x800.
     */
    private void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void fragmentsArePagedAndOldPagesAreRebuiltWhenTheListChanges() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The fragment manager adds pages into the pager by its view id, so the pager needs one.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(page("today"), page("history")));
        List<String> titles = new ArrayList<>(Arrays.asList("Today", "History"));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(activity.getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        layout(pager);
        // Passing false jumps to the page without a scroll animation, so page 1 is current at
        // once.
        pager.setCurrentItem(1, false);
        assertEquals("history", ((TextView) fragments.get(1).getView()).getText().toString());
        assertEquals("History", adapter.getPageTitle(1));

        View oldView = fragments.get(1).getView();
        fragments.add(page("month"));
        titles.add("Month");
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(2, false);
        layout(pager);
        assertEquals(3, adapter.getCount());
        assertTrue(fragments.get(2).isAdded());
        // After the change, page 1 has a new view instance, which shows the pager rebuilt the page
        // it already had.
        assertNotSame(oldView, fragments.get(1).getView());
    }
}
