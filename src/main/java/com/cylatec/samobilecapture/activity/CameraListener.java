package com.cylatec.samobilecapture.activity;

/**
 * Told when a screen's message or busy indicator is shown and hidden.
 */
interface CameraListener {
    void onIndicatorStateChanged(int indicatorId, DialogMessage dialogMessage, IndicatorResult indicatorResult);
}
