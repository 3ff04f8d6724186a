package com.cylatec.samobilecapture.activity;

import android.util.SparseArray;

/** The liveness states of the faces seen, by face id; a face's first state is kept. */
class LivenessTracker {
    private final SparseArray<FaceState> states = new SparseArray<>();

    void addFaceState(FaceState state) {
        if (states.get(state.getFaceId()) == null) states.put(state.getFaceId(), state);
    }

    FaceState getFaceState(int faceId) {
        return states.get(faceId);
    }

    void reset() {
        states.clear();
    }
}
