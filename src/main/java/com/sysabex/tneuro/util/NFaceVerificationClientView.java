/*
 * Takes capture previews from the face verification client and redraws with the latest one. It
 * draws the camera image scaled to fit from the top-left corner, the face rectangle scaled by the
 * same factor and, if enabled, the warning names as yellow text lines. Each preview is applied on
 * the main thread, where the listener first gets a key for each recognised liveness action and
 * then the warning set when it is not empty. The preview field is written and read only on the
 * main thread.
 */
package com.sysabex.tneuro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.pelnenor.face.verification.client.NCapturePreview;
import com.pelnenor.face.verification.client.NCapturePreviewEvent;
import com.pelnenor.face.verification.client.NIcaoWarnings;
import com.pelnenor.face.verification.client.NLivenessAction;

import java.util.EnumSet;
import java.util.Set;

/**
 * Shows the face verification client's capture previews: the camera image, the face's bounding
 * rectangle and, when asked, the ICAO warnings as text. Liveness actions and warnings are handed
 * to the {@link FaceViewActionListener} as they arrive.
 */
public class NFaceVerificationClientView extends View {

    /**
     * action() receives the keys produced by actionKey(); warning() is called only with a
     * non-empty set.
     */
    public interface FaceViewActionListener {
        void action(String actionKey);

        void warning(Set<NIcaoWarnings> icaoWarnings);
    }

    /**
     * Moves preview handling from the client's thread onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint rectPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read only in onDraw, so a change shows at the next redraw.
     */
    private boolean showIcaoTextWarnings;
    private FaceViewActionListener actionListener;
    private NCapturePreview preview;

    public NFaceVerificationClientView(Context context) {
        this(context, null);
    }

    public NFaceVerificationClientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4f);
        rectPaint.setColor(Color.GREEN);
        textPaint.setColor(Color.YELLOW);
        textPaint.setTextSize(36f);
    }

    public boolean getShowIcaoTextWarnings() {
        return showIcaoTextWarnings;
    }

    public void setShowIcaoTextWarnings(boolean value) {
        showIcaoTextWarnings = value;
    }

    public void setActionListener(FaceViewActionListener listener) {
        actionListener = listener;
    }

    /**
     * A capture preview from the client (called on the client's thread).
     */
    public void setEvent(NCapturePreviewEvent event) {
        if (event != null) setEventInfo(event.getCapturePreview());
    }

    /**
     * A preview or an operation's result: shown, and its actions and warnings handed on.
     */
    public void setEventInfo(NCapturePreview capturePreview) {
        // A null preview is ignored, and the last one stays on screen.
        if (capturePreview == null) return;
        // Posting keeps the field update, the listener calls and invalidate() on the main thread,
        // in the order the previews arrived.
        mainHandler.post(() -> {
            preview = capturePreview;
            if (actionListener != null) {
                EnumSet<NLivenessAction> actions = capturePreview.getLivenessAction();
                if (actions != null) {
                    for (NLivenessAction action : actions) {
                        String key = actionKey(action);
                        // Actions that actionKey() does not map are skipped.
                        if (key != null) actionListener.action(key);
                    }
                }
                EnumSet<NIcaoWarnings> warnings = capturePreview.getIcaoWarnings();
                if (warnings != null && !warnings.isEmpty()) actionListener.warning(warnings);
            }
            invalidate();
        });
    }

    /**
     * Maps each liveness action to a text key. ROTATE_YAW and KEEP_ROTATING_YAW share
     * "KeyTurnToTarget", and any other action gives null.
     */
    static String actionKey(NLivenessAction action) {
        switch (action) {
            case BLINK: return "KeyBlink";
            case TURN_LEFT: return "KeyTurnLeft";
            case TURN_RIGHT: return "KeyTurnRight";
            case TURN_UP: return "KeyTurnUp";
            case TURN_DOWN: return "KeyTurnDown";
            case TURN_TO_CENTER: return "KeyTurnToCenter";
            case ROTATE_YAW:
            case KEEP_ROTATING_YAW: return "KeyTurnToTarget";
            case KEEP_STILL: return "KeyKeepStill";
            default: return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (preview == null) return;
        Bitmap image = preview.getImage();
        // Stays 1 without an image, so the face rectangle is then drawn at its raw coordinates.
        float scale = 1f;
        if (image != null) {
            // The smaller ratio keeps the aspect ratio. In a 1080x1920 view, a 640x480 image gives
            // min(1.6875, 4.0) = 1.6875 and is drawn 1080x810 at the top.
            scale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
            canvas.drawBitmap(image, null, new Rect(0, 0, (int) (image.getWidth() * scale), (int) (image.getHeight() * scale)), null);
        }
        Rect face = preview.getBoundingRectangle();
        if (face != null && !face.isEmpty()) {
            // The rectangle is taken in image pixels and scaled by the image's factor so it stays
            // over the face.
            canvas.drawRect(face.left * scale, face.top * scale, face.right * scale, face.bottom * scale, rectPaint);
        }
        if (showIcaoTextWarnings && preview.getIcaoWarnings() != null) {
            // The first baseline sits one text height down so the first line is not cut off at the
            // top. Each next line is 1.2 heights lower: 36, 79.2, 122.4.
            float y = textPaint.getTextSize();
            for (NIcaoWarnings warning : preview.getIcaoWarnings()) {
                canvas.drawText(warning.name(), 8f, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
        }
    }
}
