/*
 * Tallies the blinks and smiles of one face, keyed by its face id. The counts only grow, so
 * starting over needs a new FaceState.
 */
package com.cylatec.samobilecapture.activity;

/** How often one tracked face has blinked and smiled. */
class FaceState {
    private final int faceId;
    private int blinkCount;
    private int smileCount;

    FaceState(int faceId) {
        this.faceId = faceId;
    }

    int getFaceId() {
        return faceId;
    }

    void recordBlink() {
        blinkCount++;
    }

    void recordSmile() {
        smileCount++;
    }

    int getBlinkCount() {
        return blinkCount;
    }

    int getSmileCount() {
        return smileCount;
    }
}
