/*
 * Lays out its children as a row or column of tabs, with at most one TabItem selected after each
 * select. onFinishInflate stamps each TabItem child with its child index and makes this view its
 * click listener. A click comes back through onValueSelected, which selects by that index and then
 * reports the clicked child's view id. reset reselects defaultItem without reporting it, and type,
 * mode and defaultItem are read from the TabItem styleable only when the view is built with
 * attributes.
 */
package dev.bridavia.appview.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import dev.bridavia.R;

import unnamed.OrientationChangeListener;
import unnamed.OrientationSelectListener;

/**
 * A row (or column) of TabItems. A click on a tab selects it, deselects the others and reports
 * the tab's view id to the listener.
 */
public class BottomNavigation extends LinearLayout implements OrientationSelectListener {
    private int type = 1;
    private int mode = LinearLayout.HORIZONTAL;
    /**
     * A child index, matched against the positions stamped in onFinishInflate; if no TabItem holds
     * it, reset leaves every tab deselected.
     */
    private int defaultItem = 0;
    private OrientationChangeListener listener;

    public BottomNavigation(Context context) {
        super(context);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TabItem, 0, 0);
        try {
            type = a.getInt(R.styleable.TabItem_navType, type);
            mode = a.getInt(R.styleable.TabItem_navMode, mode);
            defaultItem = a.getInt(R.styleable.TabItem_defaultItem, defaultItem);
        } finally {
            a.recycle();
        }
        // Applied after reading so the attribute's orientation wins; the one-argument constructor
        // skips this and keeps LinearLayout's default.
        setOrientation(mode);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before the tabs' posted builds, so each tab knows its position when it checks for
        // the default item.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabItem) {
                ((TabItem) child).setPosition(i);
                ((TabItem) child).setOnTabItemClickListener(this);
            }
        }
    }

    @Override
    public void onValueSelected(int position) {
        select(position);
        // The id comes from the child at the clicked index, which is the clicked tab because
        // positions are child indices.
        if (listener != null)
            listener.onValueChanged(getChildAt(position).getId());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children that are not TabItems are skipped but still take an index, so with children
            // tab, spacer, tab the tabs hold positions 0 and 2.
            if (child instanceof TabItem)
                child.setSelected(((TabItem) child).getPosition() == position);
        }
    }

    /**
     * Selects the default item again without reporting it.
     */
    public void reset() {
        select(defaultItem);
    }

    public void setOnSelectedItemChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }

    public int getDefaultItem() {
        return defaultItem;
    }
}
