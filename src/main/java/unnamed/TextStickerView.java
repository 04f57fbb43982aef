package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * A text sticker; its text is set through TextView.setText.
 */
public class TextStickerView extends TextView {

    public TextStickerView(Context context) {
        super(context);
    }
}
