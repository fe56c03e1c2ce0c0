/*
 * Fills the sticker grid with drawable resources from one of five sets held in CreativeStudio,
 * chosen by the static EditActivity.stickerCategory. The set is looked up anew on each getItem and
 * getView call. Changing the category and refreshing the grid therefore redraws it from the new
 * set without a new adapter. getItem returns the drawable resource id of a cell.
 */
package com.fennolor.studio.backgrounderaser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.fennolor.studio.backgrounderaser.activity.EditActivity;
import com.fennolor.studio.backgrounderaser.helper.CreativeStudio;

/**
 * The sticker dialog's grid: CreativeStudio.stickerCount cells showing the set of
 * EditActivity.stickerCategory (1 stickers, 2 hearts, 3 couples, 4 feathers, 5 emoji).
 */
public class StickerAdapter extends BaseAdapter {

    private final Context context;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Category 1, and any value outside 2 to 5, falls to the default set.
     */
    private static int[] currentSet() {
        switch (EditActivity.stickerCategory) {
            case 2:
                return CreativeStudio.heartStickers;
            case 3:
                return CreativeStudio.coupleStickers;
            case 4:
                return CreativeStudio.featherStickers;
            case 5:
                return CreativeStudio.emojiStickers;
            default:
                return CreativeStudio.stickers;
        }
    }

    @Override
    public int getCount() {
        // The same count for every set. Each set needs at least stickerCount entries, or
        // currentSet()[position] throws ArrayIndexOutOfBoundsException for the last positions.
        return CreativeStudio.stickerCount;
    }

    @Override
    public Object getItem(int position) {
        return currentSet()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            // 64 dp in pixels, so at density 2.0 a cell is 128 x 128.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new GridView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Set on every call, since a recycled cell still shows its earlier sticker.
        cell.setImageResource(currentSet()[position]);
        return cell;
    }
}
