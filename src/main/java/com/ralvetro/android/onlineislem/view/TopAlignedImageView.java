/*
 * Scales its drawable to cover the view, centres it horizontally and pins its top edge to the
 * view's top. It recomputes the image matrix whenever the frame changes or a new image is set. The
 * matrix is used only when the scale type is MATRIX.
 */
package com.ralvetro.android.onlineislem.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public class TopAlignedImageView extends AppCompatImageView {

    private boolean frameLaidOut = false;
    private Matrix imageMatrix = new Matrix();

    public TopAlignedImageView(Context context) {
        this(context, null, 0);
    }

    public TopAlignedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopAlignedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // frameLaidOut holds off alignment until the first frame, when width and height are real.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            frameLaidOut = true;
            alignImageTop(r - l, b - t);
        }
        return changed;
    }

    private void alignImageTop(int w, int h) {
        if (frameLaidOut) {
            Drawable d = getDrawable();
            if (d != null) {
                Matrix matrix = imageMatrix;

                int intrinsicWidth = d.getIntrinsicWidth();
                // The larger ratio covers both dimensions: a 200 × 300 image in a 400 × 300 view
                // scales by 2 to 400 × 600. It ends up centred at x = 200, with its lower 300 px
                // cut off.
                float scale = Math.max(h / (float) d.getIntrinsicHeight(), w / (float) intrinsicWidth);
                matrix.setTranslate(-intrinsicWidth / 2f, 0);
                matrix.postScale(scale, scale, 0, 0);
                matrix.postTranslate(w / 2f, 0);

                setImageMatrix(matrix);
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        alignImageTop(getWidth(), getHeight());
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        alignImageTop(getWidth(), getHeight());
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        alignImageTop(getWidth(), getHeight());
    }
}
