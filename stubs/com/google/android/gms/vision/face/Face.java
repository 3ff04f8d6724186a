// Stand-in for Play services vision (com.google.android.gms:play-services-vision, not on Maven Central):
// called members only. No detection model is on this machine, so detectors are not operational and
// find nothing.
package com.google.android.gms.vision.face;

import android.graphics.PointF;

/**
 * Stand-in for Google Play services Vision's Face (not on Maven Central): a found face's box and
 * roll angle.
 */
public class Face {
    private final PointF position;
    private final float width, height, eulerZ;

    public Face(PointF position, float width, float height, float eulerZ) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.eulerZ = eulerZ;
    }

    public PointF getPosition() { return position; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getEulerZ() { return eulerZ; }
/** A detected face; a probability is -1 when it was not computed. */
    private final int id;
    private final float width;
    private final float height;
    private final float eulerY;
    private final float isLeftEyeOpenProbability;
    private final float isRightEyeOpenProbability;
    private final float isSmilingProbability;

    public Face(int id, PointF position, float width, float height, float eulerY, float isLeftEyeOpenProbability,
                float isRightEyeOpenProbability, float isSmilingProbability) {
        this.id = id;
        this.eulerY = eulerY;
        this.isLeftEyeOpenProbability = isLeftEyeOpenProbability;
        this.isRightEyeOpenProbability = isRightEyeOpenProbability;
        this.isSmilingProbability = isSmilingProbability;

    public int getId() {
        return id;

    public PointF getPosition() {
        return position;

    public float getWidth() {
        return width;

    public float getHeight() {
        return height;

    public float getEulerY() {
        return eulerY;

    public float getIsLeftEyeOpenProbability() {
        return isLeftEyeOpenProbability;

    public float getIsRightEyeOpenProbability() {
        return isRightEyeOpenProbability;

    public float getIsSmilingProbability() {
        return isSmilingProbability;
}
