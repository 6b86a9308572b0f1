// Stand-in for banner 1.x's ImageLoader (com.youth.banner, not on Maven Central): makes each page's ImageView and fills it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
