/*
 * Builds a fresh Dialog on each show, holding a six-column GridLayout with one 40 dp oval swatch
 * per colour in R.array.default_colors. The setters only store options and return this for
 * chaining, so they take effect only when called before show. A swatch click closes the dialog and
 * reports its index and raw array colour, while cancelling the dialog calls onCancel. The listener
 * must be set before the dialog can be tapped or cancelled.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import dev.bridavia.R;

/**
 * A dialog of round swatches, one per R.array.default_colors entry in that order. A tap reports
 * the swatch's position and colour and closes the dialog; closing it otherwise reports onCancel.
 */
public class ColorPickerDialog {
    private static final int COLUMNS = 6;

    public interface ColorPickerListener {
        void onCancel();

        void onColorSelected(int position, int color);
    }

    private Activity activity;
    private ColorPickerListener listener;
    private int initialColor;
    private int strokeWidth = 2;
    private boolean showAlpha;

    public ColorPickerDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The swatch of this colour gets a dark ring, the others a light one.
     */
    public ColorPickerDialog setInitialColor(int color) {
        this.initialColor = color;
        return this;
    }

    /**
     * Width of the ring around each swatch, in px.
     */
    public ColorPickerDialog setStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public ColorPickerDialog setListener(ColorPickerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Without alpha every swatch is shown opaque.
     */
    public ColorPickerDialog setShowAlpha(boolean showAlpha) {
        this.showAlpha = showAlpha;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(COLUMNS);
        // Sizes are converted from dp at each show with the display density, so a 40 dp swatch is
        // 80 px at density 2.
        int size = DimensionUtils.dpToPx(40);
        int margin = DimensionUtils.dpToPx(6);
        grid.setPadding(margin, margin, margin, margin);
        int[] colors = activity.getResources().getIntArray(R.array.default_colors);
        for (int i = 0; i < colors.length; i++) {
            final int position = i;
            final int color = colors[i];
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            // OR with 0xFF000000 forces full alpha: 0x80FF0000 is drawn as 0xFFFF0000.
            swatch.setColor(showAlpha ? color : color | 0xFF000000);
            // Compared with the array value before alpha is forced, so initialColor must match its
            // alpha byte too.
            swatch.setStroke(strokeWidth, color == initialColor ? Color.DKGRAY : Color.LTGRAY);
            View view = new View(activity);
            view.setBackground(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing does not fire the cancel listener, so a tap reports only
                    // onColorSelected.
                    dialog.dismiss();
                    // The colour reported is the array entry, with its own alpha even when
                    // swatches are drawn opaque.
                    listener.onColorSelected(position, color);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(view, params);
        }
        dialog.setContentView(grid);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                listener.onCancel();
            }
        });
        dialog.show();
    }
}
