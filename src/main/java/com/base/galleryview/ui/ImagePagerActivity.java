/*
 * Shows the images listed in the Intent as full-screen pages that swipe sideways, opening at the
 * index passed in, with an "n/total" counter. initViews reads the list and gives the pager an
 * inline adapter. That adapter inflates one page per position and loads its element with Glide.
 * initViews then selects the start page and fills the counter, and the page listener keeps the
 * counter in step while the user swipes.
 */
package com.base.galleryview.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.R;
import com.base.baseClass.BaseActivity;
import com.base.databinding.ImageDetailFragmentBinding;
import com.base.databinding.ImageDetailPagerBinding;
import com.base.gallery.keys.GalleryKeys;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Full-screen images (URLs or file paths) to swipe through, opened at the given index, with
 * "n/total" above them.
 */
public class ImagePagerActivity extends BaseActivity<ImageDetailPagerBinding> {
    /**
     * The element type is left open because each entry goes straight to Glide's load, so URL
     * strings and file paths are both accepted.
     */
    private ArrayList<?> images;

    @Override
    protected int getLayoutId() {
        return R.layout.image_detail_pager;
    }

    @Override
    protected void initViews() {
        images = (ArrayList<?>) getIntent().getSerializableExtra(GalleryKeys.IMAGE_URLS_KEY);
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageDetailFragmentBinding page = ImageDetailFragmentBinding.inflate(getLayoutInflater(), container, false);
                // Both callbacks return false, so Glide still delivers the result to page.image
                // itself; they only hide the spinner, on success and on failure alike.
                Glide.with(ImagePagerActivity.this).load(images.get(position)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        page.loading.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        page.loading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(page.image);
                container.addView(page.getRoot());
                // The root view serves as the page key, which isViewFromObject matches by identity
                // and destroyItem removes.
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setText((position + 1) + "/" + images.size());
            }
        });
        // The counter is also set here because onPageSelected fires only when the page changes,
        // and at index 0 the pager is already on that page; a start index of 2 with 5 images shows
        // "3/5".
        int index = getIntent().getIntExtra(GalleryKeys.IMAGE_INDEX_KEY, 0);
        binding.pager.setCurrentItem(index);
        binding.indicator.setText((index + 1) + "/" + images.size());
    }
}
