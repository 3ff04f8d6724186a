/*
 * Shows a CameraFragment under one of two UI fragments, sends each camera frame to the encoder and
 * to DocumentReader.recognizeVideoFrame, and closes through notifyClientAndFinishActivity. The
 * finished flag gates the flow: once set by a completed result (action 0), an error (action 4), a
 * failed camera open, or the exit button or back key, later frames and recognition replies are
 * dropped.
 */
package com.ralnevio.documentreader.api;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.ralnevio.common.CameraCallbacks;
import com.ralnevio.common.CameraFragment;
import com.ralnevio.common.VideoRecordingActivity;
import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;
import com.ralnevio.documentreader.api.internal.utils.ImageInputParamHelper;

/**
 * The scanner screen: the camera fragment below, the scanner UI above. Each preview frame goes
 * to the reader; the screen closes with the results once processing completes, with the error
 * when it fails, and as a cancel on the close button or the back key.
 */
public class CaptureActivity3 extends VideoRecordingActivity implements CameraCallbacks, RglFragmentUi.UICallbacks {
    private RglFragmentUi uiFragment;
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base onCreate set isFinishCreationActivity, no layout or fragments are set up.
        if (isFinishCreationActivity) return;
        setContentView(R.layout.reg_activity_capture_new);

        Bundle cameraArgs = new Bundle();
        // -1 is passed when the launching intent has no camera id.
        cameraArgs.putInt("cameraID", getIntent().getIntExtra("cameraID", -1));
        cameraFragment = new CameraFragment();
        cameraFragment.setArguments(cameraArgs);
        // The new UI is the default; only an explicit false for new_ui picks the plain
        // RglFragmentUi.
        uiFragment = getIntent().getBooleanExtra("new_ui", true) ? new RglFragmentUiNew() : new RglFragmentUi();
        uiFragment.setSelectedScenario(CoreScenarioUtil.getDefaultScenario());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id_2.cameraPreviewHolder, cameraFragment)
                .replace(R.id_2.cameraUi, uiFragment)
                .commit();
    }

    @Override
    public void onFrame(byte[] data) {
        // Null frames and frames after finishing reach neither the encoder nor the reader.
        if (finished || data == null) return;
        addFrameToEncoder(data);
        // Rebuilt for every frame from the fragment's current size and format and the display's
        // current rotation, so a turn mid-scan is picked up.
        ImageInputParam param = ImageInputParamHelper.getParams(cameraFragment, cameraFragment.getFrameWidth(),
                cameraFragment.getFrameHeight(), cameraFragment.getFrameFormat(),
                getWindowManager().getDefaultDisplay().getRotation(), 6);
        DocumentReader.Instance().recognizeVideoFrame(data, param, (action, results, error) -> {
            // A reply to an earlier frame can arrive after finishing, so the flag is checked
            // again.
            if (finished) return;
            // Only action 0 and action 4 end the screen; any other action leaves it scanning.
            if (action == 0) {
                finished = true;
                DocumentReader.Instance().notifyClientAndFinishActivity(this, 0, results, null);
            } else if (action == 4) {
                finished = true;
                DocumentReader.Instance().notifyClientAndFinishActivity(this, 4, error);
            }
        });
    }

    @Override
    public void onCameraOpened(boolean isCameraOpened) {
        // A failed camera open ends the screen with error code 40, unless it has already finished.
        if (!isCameraOpened && !finished) {
            finished = true;
            DocumentReader.Instance().notifyClientAndFinishActivity(this, 4,
                    new com.ralnevio.documentreader.api.errors.DocumentReaderException(40));
        }
    }

    @Override
    public void onButtonClicked(int buttonId) {
        if (buttonId == R.id_2.exitBtn) {
            onBackPressedAction();
        } else if (buttonId == R.id_2.lightBtn) {
            // Toggles the torch from its current state.
            cameraFragment.flashLight(!cameraFragment.isFlashLightOn());
        }
    }

    /**
     * Touches, UI readiness and animation changes need no action on this screen.
     */
    @Override
    public void onFragmentTouchEvent(MotionEvent event) {
    }

    @Override
    public void onUiReady() {
    }

    @Override
    public void onAnimationShowing(boolean isAnimation) {
    }

    @Override
    protected void onBackPressedAction() {
        // Set first so frames and replies still in flight are ignored; 3 closes the screen as a
        // cancel.
        finished = true;
        DocumentReader.Instance().notifyClientAndFinishActivity(this, 3, null);
    }
}
