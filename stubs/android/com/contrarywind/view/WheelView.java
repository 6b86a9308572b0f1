// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not on Maven Central): the calls its message handler makes.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public enum ACTION {
        FLING
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the wheel to rest after a fling: the scroll settles back on the selected item. */
    public void smoothScroll(ACTION action) {
        scrollTo(0, 0);
    }

    /** Marks the item the wheel rests on as selected. */
    public void onItemSelected() {
        setSelected(true);
    }
}
