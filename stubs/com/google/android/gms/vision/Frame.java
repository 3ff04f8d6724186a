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
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
