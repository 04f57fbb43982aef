/*
 * Single tab inside a BottomNavigation container. Title, text color and icon come from XML
 * attributes; after inflation, a posted task checks the parent, copies its type and builds an icon
 * child and a text child. Layout depends on the parent's mode: a horizontal bar shares width by
 * weight, while the other mode stacks rows 56dp tall. Clicks report the tab's position to a
 * registered listener, and selection changes play ImageTextAnimator transitions.
 */
package dev.bridavia.appview.bottomnavigation;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.bridavia.R;

import unnamed.OrientationSelectListener;
import unnamed.ImageTextAnimator;
import unnamed.LayoutParamsFactory;
import unnamed.DimensionUtils;

public class TabItem extends FrameLayout implements View.OnClickListener{
    private BottomNavigation bottomNavigation;
    private Drawable icon;
    private int position;
    private String title;
    private TextView textView;
    private ImageView imageView;
    private ImageTextAnimator tabStyle;
    private boolean selected = false;
    private OrientationSelectListener clickListener;
    private int textColor;
    /**
     * Default used until bindParent copies the parent's type; the value picks the animator and the
     * child layout params.
     */
    private int navType = 1;

    public TabItem(Context context) {
        super(context);
        readAttributes(null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public TabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    /**
     * Fires only after buildViews registers this view as its own click listener; with no listener
     * set, the click does nothing.
     */
    @Override
    public void onClick(View view) {
        if(this.clickListener != null)
            this.clickListener.onValueSelected(this.position);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindParent();
    }

    private void bindParent() {
        // Posted so it runs once the view is attached and getParent returns the container; a
        // parent of any other type makes this runnable throw on the UI thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!(getParent() instanceof BottomNavigation))
                    throw new RuntimeException("TabItem parent must be BottomNavigation!");
                else {
                    bottomNavigation = (BottomNavigation) getParent();
                    navType = bottomNavigation.getType();
                    buildViews();
                }
            }
        });
    }

    private void readAttributes(AttributeSet attrs) {
        // With null attributes, as from the one-argument constructor, title and icon stay null and
        // textColor stays 0.
        if(attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TabItem, 0, 0);
            try {
                title = a.getString(R.styleable.TabItem_tabTitle);
                // The theme-aware getColor overload exists only from API 23, so older devices use
                // the single-argument form.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    textColor = a.getColor(R.styleable.TabItem_tabTextColor, getResources().getColor(R.color.default_text_color, null));
                else
                    textColor = a.getColor(R.styleable.TabItem_tabTextColor, getResources().getColor(R.color.default_text_color));
                icon = a.getDrawable(R.styleable.TabItem_tabIcon);
            } finally {
                // Recycled in finally so the TypedArray is returned even if a read throws.
                a.recycle();
            }
        }
    }

    public int getPosition() {
        return position;
    }

    private void buildViews(){
        setOnClickListener(this);
        // In a horizontal bar each tab gets width 0 and weight 1, so all tabs share the width
        // equally; otherwise a tab fills the width at 56dp tall.
        if(bottomNavigation.getMode() == LinearLayout.HORIZONTAL) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(56));
            setLayoutParams(layoutParams);
        }

        // The themed getDrawable overload needs API 21, so older devices get no foreground.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setForeground(getResources().getDrawable(R.drawable.tab_forground, null));

        tabStyle = new ImageTextAnimator(navType);

        textView = new TextView(getContext());
        textView.setTextColor(textColor);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = LayoutParamsFactory.createCardLayoutParams(navType);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(icon);
        layoutParams = LayoutParamsFactory.createIconLayoutParams(navType);
        imageView.setLayoutParams(layoutParams);

        // The default item starts selected and gets animateOut; every other tab gets animateIn.
        if(position == bottomNavigation.getDefaultItem()) {
            selected = true;
            tabStyle.animateOut(textView, imageView);
        } else
            tabStyle.animateIn(textView, imageView);
        // Both handled navType values add the image first and the text second; any other value
        // leaves the tab without children.
        switch (navType){
            case 0:
                if(selected) {
                    addView(imageView);
                    addView(textView);
                }
                else {
                    addView(imageView);
                    addView(textView);
                } break;
            case 1:
                addView(imageView);
                addView(textView);break;
        }
    }

    public void setOnTabItemClickListener(OrientationSelectListener clickListener){
        this.clickListener = clickListener;
    }

    private void refreshStyle(){
        if(selected)
            tabStyle.animateIn(textView, imageView);
        else
            tabStyle.animateOut(textView, imageView);
    }

    /**
     * Must be set before the posted buildViews runs, because the default-item check there reads
     * it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        // Acts only on a real change. refreshStyle runs before the field is updated, so it sees
        // the old state: a tab becoming selected gets animateOut, the same call the default item
        // got in buildViews.
        if(this.selected != selected){
            refreshStyle();
            this.selected = selected;
        }
    }

    /**
     * Ignored until buildViews has created textView.
     */
    public void setTypeface(Typeface typeface) {
        if(textView != null)
            textView.setTypeface(typeface);
    }
}
