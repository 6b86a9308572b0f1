/*
 * Robolectric tests of two list adapters inside a bare Activity. A LoopViewAdapter behind a
 * ViewPager must show image page % 4 for pages far from zero, in both directions. A
 * BluetoothListAdapter behind a ListView must keep one row per device address, update names on a
 * rescan and tick only the selected row's CheckBox. After each change the test lays the view out
 * by hand at a fixed size, then reads the children that layout produced.
 */
package com.iflytek.pay.merchant.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.iflytek.pay.merchant.R;
import com.iflytek.pay.merchant.models.BluetoothItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Measures exactly 480 by 800 and places the view at the origin, so the pager's pages and the
     * list's rows exist and have positions before the test reads them.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The page that the pager shows. */
    private static View shown(ViewPager pager) {
        // A ViewPager also keeps neighbouring pages as children, so the shown page is the child
        // whose left edge equals the pager's horizontal scroll; null is returned if none matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    @Test
    public void loopPagerRepeatsTheImagesOnBothSides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageView> images = new ArrayList<>();
        for (int i = 0; i < 4; i++) images.add(new ImageView(activity));
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new LoopViewAdapter(images));
        // 4000 is a multiple of 4, so it shows image 0. The walk goes five pages forward, across
        // the wrap from 4003 to 4004, then back to 4000 and one below it, where 3999 % 4 gives
        // image 3.
        int middle = 4000;
        for (int page : new int[]{middle, middle + 1, middle + 2, middle + 3, middle + 4, middle + 5, middle + 4, middle + 3, middle + 2, middle + 1, middle, middle - 1}) {
            pager.setCurrentItem(page, false);
            layout(pager);
            assertSame("page " + page, images.get(page % 4), shown(pager));
        }
    }

    @Test
    public void bluetoothListKeepsOneRowPerAddressAndTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothListAdapter adapter = new BluetoothListAdapter(activity);
        ListView list = new ListView(activity);
        activity.setContentView(list);
        list.setAdapter(adapter);
        adapter.addOrUpdateItem(new BluetoothItem("MPOS-A", "00:11:22:33:44:01"));
        adapter.addOrUpdateItem(new BluetoothItem("MPOS-B", "00:11:22:33:44:02"));
        // a rescan: a nameless repeat keeps the known name, a named one renames
        adapter.addOrUpdateItem(new BluetoothItem("", "00:11:22:33:44:01"));
        adapter.addOrUpdateItem(new BluetoothItem("MPOS-B2", "00:11:22:33:44:02"));
        assertEquals(-1, adapter.getSelectedIndex());

        adapter.selectItem(1);
        layout(list);
        assertEquals(2, list.getChildCount());
        CheckBox first = list.getChildAt(0).findViewById(R.id.checkBox);
        CheckBox second = list.getChildAt(1).findViewById(R.id.checkBox);
        assertEquals("MPOS-A", first.getText().toString());
        assertEquals("MPOS-B2", second.getText().toString());
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        assertEquals(1, adapter.getSelectedIndex());

        adapter.selectItem(-1);
        layout(list);
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.checkBox)).isChecked());
        assertEquals(-1, adapter.getSelectedIndex());
    }
}
