/*
 * Displays local photo paths in a grid of square thumbnails, each with a checkbox, and tracks
 * which cells are checked as a list of positions. getView restores each recycled cell's checkbox
 * and tint from that list before attaching a listener that updates it. toggleSelection and
 * clearSelection change the same list from outside. Whether checkboxes show depends on the static
 * multi-mode flag set by PhotoPicker.startPick.
 */
package com.base.pickphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.base.R;
import com.base.config.AppConfig;
import com.base.pickphoto.PhotoPicker;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoWallAdapter extends BaseAdapter {

    private Context context;

    /**
     * May be null, which getCount reports as no cells.
     */
    private ArrayList<String> paths = null;

    /**
     * 用于记录每个子项的选中状态。
     */
    private List<Integer> selectedPositions = new ArrayList<Integer>();

    public PhotoWallAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        if (paths == null) {
            return  0;
        }
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Copied into a final local so the listener created below keeps the cell index it was
        // bound for.
        final int position = i;
        final String path = (String) getItem(position);
        final WallViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_wall_item, null);
            holder = new WallViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.photo_wall_item_photo);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.photo_wall_item_cb);
            convertView.setTag(holder);
        } else {
            holder = (WallViewHolder) convertView.getTag();
        }

        // detach the listener of a recycled view so restoring the state does not touch its old position
        holder.checkBox.setOnCheckedChangeListener(null);

        // With multi mode on, the checkbox is hidden and the saved selection is not applied here;
        // otherwise the tint and checked state are restored from selectedPositions.
        if (PhotoPicker.isMultiMode()) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            if (selectedPositions.contains(position)) {
                holder.imageView.setColorFilter(context.getResources().getColor(R.color.image_checked_bg));
                holder.checkBox.setChecked(true);
            } else {
                holder.imageView.setColorFilter(null);
                holder.checkBox.setChecked(false);
            }
        }

        // Attached only after the state is restored, so the setChecked calls above neither record
        // nor remove anything.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedPositions.add(position);
                    holder.imageView.setColorFilter(context.getResources().getColor(R.color.image_checked_bg));
                } else {
                    // The Integer cast selects remove(Object), which deletes the value;
                    // remove(int) would delete by index, so for [2, 5] and position 5 it would
                    // throw instead of leaving [2].
                    selectedPositions.remove((Integer) position);
                    holder.imageView.setColorFilter(null);
                }
                holder.checkBox.setChecked(isChecked);
            }
        });

        // Thumbnails are squares one third of the screen width, e.g. 360 pixels on a screen 1080
        // pixels wide.
        int dimen = AppConfig.screenWidth/3;
        Picasso.get().load(new File(path)).placeholder(R.drawable.empty_photo).
                error(R.drawable.empty_photo).resize(dimen, dimen).centerCrop()
                .into(holder.imageView);
        return convertView;
    }

    /**
     * 清除所有的选中状态。
     */
    public void clearSelection() {
        // Does not refresh the grid, so visible checkboxes keep their look until their cells are
        // redrawn.
        selectedPositions.clear();
    }

    /**
     * Returns the live list, so changes made by the caller alter the adapter's selection.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Unlike a checkbox tap, this refreshes the grid, so getView redraws every visible cell from
     * the updated list.
     */
    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove((Integer) position);
        } else {
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
    }

    private class WallViewHolder {
        ImageView imageView;
        CheckBox checkBox;
    }

}
