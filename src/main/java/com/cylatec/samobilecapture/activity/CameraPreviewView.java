package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

/** The video capture's camera preview; taps are handed to the touch listener with the view's size. */
public class CameraPreviewView extends SurfaceView {

    public interface TouchListener {
        void onTouch(MotionEvent event, int width, int height);
    }

    private TouchListener touchListener;

    public CameraPreviewView(Context context) {
        super(context);
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /** Pauses the preview: the surface goes away, and with it the camera's preview on it. */
    public void onPause() {
        setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && touchListener != null) {
            touchListener.onTouch(event, getWidth(), getHeight());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
