/*
 * String keys for image gallery intent extras and saved state; IMAGE_URLS_KEY and IMAGE_INDEX_KEY
 * carry the image list and start position.
 */
package com.base.gallery.keys;

/**
 * 默认配置(字符串key等)
 *
 */
public class GalleryKeys {
    public static final String IMAGE_URLS_KEY = "image_urls";
    public static final String IMAGE_INDEX_KEY = "image_index";
    public static final String STATE_POSITION_KEY = "STATE_POSITION";
    public static final String PATH_TYPE_KEY = "path_type";
    public static final String PATH_URL_KEY = "path_url";
    public static final String PATH_FILE_KEY = "path_file";

}
