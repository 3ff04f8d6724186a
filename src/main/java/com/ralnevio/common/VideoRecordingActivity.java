/*
 * Feeds camera frames into a video encoder during recording and finishes the encoding when a
 * "finishActivity" broadcast arrives. Subclasses assign cameraFragment and videoEncoder.
 * setupVideoEncoderSettings is meant to run before frames are added, so that timing restarts and
 * the encoder has its input size and orientation. Frames are passed on only once isStartRecording
 * is true and startVideoOrientation has been changed from -1.
 */
package com.ralnevio.common;

import android.content.Intent;

import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.common.utils.RegCommonLog;
import com.ralnevio.common.video.VideoEncoder;

public abstract class VideoRecordingActivity extends CommonBaseActivity {
    protected RegCameraFragment cameraFragment;
    protected VideoEncoder videoEncoder;

    protected int videoStatus = 0;
    protected boolean isStartRecording = false;
    protected int startVideoOrientation = -1;
    private long lastFrameTime;

    public void addFrameToEncoder(byte[] frame) {
        if (videoEncoder == null) {
            return;
        }
        if (isStartRecording && startVideoOrientation != -1) {
            videoEncoder.setInputSize(cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight());

            // The first frame after setup gets a sample time of 0. Later frames get the
            // milliseconds since the previous frame, so frames at 1000 and 1033 give 33.
            long sampleTime = 0;
            if (lastFrameTime > 0)
            {
                sampleTime = System.currentTimeMillis() - lastFrameTime;
                RegCommonLog.D("Performance: Time between video frames " + sampleTime);
            }
            lastFrameTime = System.currentTimeMillis();
            videoEncoder.addFrame(frame, sampleTime, startVideoOrientation, cameraFragment.getCameraType() == RegCameraType.FRONT);
        }
    }

    protected void setupVideoEncoderSettings() {
        if (videoEncoder == null) {
            return;
        }
        lastFrameTime = 0;

        videoEncoder.setInputSize(cameraFragment.getFrameWidth(), cameraFragment.getFrameHeight());
        // Horizontal only when the camera orientation is 90 or 270 and recording started at
        // orientation 0.
        videoEncoder.setPhoneHorizontal((cameraFragment.getCameraOrientation() == 90 || cameraFragment.getCameraOrientation() == 270) && startVideoOrientation == 0);
    }

    protected void completeVideoEncoder() {
        RegCommonLog.D("Complete video encode with videoStatus: " + videoStatus);
        if (videoEncoder != null) {
            videoEncoder.finishEncode(videoStatus);
        }
    }

    @Override
    public void performBroadcast(Intent intent) {
        String action = intent.getAction();
        if (action != null && !action.isEmpty()) {
            // The encoder is finished before the base class handles the broadcast. Null or empty
            // actions are not forwarded at all.
            if (action.equals("finishActivity")) {
                completeVideoEncoder();
            }
            super.performBroadcast(intent);
        }
    }
}
