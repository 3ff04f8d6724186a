// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.preview;

import io.fotoapparat.parameter.Resolution;

/** One preview frame: NV21 bytes of the given size, and the rotation to show it upright. */
public class Frame {
    private final Resolution size;
    private final byte[] image;
    private final int rotation;

    public Frame(Resolution size, byte[] image, int rotation) {
        this.size = size;
        this.image = image;
        this.rotation = rotation;
    }

    public Resolution getSize() {
        return size;
    }

    public byte[] getImage() {
        return image;
    }

    public int getRotation() {
        return rotation;
    }
}
