/*
 * Supplies the names of 25 effects as list items, one string resource per position. getItem
 * resolves the name into text through the context. getView sets the resource id straight onto an
 * inflated effect_item view and reuses a view it is given as is.
 */
package com.fennolor.studio.backgrounderaser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennolor.studio.backgrounderaser.R;

/**
 * The editor's effect list: one item per effect, named, in the order of the editor's AsyncTaskRunner.
 */
public class EffectHorizontalAdapter extends BaseAdapter {

    /**
     * 25 entries, positions 0 to 24. The position is the only link between an item and its effect,
     * so any insertion or reordering here must be matched in the editor's order.
     */
    private static final int[] effectNames = {
            R.string.effect_boost_red, R.string.effect_boost_green, R.string.effect_boost_blue,
            R.string.effect_brightness, R.string.effect_color_red, R.string.effect_color_green,
            R.string.effect_color_blue, R.string.effect_depth_64, R.string.effect_depth_32,
            R.string.effect_contrast, R.string.effect_emboss, R.string.effect_engrave,
            R.string.effect_gaussian_blur, R.string.effect_gamma, R.string.effect_grayscale,
            R.string.effect_invert, R.string.effect_mean_removal, R.string.effect_round_corner,
            R.string.effect_sepia, R.string.effect_sepia_green, R.string.effect_sepia_blue,
            R.string.effect_smooth, R.string.effect_shading_cyan, R.string.effect_shading_yellow,
            R.string.effect_shading_green};

    private final Context context;

    public EffectHorizontalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return effectNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the text, not the id. Position 18, for example, gives whatever
        // R.string.effect_sepia resolves to.
        return context.getString(effectNames[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The effect_item root is cast to TextView below, so that layout must be a single
        // TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.effect_item, parent, false);
        }
        ((TextView) convertView).setText(effectNames[position]);
        return convertView;
    }
}
