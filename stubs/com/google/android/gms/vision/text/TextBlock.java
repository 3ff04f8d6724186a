// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

/** A block of text: its lines are its components, and each line's components are its words. */
public class TextBlock implements Text {
    private final String value;
    private final Rect boundingBox;
    private final List<? extends Text> components;

    public TextBlock(String value, Rect boundingBox, List<? extends Text> components) {
        this.value = value;
        this.boundingBox = boundingBox;
        this.components = components;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public List<? extends Text> getComponents() {
        return components;
    }
}
