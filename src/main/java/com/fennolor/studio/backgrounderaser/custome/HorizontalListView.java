/*
 * Builds one child for every adapter item, places the children side by side at full height and
 * moves through them by changing the scroll offset. A data change or a new adapter only sets
 * dataChanged and requests layout. The next onLayout rebuilds all children, then measures and
 * places them and records the total width that scrollTo clamps against. Drags and taps go to a
 * GestureDetector, which scrolls on a drag and maps a tap through the scroll offset to a child.
 */
package com.fennolor.studio.backgrounderaser.custome;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * An AdapterView that lays its adapter's views out left to right, scrolls sideways with a drag and
 * reports a tap on an item to its OnItemClickListener with the item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Set when the children must be rebuilt from the adapter; onLayout clears it after the
     * rebuild.
     */
    private boolean dataChanged;
    /**
     * Sum of all child widths after the last layout, and the right limit for scrolling.
     */
    private int contentWidth;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            // Handled as a change, so the children are rebuilt from whatever the adapter reports
            // next.
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here keeps the detector receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the last position minus the new one. A finger moving left gives a
                // positive value and scrolls further right.
                scrollBy((int) distanceX, 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Turns the tap from view to content coordinates. With a 300 px scroll, a tap at x
                // 50 hits the child spanning 350.
                float x = e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // The child index equals the adapter position, since onLayout adds one
                        // child per item in order.
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        dataChanged = true;
        // Starts the new data at its left end.
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // A position without a child, such as one before the first layout, is ignored.
        if (position >= 0 && position < getChildCount()) {
            scrollTo(getChildAt(position).getLeft(), 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps the scroll between 0 and contentWidth minus the view width. With 1200 px of
        // content in a 400 px view the range is 0 to 800, and content narrower than the view stays
        // at 0.
        super.scrollTo(Math.max(0, Math.min(x, contentWidth - getWidth())), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dataChanged) {
            removeAllViewsInLayout();
            // Every item gets a fresh view and none is recycled. A null adapter leaves the view
            // empty.
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
            dataChanged = false;
        }
        int x = 0, height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // The width spec is unbounded, so a WRAP_CONTENT child takes its natural width. The
            // height spec is exact at this view's height, so a MATCH_PARENT child fills it.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, params.height));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x;
        // Re-clamps the current scroll, since the content may now be narrower than before.
        scrollTo(getScrollX(), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
