/*
 * Builds a RenderSize from either the display's pixel metrics, before rendering, or a rendered
 * bitmap's size, after rendering. Only the phase that matches the chosen method applies scaleValue
 * and the frame constraints. The other phase gets the unscaled size.
 */
package io.quarara;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;

import java.util.Objects;

@SuppressWarnings("WeakerAccess")
class Scale {
    final @NonNull Method method;
    final float scaleValue;
    final @NonNull Point frameSizeConstraints;

    /**
     * Defaults to scaling after render by a factor of 1, with constraints of 1 by 1.
     */
    Scale() {
        this.method = Method.AFTER_RENDER;
        this.scaleValue = 1f;
        this.frameSizeConstraints = new Point(1,1);
    }

    Scale(@NonNull Method method, float scaleValue, @NonNull Point frameSizeConstraints) {
        this.method = method;
        this.scaleValue = scaleValue;
        this.frameSizeConstraints = frameSizeConstraints;
    }

    public @NonNull RenderSize sizeForDuringRender(Display display) {
        DisplayMetrics metrics = DisplayScaling.getMetrics(display);
        // For AFTER_RENDER, the display size passes through unscaled, so scaling is left to
        // sizeForAfterRender.
        if (method == Method.DURING_RENDER) {
            return new RenderSize(scaleValue, metrics.widthPixels, metrics.heightPixels, frameSizeConstraints.x, frameSizeConstraints.y);
        }
        return new RenderSize(metrics.widthPixels, metrics.heightPixels);
    }

    public @NonNull RenderSize sizeForAfterRender(Bitmap bitmap) {
        if (method == Method.AFTER_RENDER) {
            return new RenderSize(scaleValue, bitmap.getWidth(), bitmap.getHeight(), frameSizeConstraints.x, frameSizeConstraints.y);
        }
        return new RenderSize(bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Scale)) return false;
        Scale scale = (Scale) o;
        // frameSizeConstraints is not compared, so Scales that differ only in constraints are
        // equal. hashCode uses the same two fields, which keeps the two methods consistent.
        return scaleValue == scale.scaleValue &&
                method == scale.method;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scaleValue, method);
    }

    enum Method {
        DURING_RENDER, AFTER_RENDER
    }
}
