/*
 * Lets the user add photos from the in-app photo wall or the camera, chosen from a bottom popup
 * menu. startPick shows the menu and stores the listener. A menu choice launches an activity for
 * result with request code 4353 for the wall or 4357 for the camera, and the host activity must
 * forward its onActivityResult here. Picks accumulate in urls, a deduplicated list of normalized
 * paths, and in items, whose last element is a PhotoItem with no URL. After every forwarded result
 * the listener receives a record wrapping both lists, so it sees everything picked so far and not
 * only the latest pick.
 */
package com.base.pickphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.base.config.AppConfig;
import com.base.model.ListViewItem;
import com.base.model.PhotoItem;
import com.base.model.PhotoSelectRecord;
import com.base.pickphoto.util.CameraPathHelper;
import com.base.pickphoto.ui.PhotoWallActivity;
import com.base.util.PathUtils;
import com.base.view.BottomPopupWindow;
import com.base.view.CommonPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPicker {

    /**
     * Static so that PhotoWallAdapter can read it through isMultiMode without a reference to this
     * picker; the last startPick call on any instance decides its value.
     */
    private static boolean sMultiMode = false;
    private ArrayList<Object> items = new ArrayList<Object>();
    private ArrayList<String> urls = new ArrayList<String>();
    private Activity activity;
    private BottomPopupWindow menu;
    /**
     * File name from CameraPathHelper for the pending capture; kept so onActivityResult can
     * rebuild the saved photo's path when the camera returns.
     */
    private String cameraPath;
    private OnResultListener callback;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
        initMenu();
        //add bottom item
        PhotoItem item = new PhotoItem();
        // This URL-less entry must stay last, because addItem inserts at size() - 1; with photos a
        // and b picked, items becomes [a, b, this item].
        items.add(item);
    }


    private void initMenu() {
        menu = new BottomPopupWindow(activity, createMenuItems());
        // Indices match the ids and order built by createMenuItems: 0 opens the photo wall, 1
        // launches the camera and 2 only closes the menu.
        menu.setListener(new CommonPopupWindow.PopupSelectionListener() {
            @Override
            public void onItemSelected(int index) {
                switch (index) {
                    case 0:
                        openPhotoWall();
                        break;
                    case 1:
                        // A fresh name is made for each capture and stored before launching, since
                        // the result arrives later in onActivityResult.
                        cameraPath = CameraPathHelper.newCameraPath();
                        startCamera(cameraPath);
                        break;
                    case 2:
                        menu.dismissAndRelease();
                        break;
                }
                // Runs after every choice, so the menu is closed whichever item was picked.
                menu.dismissAndRelease();
            }

            @Override
            public void onDismissed(String value) {

            }
        });
    }

    public static boolean isMultiMode() {
        return sMultiMode;
    }

    /**
     * Null or empty input is ignored; otherwise the global AppConfig.cameraDir changes, which
     * moves every later capture's file.
     */
    public void setSaveDir(String dir) {
        if (!TextUtils.isEmpty(dir)) {
            AppConfig.cameraDir = dir;
        }
    }

    /**
     * urls is only extended with new paths, but items gets a new PhotoItem on every call, so
     * callers decide whether a path is added at all.
     */
    private void addItem(String path) {
        if (!urls.contains(path)) {
            urls.add(path);
        }
        PhotoItem item = new PhotoItem();
        item.setUrl(path);
        //add before last item
        items.add(items.size() - 1, item);
    }

    public void startCamera(String cameraPath) {
        // 调用照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File file = new File(AppConfig.cameraDir, cameraPath);
        // From API 24 a file URI handed to another app is refused, so the file is exposed through
        // a FileProvider whose authority is the package name plus ".fileProvider" and must match
        // the manifest declaration.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        }else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        intent.putExtra("orientation", 0);
        // 4357 is the request code that onActivityResult treats as a camera capture.
        activity.startActivityForResult(intent, 4357);
    }

    public List<Object> createMenuItems() {
        List<Object> items = new ArrayList<Object>();
        items.add(new ListViewItem(0, "相册"));
        items.add(new ListViewItem(1, "拍照"));
        items.add(new ListViewItem(2, "<font color=\"#4c4c4c\">取消</font>"));
        return items;
    }


    public void openPhotoWall() {
        Intent intent = new Intent(activity, PhotoWallActivity.class);
        // 4353 is the request code for which onActivityResult reads the selected paths from the
        // returned intent.
        activity.startActivityForResult(intent, 4353);
    }


    /**
     * Single-pick entry point; resets the shared multi mode to false before any photo wall is
     * opened.
     */
    public void startPick(OnResultListener callback) {
        menu.show();
        this.callback = callback;
        sMultiMode = false;
    }

    public void startPick(boolean multiMode, OnResultListener callback) {
        menu.show();
        this.callback = callback;
        sMultiMode = multiMode;
    }

    public interface OnResultListener {
        void onResult(PhotoSelectRecord record);
    }


    /**
     * Whatever the request code or result, including cancellations, the listener is notified with
     * the current lists once this method has run.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4353: {
                if (data != null) {
                    int code = data.getIntExtra("code", -1);
                    // Only a returned intent whose "code" extra is 4356 carries selected paths;
                    // any other value, or a missing extra read as -1, adds nothing.
                    if (code == 4356) {
                        ArrayList<String> paths = data.getStringArrayListExtra("paths");
                        if (paths != null && paths.size() > 0) {
                            boolean alreadexist = false;
                            for (String path : paths) {
                                // The normalized form is both checked and stored, so a path
                                // already in urls is skipped and items gets no second entry for
                                // it.
                                if (!urls.contains(PathUtils.normalizePath(path))) {
                                    addItem(PathUtils.normalizePath(path));
                                    alreadexist = true;
                                } else {
                                    if (!alreadexist) {
                                        alreadexist = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
            case 4357: {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK capture is added; its path is built from the save directory
                    // and the cameraPath stored when the camera was started.
                    addItem(PathUtils.normalizePath(AppConfig.cameraDir + cameraPath));
                }
                break;
            }
        }

        // The record receives the picker's own lists, including the trailing URL-less entry in
        // items.
        PhotoSelectRecord record = new PhotoSelectRecord();
        record.setItemList(items);
        record.setUrls(urls);
        if (callback != null) {
            callback.onResult(record);
        }
    }

}
