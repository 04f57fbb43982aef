/*
 * Displays whatever bitmap SharedData holds when the activity is created, so the caller must set
 * it before starting this screen.
 */
package dev.waka;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import dev.bridavia.R;

import unnamed.SharedData;

/**
 * Shows the picture picked in the album full screen.
 */
public class FulwA extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fulwa);
        ((ImageView) findViewById(R.id.fulwa_image)).setImageBitmap(SharedData.bitmap);
    }
}
