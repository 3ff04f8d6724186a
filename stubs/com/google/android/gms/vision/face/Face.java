// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/** A detected face; a probability is -1 when it was not computed. */
public class Face {
    private final int id;
    private final PointF position;
    private final float width;
    private final float height;
    private final float eulerY;
    private final float eulerZ;
    private final float isLeftEyeOpenProbability;
    private final float isRightEyeOpenProbability;
    private final float isSmilingProbability;

    public Face(int id, PointF position, float width, float height, float eulerY, float isLeftEyeOpenProbability,
                float isRightEyeOpenProbability, float isSmilingProbability) {
        this(id, position, width, height, eulerY, 0, isLeftEyeOpenProbability, isRightEyeOpenProbability, isSmilingProbability);
    }

    public Face(int id, PointF position, float width, float height, float eulerY, float eulerZ,
                float isLeftEyeOpenProbability, float isRightEyeOpenProbability, float isSmilingProbability) {
        this.id = id;
        this.position = position;
        this.width = width;
        this.height = height;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.isLeftEyeOpenProbability = isLeftEyeOpenProbability;
        this.isRightEyeOpenProbability = isRightEyeOpenProbability;
        this.isSmilingProbability = isSmilingProbability;
    }

    public int getId() {
        return id;
    }

    public PointF getPosition() {
        return position;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getEulerY() {
        return eulerY;
    }

    public float getEulerZ() {
        return eulerZ;
    }

    public float getIsLeftEyeOpenProbability() {
        return isLeftEyeOpenProbability;
    }

    public float getIsRightEyeOpenProbability() {
        return isRightEyeOpenProbability;
    }

    public float getIsSmilingProbability() {
        return isSmilingProbability;
    }
}
