// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

/**
 * Stand-in for Google Play services Vision's FaceDetector (not on Maven Central). The face model
 * ships with Play services on a device; here there is none, so the detector reports itself not
 * operational, as on a device where the model is not downloaded, and finds no faces.
 */
public class FaceDetector {
    private boolean released;

    private FaceDetector() {}

    public boolean isOperational() {
        return false;
    }

    public SparseArray<Face> detect(Frame frame) {
        if (released) throw new IllegalStateException("Detector released");
        return new SparseArray<>();
    }

    public void release() {
        released = true;
    }

    public static class Builder {
        public Builder(Context context) {}

        public Builder setMinFaceSize(float size) { return this; }

        public Builder setProminentFaceOnly(boolean prominentOnly) { return this; }

        public FaceDetector build() { return new FaceDetector(); }
import com.google.android.gms.vision.Detector;

public class FaceDetector extends Detector<Face> {
    public static final int FAST_MODE = 0;
    public static final int ACCURATE_MODE = 1;
    public static final int ALL_LANDMARKS = 1;
    public static final int ALL_CLASSIFICATIONS = 1;

    @Override

        public Builder(Context context) {
        }

        public Builder setTrackingEnabled(boolean enabled) {
            return this;
        }

        public Builder setLandmarkType(int type) {
            return this;
        }

        public Builder setClassificationType(int type) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public Builder setProminentFaceOnly(boolean prominentFaceOnly) {
            return this;
        }

        public Builder setMinFaceSize(float proportionalMinFaceSize) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
