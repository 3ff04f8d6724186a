package com.google.android.gms.vision.face;

import android.graphics.PointF;

/**
 * Stand-in for Google Play services Vision's Face (not on Maven Central): a found face's box and
 * roll angle.
 */
public class Face {
    private final PointF position;
    private final float width, height, eulerZ;

    public Face(PointF position, float width, float height, float eulerZ) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.eulerZ = eulerZ;
    }

    public PointF getPosition() { return position; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getEulerZ() { return eulerZ; }
}
