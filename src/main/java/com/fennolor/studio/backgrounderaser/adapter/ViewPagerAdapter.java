/*
 * Shows a fixed list of ImageViews as pager pages, and uses each view itself as the page key.
 */
package com.fennolor.studio.backgrounderaser.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages over the ImageViews it is given, one page each, in list order.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<ImageView> pages;

    public ViewPagerAdapter(List<ImageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the list's own view, not a copy. A view may sit in only one parent, so it must be
        // out of the container before the pager asks for it again.
        ImageView page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the container but stays in the list, ready for the next instantiateItem.
        container.removeView((View) object);
    }
}
