/*
 * Feeds a fixed set of image views to a ViewPager as if it had endless pages. It reports
 * Integer.MAX_VALUE pages and maps each page position onto the list by remainder. Each page object
 * is the image view itself, which is why isViewFromObject compares by identity.
 */
package com.iflytek.pay.merchant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/*
* Loop ViewPager
* */
public class LoopViewAdapter extends PagerAdapter {
    private ArrayList<ImageView> images;

    public LoopViewAdapter(ArrayList<ImageView> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    // wraps the position so the images repeat endlessly
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With three images, page 7 maps to 7 % 3 = 1, the second image. The list must not be
        // empty, since the remainder divides by its size.
        position = position % images.size();
        ImageView image = images.get(position);
        container.addView(image);
        return image;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
