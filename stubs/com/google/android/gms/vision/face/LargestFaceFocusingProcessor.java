// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.
package com.google.android.gms.vision.face;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

/** Hands the largest face of each frame to one tracker; a frame without faces is reported missing. */
public class LargestFaceFocusingProcessor implements Detector.Processor<Face> {
    private final Tracker<Face> tracker;
    private int trackedId = -1;

    LargestFaceFocusingProcessor(Tracker<Face> tracker) {
        this.tracker = tracker;
    }

    @Override
    public void receiveDetections(Detector.Detections<Face> detections) {
        SparseArray<Face> faces = detections.getDetectedItems();
        Face largest = null;
        for (int i = 0; i < faces.size(); i++) {
            Face face = faces.valueAt(i);
            if (largest == null || face.getWidth() * face.getHeight() > largest.getWidth() * largest.getHeight()) largest = face;
        }
        if (largest == null) {
            if (trackedId >= 0) tracker.onMissing(detections);
            return;
        }
        if (largest.getId() != trackedId) {
            if (trackedId >= 0) tracker.onDone();
            trackedId = largest.getId();
            tracker.onNewItem(trackedId, largest);
        }
        tracker.onUpdate(detections, largest);
    }

    @Override
    public void release() {
        if (trackedId >= 0) tracker.onDone();
        trackedId = -1;
    }

    public static class Builder {
        private final Tracker<Face> tracker;

        public Builder(Detector<Face> detector, Tracker<Face> tracker) {
            this.tracker = tracker;
        }

        public LargestFaceFocusingProcessor build() {
            return new LargestFaceFocusingProcessor(tracker);
        }
    }
}
