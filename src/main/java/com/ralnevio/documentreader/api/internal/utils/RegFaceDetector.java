/*
 * Wraps the Play Services Vision face detector to locate a prominent face in a camera frame. The
 * constructor builds the detector on a background thread, and only if Play Services is available.
 * Until that build finishes, or after release, getFaceMetadata returns null. getFaceMetadata
 * retries across up to four rotations, maps each face back into unrotated frame coordinates and
 * adds 90° to the roll angle per retry. release stops detection and frees the detector; onDestroy
 * releases at most once and drops the reference.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.Surface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.params.FaceMetaData;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;

public class RegFaceDetector {

    /**
     * Assigned from the background executor thread, so it stays null until that build completes.
     */
    private FaceDetector detector;
    /**
     * Once set, this flag is never cleared; every later call skips detection.
     */
    private boolean mDetectorReleased;

    public RegFaceDetector(Context context) {
        if (checkPlayServices(context)) {
            Executors.newSingleThreadExecutor().execute(() -> {
                DocumentReader.Instance().LOG.d("Creation face detector");
                detector = new FaceDetector.Builder(context)
                        .setMinFaceSize(0.4f)
                        .setProminentFaceOnly(true)
                        .build();
                DocumentReader.Instance().LOG.d("Face detector created");
            });
        }
    }

    /**
     * imageOrientation is a Surface rotation constant from 0 to 3; rotationCount is the number of
     * quarter turns already tried, and callers start it at 0.
     */
    public FaceMetaData[] getFaceMetadata(ByteBuffer buffer, int w, int h, int format, int imageOrientation, int rotationCount) {
        if (detector != null && detector.isOperational() && !mDetectorReleased) {
            long d1 = System.currentTimeMillis();
            DocumentReader.Instance().LOG.d("onFrame: Face detector is starting in level: " + rotationCount);
            Frame frame = new Frame.Builder()
                    .setImageData(buffer, w, h, format)
                    .setRotation(imageOrientation)
                    .build();

            SparseArray<Face> faces = new SparseArray<>();
            // An IllegalStateException here means the detector was released underneath the call;
            // the flag stops all further use.
            try {
                faces = detector.detect(frame);
            } catch (IllegalStateException exception) {
                DocumentReader.Instance().LOG.d("Detector released. Frame skipped");
                mDetectorReleased = true;
                return null;
            }


            long d2 = System.currentTimeMillis() - d1;
            DocumentReader.Instance().LOG.d(
                    "onFrame: Face detector is finished, found faces count: " + faces.size()
                            + " in: " + d2
                            + " ms, level: " + rotationCount
                            + " angle: " + imageOrientation);

            // No face found: retry with the next rotation, up to three more times
            if (faces.size() <= 0) {
                // Starting at orientation 0, the attempts use orientations 0, 1, 2 and 3; the call
                // at count 3 ends the search.
                if (rotationCount == 3) {
                    return null;
                }
                return getFaceMetadata(buffer, w, h, format, imageOrientation + 1 == 4 ? 0 : imageOrientation + 1, rotationCount + 1);
            }

            FaceMetaData[] array = new FaceMetaData[faces.size()];
            for (int i = 0; i < faces.size(); i++) {
                // SparseArray keys are detector face IDs, so faces are fetched by keyAt rather
                // than by position.
                Face face = faces.get(faces.keyAt(i), null);
                int trueX = 0, trueY = 0;
                if (face == null) {
                    // A skipped face leaves a null slot in the returned array.
                    continue;
                }

                // Positions come back in the rotated frame's coordinates; for ROTATION_180 with a
                // 640×480 frame and a 200×200 face at (100, 50), the result is (640−100−200,
                // 480−50−200) = (340, 230).
                switch (imageOrientation) {
                    case Surface.ROTATION_0: {
                        trueX = (int) face.getPosition().x;
                        trueY = (int) face.getPosition().y;
                        break;
                    }
                    case Surface.ROTATION_90: {
                        trueX = (int) face.getPosition().y;
                        trueY = h - (int) face.getPosition().x - (int) face.getWidth();
                        break;
                    }
                    case Surface.ROTATION_180: {
                        trueX = w - (int) face.getPosition().x - (int) face.getWidth();
                        trueY = h - (int) face.getPosition().y - (int) face.getHeight();
                        break;
                    }
                    case Surface.ROTATION_270: {
                        trueX = w - (int) face.getPosition().y - (int) face.getHeight();
                        trueY = (int) face.getPosition().x;
                        break;
                    }
                }

                FaceMetaData faceMetaData = new FaceMetaData();
                // The ID is the array index, not the detector's face ID.
                faceMetaData.ID = i;
                // For example a face roll of 5° found on the third attempt (rotationCount 2)
                // yields 5 + 180 = 185.
                faceMetaData.rollAngle = (int) face.getEulerZ() + rotationCount * 90;
                faceMetaData.bounds.height = (int) face.getHeight();
                faceMetaData.bounds.width = (int) face.getWidth();
                faceMetaData.bounds.x = trueX;
                faceMetaData.bounds.y = trueY;

                array[i] = faceMetaData;
                DocumentReader.Instance().LOG.d("onFrame: face coordinates X: " + trueX + " Y: " + trueY + " rollAngle: " + faceMetaData.rollAngle);

            }
            return array;
        }
        DocumentReader.Instance().LOG.d("Frame detector skipped");
        return null;
    }

    public void release() {
        // The flag is set before the detector is freed, so getFaceMetadata stops using the
        // detector from then on.
        mDetectorReleased = true;
        if (detector != null)
            detector.release();
    }

    public void onDestroy() {
        // Skipping the call when already released keeps the detector from being released twice.
        if (!mDetectorReleased) {
            release();
        }

        detector = null;
    }

    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }
}
