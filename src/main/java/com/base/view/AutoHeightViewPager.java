/*
 * Sizes the pager to the height of one chosen child page. onMeasure measures the child at
 * pageIndex with no height limit and then forces the pager's own height to exactly that value.
 * applyPageHeight picks the page and copies the last measured height into the layout params, so
 * the value it returns comes from the previous measure pass. setScrollble turns off swiping, and
 * touches are then consumed without reaching ViewPager.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    /**
     * Starts at 0, so the pager measures to an exact height of 0 until a child exists at
     * pageIndex.
     */
    private int pageHeight = 0;
    private int pageIndex;
    private boolean scrollable = true;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // pageIndex is used as a child index among the views currently attached, and an
        // out-of-range index keeps the old pageHeight.
        if (getChildCount() > pageIndex) {
            View view = this.getChildAt(pageIndex);
            view.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = view.getMeasuredHeight();
        }
        // EXACTLY discards whatever height the parent offered, so the pager is always as tall as
        // the measured page.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不可滑动状态下,直接消费触摸事件
        if (!this.isScrollable()) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Returns the height from the last measure, not the new page's height (0 before the first
     * measure); setLayoutParams requests a layout that remeasures with the new pageIndex.
     */
    public int applyPageHeight(int pageIndex) {
        this.pageIndex = pageIndex;
        if (getChildCount() > pageIndex) {
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) this
                    .getLayoutParams();
            if (p == null) {
                p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                p.height = pageHeight;
            }
            setLayoutParams(p);
        }
        return pageHeight;
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动
     *
     * @param scrollable
     */
    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

}
