/*
 * Checks the face rules of FaceUtils and the per-face state kept by LivenessTracker. Faces come
 * from the face helper, where -1 marks an unknown probability. The tests fix the head-turn and eye
 * limits of a valid face, the need for known values before a blink or smile counts, the tracker
 * keeping the first state added for an id, and the pick of the largest face.
 */
package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.face.Face;

import org.junit.Test;

/** The liveness rules of the photo and selfie captures. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class FaceRulesTest {

    /**
     * Square face at the origin; headTurn fills the fifth argument and eyesOpen fills both eye
     * slots.
     */
    private static Face face(int id, float size, float headTurn, float eyesOpen, float smiling) {
        return new Face(id, new PointF(0, 0), size, size, headTurn, eyesOpen, eyesOpen, smiling);
    }

    @Test
    public void aFaceCountsWhenItLooksAtTheCameraWithOpenEyes() {
        assertTrue(FaceUtils.isFaceValid(face(1, 100, 5, 0.9f, -1)));
        // A head turn of 20 fails where 5 passes.
        assertFalse(FaceUtils.isFaceValid(face(1, 100, 20, 0.9f, -1)));
        assertFalse(FaceUtils.isFaceValid(face(1, 100, 0, 0.1f, -1)));
        // Unknown eyes (-1) leave the face valid, unlike a known low value of 0.1.
        assertTrue(FaceUtils.isFaceValid(face(1, 100, 0, -1, -1)));
    }

    @Test
    public void blinksAndSmilesNeedKnownProbabilities() {
        assertTrue(FaceUtils.isBlinking(face(1, 100, 0, 0.1f, -1)));
        assertFalse(FaceUtils.isBlinking(face(1, 100, 0, -1, -1)));
        assertTrue(FaceUtils.isSmiling(face(1, 100, 0, 0.9f, 0.8f)));
        // A smile probability of 0.5 does not count, while 0.8 does.
        assertFalse(FaceUtils.isSmiling(face(1, 100, 0, 0.9f, 0.5f)));
    }

    @Test
    public void theTrackerKeepsEachFacesFirstState() {
        LivenessTracker tracker = new LivenessTracker();
        tracker.addFaceState(new FaceState(7));
        tracker.getFaceState(7).recordBlink();
        // A second state for id 7 does not replace the first, so its one recorded blink is kept.
        tracker.addFaceState(new FaceState(7));
        assertEquals(1, tracker.getFaceState(7).getBlinkCount());
        tracker.reset();
        assertEquals(null, tracker.getFaceState(7));
    }

    @Test
    public void theLargestFaceIsTracked() {
        SparseArray<Face> faces = new SparseArray<>();
        Face small = face(1, 50, 0, 0.9f, 0), large = face(2, 120, 0, 0.9f, 0);
        faces.put(1, small);
        faces.put(2, large);
        // Even with the small face passed as the second argument, the larger one is returned.
        assertSame(large, FaceUtils.getTrackedFace(new Detector.Detections<>(faces), small));
    }
}
