/*
 * Shows annotation content over the whole screen as a window of accessibility-overlay type, using
 * a WindowManager supplied by the caller. The window is full-screen and translucent, and it never
 * takes focus or touch input. Call show to add the window; hide clears its content and detaches
 * it.
 */
package io.quarara;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
@SuppressLint("ViewConstructor")
final class AccessibilityAnnotationOverlay extends BaseAnnotationOverlay {
    @NonNull
    private final WindowManager wm;

    public AccessibilityAnnotationOverlay(@NonNull Context context, @NonNull WindowManager wm) {
        super(context);
        this.wm = wm;
    }

    void show() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With NOT_TOUCHABLE, touches pass through to whatever lies below. With LAYOUT_IN_SCREEN
        // and NO_LIMITS, the window can cover the full display, including the system bars.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        wm.addView(this, params);
    }

    void hide() {
        clear();
        // getParent is non-null only while the view is attached, so calling hide before show, or
        // calling it twice, does not reach removeViewImmediate.
        if(getParent() != null) {
            wm.removeViewImmediate(this);
        }
    }

    @Override
    protected WindowManager getWindowManager() {
        return wm;
    }
}
