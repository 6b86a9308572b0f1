/*
 * Checks that MultiColumnAdapter turns a flat item list into rows of three for a ListView. It also
 * checks that adding an item while the list is showing adds a partly filled last row.
 */
package com.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.base.BPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class MultiColumnAdapterTest {

    @Test
    public void itemsFillRowsOfThreeAndTheLastRowTakesTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiColumnAdapter adapter = new MultiColumnAdapter(new ArrayList<Object>(Arrays.asList("1", "2", "3", "4", "5", "6")), 3);
        // Row n shows items 3n up to 3n+2, cut off at the end of the list; for row 2 of seven
        // items that is only index 6.
        adapter.setViewFactory((items, row, convertView, parent) -> {
            LinearLayout rowView = new LinearLayout(activity);
            for (int i = row * 3; i < Math.min(items.size(), row * 3 + 3); i++) {
                TextView cell = new TextView(activity);
                cell.setText(items.get(i).toString());
                rowView.addView(cell);
            }
            return rowView;
        });
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Seven items make ceil(7/3) = 3 rows, and the last row holds just "7".
        adapter.addItem("7");
        // Layout at a fixed size makes the ListView build its rows, so they can be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        LinearLayout last = (LinearLayout) list.getChildAt(2);
        assertEquals(1, last.getChildCount());
        assertEquals("7", ((TextView) last.getChildAt(0)).getText().toString());
    }
}
