/*
 * Starts ImagePagerActivity from the stored activity, passing the image list and start index as
 * extras under GalleryKeys.
 */
package com.base.gallery;

import android.app.Activity;
import android.content.Intent;

import com.base.gallery.keys.GalleryKeys;
import com.base.galleryview.ui.ImagePagerActivity;

import java.util.ArrayList;

public class ImageGalleryLauncher {
    private Activity activity;

    public ImageGalleryLauncher(Activity activity) {
        this.activity = activity;

    }

    public void openGallery(ArrayList<Object> imageUrls, int position) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // ArrayList is Serializable, so it is stored as a Serializable extra, and its elements
        // must be serializable too.
        intent.putExtra(GalleryKeys.IMAGE_URLS_KEY, imageUrls);
        intent.putExtra(GalleryKeys.IMAGE_INDEX_KEY, position);
        activity.startActivity(intent);
    }
}
