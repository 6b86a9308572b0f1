/*
 * Plain Serializable holder for one record: a user name, a date string, an id, text content, and
 * separate lists of photo, audio and video paths. Setters store the given list references
 * directly, so later changes to a caller's list show up in the record.
 */
package com.base.model;

import java.io.Serializable;
import java.util.List;

public class OverhaulRecord implements Serializable {
    private String userName;// 姓名
    /**
     * Null until set, and the getter returns it as is, so callers check for null before iterating.
     */
    private List<String> PhotoPaths;// 照片地址
    private List<String> AudioPaths;// 录音地址
    private List<String> VideoPaths;// 视频地址
    /**
     * Kept as a string; no date format is enforced here.
     */
    private String Date;// 时间
    private String ID;// 记录编号
    private String content;// 记录

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getPhotoPaths() {
        return PhotoPaths;
    }

    public void setPhotoPaths(List<String> photoPaths) {
        PhotoPaths = photoPaths;
    }

    public List<String> getAudioPaths() {
        return AudioPaths;
    }

    public void setAudioPaths(List<String> audioPaths) {
        AudioPaths = audioPaths;
    }

    public List<String> getVideoPaths() {
        return VideoPaths;
    }

    public void setVideoPaths(List<String> videoPaths) {
        VideoPaths = videoPaths;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
