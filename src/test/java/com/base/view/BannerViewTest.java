/*
 * Tests BannerView's page dots, auto-scroll, tap reporting, index titles and the page it shows for
 * an empty list. Banner data is parsed by Gson from lenient JSON with unquoted keys. The
 * auto-scroll step is read by reflection from the scrollRunnable field and run by hand, so no
 * timer has to fire. The page shown is read back from the dots, through the drawable resource each
 * dot ImageView was created from.
 */
package com.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.BPApplication;
import com.base.R;
import com.base.config.AppConfig;
import com.base.model.BannerData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class BannerViewTest {

    /**
     * Returns the index of the first dot created from page_dot_sel, or -1 if there is none.
     */
    private int selectedDot(LinearLayout dots) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.page_dot_sel) return i;
        }
        return -1;
    }

    @Test
    public void bannersTurnOverAndReportTaps() throws Exception {
        AppConfig.screenWidth = 1080; // as BaseActivity.onCreate sets it
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerView banner = new BannerView(activity);
        activity.setContentView(banner);
        List<Integer> taps = new ArrayList<>();
        banner.setOnclick(taps::add);
        // Three banners, the third with an empty imageUrl; the flag is false here and true in the
        // next test, where index titles are checked.
        banner.setData(Arrays.asList(new Gson().fromJson("[{title:'a'},{title:'b'},{title:'c',imageUrl:''}]", BannerData[].class)), false);
        ViewPager pager = banner.findViewById(R.id.banner_commen_viewpager);
        LinearLayout dots = banner.findViewById(R.id.banner_commen_layout_dots);
        assertEquals(3, dots.getChildCount());
        // the auto-scroll's ticks (a Timer, every 5 s) turn the pages over, then start again at the first
        Field tick = BannerView.class.getDeclaredField("scrollRunnable");
        tick.setAccessible(true);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ((Runnable) tick.get(banner)).run();
            shown.add(selectedDot(dots));
        }
        assertEquals(Arrays.asList(0, 1, 2, 0), shown);
        pager.setCurrentItem(1, false);
        // A fixed 1080 by 432 layout places the pages, so their left edges can be compared with
        // the pager's scroll offset.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(432, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 432);
        // Clicks only the page whose left edge equals the scroll offset, the one on screen, so the
        // single recorded tap is index 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        assertEquals(Arrays.asList(1), taps);
    }

    @Test
    public void titlesShowIndexAndNoBannersShowTheDefaultImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerView banner = new BannerView(activity);
        banner.setData(Arrays.asList(new Gson().fromJson("[{title:'a'},{title:'b'}]", BannerData[].class)), true);
        ViewPager pager = banner.findViewById(R.id.banner_commen_viewpager);
        // instantiateItem builds the second page without a layout pass; its label reads 2/2,
        // position 1 plus one over a count of 2.
        View second = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals("2/2", ((TextView) second.findViewById(R.id.tv_index_item_banner)).getText().toString());
        BannerView empty = new BannerView(activity);
        empty.setData(new ArrayList<BannerData>(), false);
        ViewPager emptyPager = empty.findViewById(R.id.banner_commen_viewpager);
        // An empty list still gives one page, an ImageView showing defaultimage.
        assertEquals(1, emptyPager.getAdapter().getCount());
        ImageView page = (ImageView) emptyPager.getAdapter().instantiateItem(emptyPager, 0);
        assertEquals(R.drawable.defaultimage, shadowOf(page.getDrawable()).getCreatedFromResId());
    }
}
