/*
 * Only stores the activity it was made with and a listener for edited text; neither is read within
 * this class, and setting the listener again replaces the previous one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Holds the camera screen's handler for edited text stickers.
 */
public class TextStickerEditor {

    public interface OnTextEditedListener {
        void onTextEdited(View view, String text);
    }

    private Activity activity;
    private OnTextEditedListener listener;

    public TextStickerEditor(Activity activity) {
        this.activity = activity;
    }

    public void setOnTextEditedListener(OnTextEditedListener listener) {
        this.listener = listener;
    }
}
