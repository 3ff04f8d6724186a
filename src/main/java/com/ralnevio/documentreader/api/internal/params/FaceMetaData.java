package com.ralnevio.documentreader.api.internal.params;

/**
 * A face found in a camera frame: its number, roll angle and box.
 */
public class FaceMetaData {
    public int ID;
    public int rollAngle;
    public final Bounds bounds = new Bounds();

    public static class Bounds {
        public int x, y, width, height;
    }
}
