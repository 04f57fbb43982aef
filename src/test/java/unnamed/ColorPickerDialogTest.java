/*
 * Checks that ColorPickerDialog, built through its chained setters, shows one swatch per entry of
 * R.array.default_colors. Tapping a swatch must report its index and colour to the listener
 * exactly once and close the dialog. Cancel is recorded too, so a cancel fired on dismissal would
 * show up in the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dev.bridavia.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @Test
    public void swatchTapReportsItsPositionAndColourAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        new ColorPickerDialog(activity).setInitialColor(0xFFF84C44).setStrokeWidth(5)
                .setListener(new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onCancel() {
                        calls.add("cancel");
                    }

                    @Override
                    public void onColorSelected(int position, int color) {
                        calls.add(position + " " + Integer.toHexString(color));
                    }
                }).setShowAlpha(true).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first child of the dialog's content frame as the container holding the
        // swatches.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        int[] colors = activity.getResources().getIntArray(R.array.default_colors);
        assertEquals(colors.length, swatches.getChildCount());

        // Swatch 3 needs at least four colours in the array.
        swatches.getChildAt(3).performClick();
        // Colours are compared as hex strings. The list must hold only this one entry, so no
        // cancel may have been reported when the dialog closed.
        assertEquals("[3 " + Integer.toHexString(colors[3]) + "]", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
