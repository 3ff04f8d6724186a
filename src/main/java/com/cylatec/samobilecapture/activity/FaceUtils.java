package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.cylatec.samobilecapture.helper.DebugLogger;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

/**
 * Face rules of the selfie and photo captures. A face is taken when it looks at the camera (head
 * turned at most 12 degrees) with open eyes; it blinks when both eyes are closed (open
 * probability under 0.3) and smiles when the smile probability is over 0.7. Unknown (-1)
 * probabilities count neither way.
 */
final class FaceUtils {
    private static final float MAX_HEAD_TURN = 12f;

    private FaceUtils() {
    }

    static boolean isFaceValid(Face face) {
        if (Math.abs(face.getEulerY()) > MAX_HEAD_TURN) return false;
        float left = face.getIsLeftEyeOpenProbability(), right = face.getIsRightEyeOpenProbability();
        return (left < 0 || left >= 0.5f) && (right < 0 || right >= 0.5f);
    }

    static boolean isBlinking(Face face) {
        float left = face.getIsLeftEyeOpenProbability(), right = face.getIsRightEyeOpenProbability();
        return left >= 0 && right >= 0 && left < 0.3f && right < 0.3f;
    }

    static boolean isSmiling(Face face) {
        return face.getIsSmilingProbability() > 0.7f;
    }

    /** The largest face of the frame; the given face when it is the only one. */
    static Face getTrackedFace(Detector.Detections<Face> detections, Face face) {
        SparseArray<Face> faces = detections.getDetectedItems();
        for (int i = 0; i < faces.size(); i++) {
            Face other = faces.valueAt(i);
            if (other.getWidth() * other.getHeight() > face.getWidth() * face.getHeight()) face = other;
        }
        return face;
    }

    /** The largest face in the photo with a quarter of its size around it; null when no face is found. */
    static Bitmap cropFace(boolean debuggable, Context context, Bitmap photo) {
        FaceDetector detector = null;
        try {
            detector = new FaceDetector.Builder(context).setTrackingEnabled(false).build();
            if (!detector.isOperational()) return null;
            SparseArray<Face> faces = detector.detect(new Frame.Builder().setBitmap(photo).build());
            Face largest = null;
            for (int i = 0; i < faces.size(); i++) {
                Face face = faces.valueAt(i);
                if (largest == null || face.getWidth() * face.getHeight() > largest.getWidth() * largest.getHeight()) largest = face;
            }
            if (largest == null) return null;
            float marginX = largest.getWidth() / 4, marginY = largest.getHeight() / 4;
            int left = Math.max(0, Math.round(largest.getPosition().x - marginX));
            int top = Math.max(0, Math.round(largest.getPosition().y - marginY));
            int right = Math.min(photo.getWidth(), Math.round(largest.getPosition().x + largest.getWidth() + marginX));
            int bottom = Math.min(photo.getHeight(), Math.round(largest.getPosition().y + largest.getHeight() + marginY));
            if (right <= left || bottom <= top) return null;
            return Bitmap.createBitmap(photo, left, top, right - left, bottom - top);
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return null;
        } finally {
            if (detector != null) detector.release();
        }
    }
}
