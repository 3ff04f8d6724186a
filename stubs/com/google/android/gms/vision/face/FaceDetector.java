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
    }
}
