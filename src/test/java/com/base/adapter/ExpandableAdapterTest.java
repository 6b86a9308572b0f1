/*
 * Renders an ExpandableAdapter with two bank groups into a real ExpandableListView and reads back
 * the rows it lays out. The view factory supplies every row and marks a group with + when
 * collapsed and - when expanded. The row texts therefore show both each group's expansion state
 * and which children the adapter exposes.
 */
package com.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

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
public class ExpandableAdapterTest {

    @Test
    public void anExpandedGroupShowsItsChildrenBelowIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<Object>> children = new ArrayList<>();
        // Group 0 gets one child and group 1 gets two, so the laid-out rows reveal whose children
        // were placed.
        children.add(new ArrayList<Object>(Arrays.asList("6222 0001")));
        children.add(new ArrayList<Object>(Arrays.asList("6228 0002", "6228 0003")));
        ExpandableAdapter adapter = new ExpandableAdapter(new ArrayList<Object>(Arrays.asList("ICBC", "ABC")), children);
        adapter.setViewFactory(new ExpandableAdapter.ExpandableViewFactory() {
            @Override
            public View createGroupView(List<Object> groups, int group, boolean isExpanded, View convertView, ViewGroup parent) {
                TextView view = new TextView(activity);
                view.setText(groups.get(group) + (isExpanded ? " -" : " +"));
                return view;
            }

            @Override
            public View createChildView(List<List<Object>> children, int group, int child, boolean isLastChild, View convertView, ViewGroup parent) {
                TextView view = new TextView(activity);
                view.setText(children.get(group).get(child).toString());
                return view;
            }
        });
        ExpandableListView list = new ExpandableListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Only group 1 is expanded, so group 0's single child must stay hidden.
        list.expandGroup(1);
        // A ListView creates its child rows only during layout, so it is measured and laid out at
        // a fixed 480x800 before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        // Expected order: both group headers, then group 1's two children directly below its
        // header.
        assertEquals(Arrays.asList("ICBC +", "ABC -", "6228 0002", "6228 0003"), rows);
    }
}
