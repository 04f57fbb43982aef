/*
 * TextView that replaces its typeface with the ANUltLtCn.otf font from FontCache in each of its
 * three constructors.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontCache;

public class MhTextViewThin extends TextView {
    public MhTextViewThin(Context context) {
        super(context);
        applyFont(context);
    }

    public MhTextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public MhTextViewThin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }
    /**
     * Called after the superclass constructor, so it overrides any typeface set through XML or
     * style attributes.
     */
    private void applyFont(Context context) {
        setTypeface(FontCache.loadTypeface("ANUltLtCn.otf",context));
    }

}
