package com.base.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BPApplication;
import com.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = BPApplication.class)
public class RefreshRecyclerViewTest {

    @Test
    public void rowsAreFilledByTheConverterAndMoreAreAppended() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RefreshRecyclerView list = new RefreshRecyclerView(activity, null);
        activity.setContentView(list);
        list.setItemLayout(R.layout.item_listview_popup_window_textview, (layoutId, holder, item) ->
                holder.setText(R.id.item_listview_popup_window_textview_name, layoutId == R.layout.item_listview_popup_window_textview ? "card " + item : "?"));
        list.setData(new ArrayList<>(Arrays.asList("6222", "6228")));
        list.addData(Arrays.asList("6230"));
        RecyclerView recycler = list.findViewById(R.id.RecyclerView_RefreshRecyclerView);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(3, recycler.getChildCount());
        assertEquals("card 6230", ((TextView) recycler.getChildAt(2).findViewById(R.id.item_listview_popup_window_textview_name)).getText().toString());
    }
}
