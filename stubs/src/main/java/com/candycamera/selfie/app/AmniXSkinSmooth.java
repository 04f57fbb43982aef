package com.candycamera.selfie.app;

import android.graphics.Bitmap;

/**
 * Stand-in for the native skin smoothing library the photo editor calls (the library itself
 * can't be had). Plain Java doing the same jobs: smooth blurs the picture and blends the blur in
 * by strength, whiten lightens it by level, beautify does both. Strength 500 is full smoothing;
 * levels run from 0 (none) upward.
 */
public class AmniXSkinSmooth {
    private static final AmniXSkinSmooth instance = new AmniXSkinSmooth();

    private Bitmap source;
    private int width;
    private int height;
    private int[] pixels;
    private boolean recycleSource;

    public static AmniXSkinSmooth getInstance() {
        return instance;
    }

    /**
     * Takes the picture to work on; with recycle set, the bitmap is recycled once its pixels are
     * read by init.
     */
    public synchronized void setImage(Bitmap bitmap, boolean recycle) {
        source = bitmap;
        recycleSource = recycle;
    }

    /**
     * Reads the picture given to setImage into the working pixels; every call starts over from it.
     */
    public synchronized void init() {
        width = source.getWidth();
        height = source.getHeight();
        pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        if (recycleSource)
            source.recycle();
    }

    public synchronized void beautify(int strength, int level) {
        smooth(strength);
        whiten(level);
    }

    /**
     * Blends each pixel toward the box blur of its neighbourhood, by strength / 500.
     */
    public synchronized void smooth(int strength) {
        float amount = Math.min(Math.max(strength, 0), 500) / 500f;
        if (amount == 0)
            return;
        int radius = Math.max(1, Math.min(width, height) / 100);
        int[] blurred = pixels.clone();
        for (int shift = 0; shift <= 16; shift += 8) {
            // Summed-area table of one channel, one extra row and column of zeros.
            long[] sums = new long[(width + 1) * (height + 1)];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    sums[(y + 1) * (width + 1) + x + 1] = ((pixels[y * width + x] >> shift) & 0xff)
                            + sums[y * (width + 1) + x + 1] + sums[(y + 1) * (width + 1) + x]
                            - sums[y * (width + 1) + x];
            for (int y = 0; y < height; y++) {
                int top = Math.max(0, y - radius), bottom = Math.min(height, y + radius + 1);
                for (int x = 0; x < width; x++) {
                    int left = Math.max(0, x - radius), right = Math.min(width, x + radius + 1);
                    long sum = sums[bottom * (width + 1) + right] - sums[top * (width + 1) + right]
                            - sums[bottom * (width + 1) + left] + sums[top * (width + 1) + left];
                    int mean = (int) (sum / ((bottom - top) * (right - left)));
                    int i = y * width + x;
                    int value = (pixels[i] >> shift) & 0xff;
                    value = Math.round(value + (mean - value) * amount);
                    blurred[i] = (blurred[i] & ~(0xff << shift)) | (value << shift);
                }
            }
        }
        pixels = blurred;
    }

    /**
     * Lifts every channel along a log curve that keeps black and white and raises the middle
     * more the higher the level.
     */
    public synchronized void whiten(int level) {
        if (level <= 0)
            return;
        double beta = 1 + 2 * level;
        int[] curve = new int[256];
        for (int c = 0; c < 256; c++)
            curve[c] = (int) Math.round(255 * Math.log(1 + (beta - 1) * c / 255.0) / Math.log(beta));
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | (curve[(p >> 16) & 0xff] << 16)
                    | (curve[(p >> 8) & 0xff] << 8) | curve[p & 0xff];
        }
    }

    /**
     * A new bitmap holding the processed pixels.
     */
    public synchronized Bitmap getResult() {
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public synchronized void release() {
        source = null;
        pixels = null;
    }
}
