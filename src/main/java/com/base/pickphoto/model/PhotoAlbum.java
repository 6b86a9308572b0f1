package com.base.pickphoto.model;

/**
 * A folder of photos: its path, the photo shown for it and how many it holds.
 */
public class PhotoAlbum {
    private String dirPath;
    private String coverPath;
    private int count;

    public PhotoAlbum(String dirPath, String coverPath, int count) {
        this.dirPath = dirPath;
        this.coverPath = coverPath;
        this.count = count;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }
}
