/*
 * A banner entry holding an image address and a title, exposed through getters only.
 */
package com.base.model;

import java.io.Serializable;

public class BannerData implements Serializable {
    private String imageUrl;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
