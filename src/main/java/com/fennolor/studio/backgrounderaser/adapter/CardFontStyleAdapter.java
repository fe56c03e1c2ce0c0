/*
 * Turns a list of font asset paths into a grid of samples, one cell per font, each showing the
 * same text in its font. All typefaces load once in the constructor, so getView only looks them up
 * by position, and getItem hands back the Typeface itself.
 */
package com.fennolor.studio.backgrounderaser.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The text dialog's font grid: one cell per font asset, each a sample text drawn in that font.
 */
public class CardFontStyleAdapter extends BaseAdapter {

    private final Context context;
    private final Typeface[] typefaces;

    public CardFontStyleAdapter(Context context, String[] fonts) {
        this.context = context;
        typefaces = new Typeface[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            // Every asset loads up front, so a long list costs its load time when the adapter is
            // built rather than while scrolling.
            typefaces[i] = Typeface.createFromAsset(context.getAssets(), fonts[i]);
        }
    }

    @Override
    public int getCount() {
        return typefaces.length;
    }

    @Override
    public Object getItem(int position) {
        return typefaces[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) convertView;
        // A recycled cell already has its gravity, padding, size and text, so only a new one needs
        // them set.
        if (cell == null) {
            cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(8, 16, 8, 16);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setText("Abc");
        }
        // Set on every call, since a recycled cell still carries the font of the position it
        // showed before.
        cell.setTypeface(typefaces[position]);
        return cell;
    }
}
