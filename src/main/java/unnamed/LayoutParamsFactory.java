/*
 * Creates horizontally centered layout params for an item's icon and its full-width card, where
 * mode 0 and mode 1 differ only in top margins: 16 or 8 dp for the icon, 30 or 32 dp for the card.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * The class to provide static methods to create the {@link FrameLayout.LayoutParams} of the icon
 * and of the card of an item, depending on the mode. Unknown modes give null.
 */
public class LayoutParamsFactory {

    public static FrameLayout.LayoutParams createIconLayoutParams(int mode) {
        FrameLayout.LayoutParams params;

        // The icon is a fixed 24 dp square whatever the mode.
        int dimens = DimensionUtils.dpToPx(24);
        params = new FrameLayout.LayoutParams(dimens, dimens);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        switch (mode) {
            case 0:
                params.topMargin = DimensionUtils.dpToPx(16);
                break;
            case 1:
                params.topMargin = DimensionUtils.dpToPx(8);
                break;
            default:
                // The params built above are dropped here, so callers must handle null.
                params = null;
                break;
        }
        return params;
    }

    public static FrameLayout.LayoutParams createCardLayoutParams(int mode) {
        FrameLayout.LayoutParams params;

        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;

        switch (mode) {
            case 0:
                params.bottomMargin = DimensionUtils.dpToPx(0);
                params.rightMargin = DimensionUtils.dpToPx(12);
                params.leftMargin = DimensionUtils.dpToPx(12);
                // 24 dp matches the icon size. In mode 0 the icon spans 16 to 40 dp, so the card
                // starting at 30 dp sits under its lower part.
                params.topMargin = DimensionUtils.dpToPx(24) + DimensionUtils.dpToPx(6);
                break;
            case 1:
                params.bottomMargin = DimensionUtils.dpToPx(0);
                params.rightMargin = DimensionUtils.dpToPx(12);
                params.leftMargin = DimensionUtils.dpToPx(12);
                // In mode 1 the icon spans 8 to 32 dp, so the card begins right at its bottom
                // edge.
                params.topMargin = DimensionUtils.dpToPx(24) + DimensionUtils.dpToPx(8);
                break;
            default:
                params = null;
                break;
        }
        return params;
    }
}
