/*
 * Shows a MenuBuilder as a popup anchored to a view, and chooses a cascading or a standard popup
 * by screen size. getPopup creates the popup lazily and reuses it while it is showing. On
 * dismissal the internal listener clears it and then forwards to the caller's listener, so the
 * next show builds a fresh popup from the current settings. tryShow and showAtLocation need an
 * anchor and leave an already showing popup alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import dev.bridavia.R;

public class MenuPopupHelper {
    private final Context context;
    private final MenuBuilder menu;
    private final boolean overflowOnly;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private View anchorView;
    private MenuPresenter.Callback callback;
    /**
     * Null until the first show and again after each dismissal.
     */
    private MenuPopupBase popup;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean forceShowIcon;
    private int gravity = GravityCompat.START;
    /**
     * Set on every created popup, so a dismissal always resets the cached popup before the
     * caller's listener runs.
     */
    private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            onDismissed();
        }
    };

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
                           boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    private void showAtPosition(int xOffset, int yOffset,
                                boolean useOffsets, boolean showOverAnchor) {
        final MenuPopupBase popup = getPopup();
        popup.setShowOverAnchor(showOverAnchor);

        if (useOffsets) {
            final int hGravity = GravityCompat.getAbsoluteGravity(gravity,
                    ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK;
            // Gravity is resolved against the anchor's layout direction, so START under
            // right-to-left also counts as RIGHT. With right gravity, an x offset of 30 on a
            // 200-pixel-wide anchor becomes -170.
            if (hGravity == Gravity.RIGHT) {
                xOffset -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);

            final float scale = context.getResources().getDisplayMetrics().density;
            // The source bounds are a 48dp square centred on the offset. At density 2, halfSize is
            // 48, so offset (100, 200) gives the rectangle (52, 152, 148, 248).
            final int halfSize = (int) (48 * scale / 2);

            final Rect sourceBounds = new Rect(
                    xOffset - halfSize, yOffset - halfSize,
                    xOffset + halfSize, yOffset + halfSize);
            popup.setSourceBounds(sourceBounds);
        }

        popup.show();


    }

    private MenuPopupBase createPopup() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        Point point = new Point();

        // Uses the full real display size where the API allows it. Older versions fall back to
        // getSize, and then to the deprecated width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) display.getRealSize(point);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) display.getSize(point);
        else point.set(display.getWidth(), display.getHeight());

        // The shorter screen side is compared, so rotating the device does not change which popup
        // type is chosen.
        boolean needsAltMenu = Math.min(point.x, point.y) >=
                context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);

        MenuPopupBase popup;
        if (needsAltMenu) popup = new CascadingPopup(context, anchorView,
                popupStyleAttr, popupStyleRes, overflowOnly);
        else popup = new StandardPopup(context, menu, anchorView,
                popupStyleAttr, popupStyleRes, overflowOnly);

        // The settings are captured at creation. A later setGravity only reaches a popup created
        // after the next dismissal, while setCallback and setForceShowIcon also update a live
        // popup.
        popup.addMenu(menu);
        popup.setOnDismissListener(internalDismissListener);
        popup.setAnchorView(anchorView);
        popup.setCallback(callback);
        popup.setForceShowIcon(forceShowIcon);
        popup.setGravity(gravity);

        return popup;
    }

    public int getGravity() {
        return gravity;
    }

    public MenuPopupBase getPopup() {
        if (popup == null) {
            popup = createPopup();
        }

        return popup;
    }

    /**
     * Unlike tryShow, a missing anchor is reported by throwing IllegalStateException.
     */
    public void show() {
        if (!tryShow()) throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
        if (popup != null) popup.setCallback(callback);
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
        if (popup != null) popup.setForceShowIcon(forceShowIcon);
    }

    public boolean tryShow() {
        // A popup that is already showing counts as success and is not moved, even if the anchor
        // has changed since.
        if (isShowing()) return true;
        if (anchorView == null) return false;

        // Plain anchored show: the offsets are ignored and the popup is not placed over the
        // anchor.
        showAtPosition(0, 0, false, false);

        return true;
    }

    public boolean showAtLocation(int xOffset, int yOffset) {
        if (isShowing()) return true;
        if (anchorView == null) return false;

        // The offsets are applied, and the popup may cover the anchor.
        showAtPosition(xOffset, yOffset, true, true);

        return true;
    }

    public void dismiss() {
        if (isShowing()) popup.dismiss();
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    protected void onDismissed() {
        // The popup is cleared before the listener runs, so a listener that calls show again gets
        // a new popup.
        popup = null;

        if (dismissListener != null)
            dismissListener.onDismiss();
    }
}
