/*
 * Converts normalized coordinates into pixel positions on a display by multiplying them by the
 * display's full real width and height. The class also exposes those same metrics directly.
 */
package io.quarara;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;

final class DisplayScaling {
    @NonNull
    static PointF scale(@NonNull Display display, @NonNull PointF p) {
        return scale(display, p.x, p.y);
    }

    @NonNull
    static PointF scale(@NonNull Display display, double x, double y) {
        // The metrics are read fresh on each call, so a rotation is picked up. For example, x 0.5
        // and y 0.25 on a 1080×2400 display give (540, 600).
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return new PointF((float) (x * metrics.widthPixels), (float) (y * metrics.heightPixels));
    }

    @NonNull
    static DisplayMetrics getMetrics(@NonNull Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics;
    }

}
