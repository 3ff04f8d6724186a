/*
 * Draws one rectangle over the preview around the last face passed to update. It maps the face
 * from frame coordinates to overlay coordinates with the base Graphic's translate and scale
 * helpers.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.cylatec.samobilecapture.config.SAFaceGraphicConfig;
import com.google.android.gms.vision.face.Face;

/** A frame drawn around the tracked face, in SAFaceGraphicConfig's colour and width. */
class FaceGraphic extends SAGraphicOverlay.Graphic {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The field is volatile so a face set by update is seen by the thread that draws.
     */
    private volatile Face face;

    FaceGraphic(Context context, SAGraphicOverlay overlay) {
        super(overlay);
        SAFaceGraphicConfig config = SAFaceGraphicConfig.createFaceGraphicConfig(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.getBorderColor());
        paint.setStrokeWidth(config.getBorderWidth());
    }

    void update(Face face) {
        this.face = face;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The field is read once into a local, so a single draw uses one face even if update runs
        // meanwhile; a null face draws nothing.
        Face face = this.face;
        if (face == null) return;
        // This is the face centre in frame space: position (100, 50) with size 80 x 120 gives
        // (140, 110) before mapping.
        float x = translateX(face.getPosition().x + face.getWidth() / 2);
        float y = translateY(face.getPosition().y + face.getHeight() / 2);
        float halfWidth = scaleX(face.getWidth() / 2), halfHeight = scaleY(face.getHeight() / 2);
        canvas.drawRect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight, paint);
    }
}
