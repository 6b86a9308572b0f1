/*
 * Checks that AutoHeightViewPager takes its height from one chosen page and turns pages on a swipe
 * only while scrolling is enabled. The layout helper measures at an exact 480-pixel width with at
 * most 800 pixels of height, and swipeLeft sends a single right-to-left drag. Each applyPageHeight
 * is followed by a layout pass, because the new height shows only after measuring again.
 */
package com.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.base.BPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class AutoHeightViewPagerTest {

    private void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    private void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 10, 0));
        // Moves in 40-pixel steps from 360 down to 40 with event times 40 ms apart: a 360-pixel
        // drag over 400 ms that crosses to the next page.
        for (int x = 360; x >= 40; x -= 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 40, 10, 0));
    }

    @Test
    public void pagerTakesTheHeightOfTheChosenPageAndPagesOnlyWhenScrollable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> pages = new ArrayList<>();
        for (int height : new int[]{100, 300}) {
            View page = new View(activity);
            page.setMinimumHeight(height);
            pages.add(page);
        }
        LinearLayout parent = new LinearLayout(activity);
        AutoHeightViewPager pager = new AutoHeightViewPager(activity);
        parent.addView(pager);
        activity.setContentView(parent);
        pager.setAdapter(new MyPagerAdapter(pages));
        layout(parent); // adds the pages
        pager.applyPageHeight(0);
        layout(parent);
        assertEquals(100, pager.getHeight());
        // The call returns 100, the height page 0 gave, and page 1's 300 appears only after the
        // next layout.
        assertEquals(100, pager.applyPageHeight(1));
        layout(parent);
        assertEquals(300, pager.getHeight());

        pager.setScrollble(false);
        swipeLeft(pager);
        assertEquals(0, pager.getCurrentItem());
        pager.setScrollble(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
