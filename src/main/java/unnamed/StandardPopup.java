/*
 * Wraps a ListPopupWindow as a menu popup. The MenuPopupBase setters forward anchor, gravity,
 * offsets and bounds straight to the window, while show snapshots the menu's items into a list
 * that a private adapter renders as text rows. A click performs the item through the menu and
 * dismisses the window; the window's dismissal then tells the presenter callback first and the
 * outside listener second.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuItemImpl;
import android.support.v7.view.menu.MenuPresenter;
import android.support.v7.widget.ListPopupWindow;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drop-down list of the menu's visible items (only the overflow items when overflowOnly).
 * Clicking an item performs it through the menu and closes the popup.
 */
public class StandardPopup extends MenuPopupBase implements AdapterView.OnItemClickListener,
        PopupWindow.OnDismissListener {
    private final Context context;
    private final boolean overflowOnly;
    private final ListPopupWindow window;
    /**
     * Snapshot of the menu taken at each show; adapter rows and click positions both index into
     * it, so it must not change while the popup is open.
     */
    private final ArrayList<MenuItemImpl> items = new ArrayList<>();
    /**
     * Not final: addMenu swaps it, and the swap only shows on the next show.
     */
    private MenuBuilder menu;
    private MenuPresenter.Callback callback;
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Read by getView for every row, so a change shows once rows are rebound.
     */
    private boolean forceShowIcon;

    public StandardPopup(Context context, MenuBuilder menu, View anchorView,
                         int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        // The style attribute and resource pass straight to the window; the anchor set here can be
        // replaced later through setAnchorView.
        window = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        window.setAnchorView(anchorView);
        // Modal, so the window takes touch focus while it is open.
        window.setModal(true);
        // Both clicks and dismissal route back into this object, which owns the reaction to each.
        window.setOnItemClickListener(this);
        window.setOnDismissListener(this);
    }

    @Override
    public void addMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public void setAnchorView(View anchorView) {
        window.setAnchorView(anchorView);
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    @Override
    public void setGravity(int gravity) {
        window.setDropDownGravity(gravity);
    }

    @Override
    public void setShowOverAnchor(boolean showOverAnchor) {
        window.setOverlapAnchor(showOverAnchor);
    }

    @Override
    public void setHorizontalOffset(int xOffset) {
        window.setHorizontalOffset(xOffset);
    }

    @Override
    public void setVerticalOffset(int yOffset) {
        window.setVerticalOffset(yOffset);
    }

    @Override
    public void setSourceBounds(Rect bounds) {
        window.setEpicenterBounds(bounds);
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void show() {
        // Rebuilt on every show so items added, hidden or enabled since the last show appear; with
        // overflowOnly only items not shown as actions are listed.
        items.clear();
        items.addAll(overflowOnly ? menu.getNonActionItems() : menu.getVisibleItems());
        // A fresh adapter each time, reading the list just rebuilt.
        window.setAdapter(new ItemAdapter());
        window.show();
    }

    @Override
    public void dismiss() {
        window.dismiss();
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Performs the item with flags 0, then closes; dismiss leads to onDismiss, so the callback
        // hears of the close after the action ran.
        menu.performItemAction(items.get(position), 0);
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Passes true to the callback, telling it the whole menu closed, before the outside
        // listener runs.
        if (callback != null) callback.onCloseMenu(menu, true);
        if (dismissListener != null) dismissListener.onDismiss();
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuItemImpl getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, since the list is rebuilt on each show.
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Makes disabled items unclickable in the list, while setEnabled in getView greys
            // their text.
            return items.get(position).isEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row; the cast holds because simple_list_item_1's root view is a
            // TextView.
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
            MenuItemImpl item = items.get(position);
            view.setText(item.getTitle());
            view.setEnabled(item.isEnabled());
            // Passing null when icons are not forced also clears an icon left on a recycled row.
            view.setCompoundDrawablesWithIntrinsicBounds(forceShowIcon ? item.getIcon() : null, null, null, null);
            return view;
        }
    }
}
