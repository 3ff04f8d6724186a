// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

public interface Text {
    String getValue();

    Rect getBoundingBox();

    List<? extends Text> getComponents();
}
