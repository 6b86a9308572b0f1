/*
 * Feeds a list of photo albums to a list view, showing each album's cover image and a title made
 * of its folder name and photo count. Rows are recycled through a view holder stored as the row's
 * tag. Covers are loaded by Picasso from local files at a fixed, density-scaled size.
 */
package com.base.pickphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.R;
import com.base.config.AppConfig;
import com.base.pickphoto.model.PhotoAlbum;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PhotoAlbum> albums;

    public AlbumAdapter(Context context, ArrayList<PhotoAlbum> albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Takes the text after the last path separator and appends the count, so "/sdcard/DCIM/Camera"
     * with 12 photos gives "Camera(12)"; a path with no separator keeps its whole text, since
     * lastIndexOf returns -1 and the substring starts at 0.
     */
    private String getAlbumTitle(PhotoAlbum photoAlbum){
        String path = photoAlbum.getDirPath();
        return path.substring(path.lastIndexOf(File.separator)+1) +"("+photoAlbum.getCount()+")";
    }

    @Override
    public int getCount() {
        // A null album list is shown as empty rather than failing.
        if (albums == null) {
            return  0;
        }
        return albums.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle; otherwise its holder is
        // read back from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_album_lv_item, null);
            viewHolder = new AlbumViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.select_img_gridView_img);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.select_img_gridView_path);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AlbumViewHolder) convertView.getTag();
        }

        String path = albums.get(position).getCoverPath();
        viewHolder.imageView.setTag(path);
        // 60 density-independent pixels converted to physical pixels, e.g. 180 at a density of
        // 3.0; the cover is resized and center-cropped to that square, with empty_photo shown
        // while loading or on failure.
        int dimen = (int) (AppConfig.screenDensity*60);
        Picasso.get().load(new File(path)).placeholder(R.drawable.empty_photo).
            error(R.drawable.empty_photo).resize(dimen, dimen).centerCrop()
            .into(viewHolder.imageView);

        viewHolder.nameView.setText(getAlbumTitle(albums.get(position)));
        return convertView;
    }

    private class AlbumViewHolder {
        ImageView imageView;

        TextView nameView;
    }

}
