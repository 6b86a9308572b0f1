/*
 * Loads banner images with Glide into a stretched ImageView, rounding the corners by 10 pixels and
 * requesting a 300 by 300 size.
 */
package com.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * @description: glide轮播图调用方法
 **/
public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // With a null context nothing is loaded, and the view keeps whatever it showed before.
        if (context!=null) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .override(300,300);
            // path is cast to String, so a path of any other type throws ClassCastException.
            Glide.with(context).load((String) path).apply(requestOptions).into(imageView);
        }
    }
}
