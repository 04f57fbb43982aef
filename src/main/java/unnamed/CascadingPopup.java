package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The popup MenuPopupHelper uses on wide screens: the same drop-down list of the menu's items,
 * with the menu handed over by addMenu.
 */
public class CascadingPopup extends StandardPopup {

    public CascadingPopup(Context context, View anchorView, int popupStyleAttr, int popupStyleRes,
                          boolean overflowOnly) {
        super(context, null, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
    }
}
