package com.google.android.gms.vision;

import java.nio.ByteBuffer;

/**
 * Stand-in for Google Play services Vision's Frame (play-services-vision is not on Maven Central):
 * holds the image bytes, size, format and rotation handed to a detector.
 */
public class Frame {
    private ByteBuffer data;
    private int width, height, format, rotation;

    public ByteBuffer getGrayscaleImageData() {
        return data;
// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.

import android.graphics.Bitmap;

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.data = data;
            frame.width = width;
            frame.height = height;
            frame.format = format;
            return this;
        }

        public Builder setRotation(int rotation) {
            frame.rotation = rotation;
        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
