/*
 * Lets the user pick photos from the device, grouped by folder. initViews queries every image path
 * newest first, groups the paths by parent folder and shows the folder list. Tapping a folder
 * swaps the content view to a grid of that folder's photos. A non-null paths field marks that the
 * grid is showing, and handleBack uses it to step back to the folders or to return the ticked
 * photos.
 */
package com.base.pickphoto.ui;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.base.R;
import com.base.baseClass.BaseActivity;
import com.base.databinding.PhotoAlbumBinding;
import com.base.databinding.PhotoWallBinding;
import com.base.pickphoto.PhotoPicker;
import com.base.pickphoto.adapter.AlbumAdapter;
import com.base.pickphoto.adapter.PhotoWallAdapter;
import com.base.pickphoto.model.PhotoAlbum;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The phone's photos for PhotoPicker: first the albums, then the photos of the one tapped. Ticked
 * photos are handed back on back (extra "code" 4356, "paths"); in multi mode a tap hands back
 * that photo.
 */
public class PhotoWallActivity extends BaseActivity<PhotoWallBinding> {
    /**
     * Insertion order follows the newest-first query, so folders are listed by their most recent
     * photo and each folder's list stays newest first.
     */
    private final Map<String, ArrayList<String>> albums = new LinkedHashMap<>();
    private PhotoAlbumBinding albumBinding;
    private ArrayList<String> paths;
    private PhotoWallAdapter wallAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.photo_wall;
    }

    @Override
    protected void initViews() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String dir = new File(path).getParent();
                // Photos are grouped by parent directory, and a folder's list is created on its
                // first photo.
                if (!albums.containsKey(dir)) albums.put(dir, new ArrayList<String>());
                albums.get(dir).add(path);
            }
            cursor.close();
        }
        final ArrayList<PhotoAlbum> list = new ArrayList<>();
        for (Map.Entry<String, ArrayList<String>> album : albums.entrySet()) {
            // Each list holds at least one path, so get(0) exists; it is the newest photo and
            // serves as the cover.
            list.add(new PhotoAlbum(album.getKey(), album.getValue().get(0), album.getValue().size()));
        }
        // The folder list is a separately inflated view. The screen switches between it and the
        // binding's grid with setContentView, and both view trees stay alive.
        albumBinding = PhotoAlbumBinding.inflate(getLayoutInflater());
        albumBinding.listView.setAdapter(new AlbumAdapter(this, list));
        albumBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                paths = albums.get(list.get(position).getDirPath());
                wallAdapter = new PhotoWallAdapter(PhotoWallActivity.this, paths);
                binding.gridView.setAdapter(wallAdapter);
                setContentView(binding.getRoot());
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi mode a tap returns just that photo; otherwise it toggles the row's
                // checkbox.
                if (PhotoPicker.isMultiMode()) {
                    ArrayList<String> picked = new ArrayList<>();
                    picked.add(paths.get(position));
                    finishWithPaths(picked);
                } else {
                    CheckBox checkBox = view.findViewById(R.id.photo_wall_item_cb);
                    checkBox.setChecked(!checkBox.isChecked());
                }
            }
        });
        setContentView(albumBinding.getRoot());
    }

    @Override
    protected void handleBack() {
        // With the folder list showing, back leaves normally. In the grid with nothing ticked, it
        // returns to the folders. With ticks, it returns those photos.
        if (paths == null) {
            super.handleBack();
        } else if (wallAdapter.getSelectedPositions().isEmpty()) {
            paths = null;
            setContentView(albumBinding.getRoot());
        } else {
            ArrayList<String> picked = new ArrayList<>();
            // Ticked positions index into paths, the list behind the grid currently shown.
            for (int position : wallAdapter.getSelectedPositions()) picked.add(paths.get(position));
            finishWithPaths(picked);
        }
    }

    private void finishWithPaths(ArrayList<String> picked) {
        Intent data = new Intent();
        // The result carries the fixed code extra alongside the list of picked paths.
        data.putExtra("code", 4356);
        data.putStringArrayListExtra("paths", picked);
        setResult(RESULT_OK, data);
        finish();
    }
}
