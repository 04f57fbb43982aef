package unnamed;

import android.graphics.Rect;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPresenter;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup showing the items of a menu, as MenuPopupHelper builds and shows it. The settings take
 * effect on the next show.
 */
public abstract class MenuPopupBase {

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchorView);

    public abstract void setCallback(MenuPresenter.Callback callback);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setShowOverAnchor(boolean showOverAnchor);

    public abstract void setHorizontalOffset(int xOffset);

    public abstract void setVerticalOffset(int yOffset);

    /**
     * The touch area the popup grows out of, in anchor coordinates.
     */
    public abstract void setSourceBounds(Rect bounds);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();
}
