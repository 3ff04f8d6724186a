/*
 * Shows annotation content in a window layered over one Activity, built from a copy of that
 * Activity's decor window parameters. show does nothing while the Activity is changing
 * configuration, destroyed or finishing. If the view is already attached, show removes it first,
 * so repeated calls still leave a single window. hide clears the content and detaches the view.
 */
package io.quarara;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.annotation.NonNull;

@SuppressLint("ViewConstructor")
final class AnnotationOverlay extends BaseAnnotationOverlay {
    @NonNull
    private final Activity activity;

    public AnnotationOverlay(@NonNull Activity activity) {
        // The view is built on the application context, but its window manager always comes from
        // the Activity.
        super(activity.getApplicationContext());
        this.activity = activity;
        bringToFront();
    }

    @Override
    protected WindowManager getWindowManager() {
        return activity.getWindowManager();
    }

    void show() {
        if (activity.isChangingConfigurations()
                || activity.isDestroyed()
                || activity.isFinishing()) {
            return;
        }

        // These parameters are null until the decor view is attached to a window. In that case no
        // window is added, though bringToFront still runs.
        final WindowManager.LayoutParams original = (WindowManager.LayoutParams) activity.getWindow().getDecorView().getLayoutParams();
        if (original != null) {
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying keeps the Activity window's settings, such as its token, and the overlay
            // flags are then added on top.
            params.copyFrom(original);

            // NOT_FOCUSABLE and NOT_TOUCHABLE let input reach the Activity beneath, and
            // KEEP_SCREEN_ON keeps the display awake while the overlay is shown.
            params.flags |=
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

            params.format = PixelFormat.TRANSLUCENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.setTitle("Quarara Overlay");

            // Removing first keeps addView from throwing for a view that is already attached.
            if (getParent() != null) {
                activity.getWindowManager().removeViewImmediate(this);
            }

            activity.getWindowManager().addView(this, params);
        }

        bringToFront();
    }

    public void hide() {
        clear();
        if(getParent() != null) {
            activity.getWindowManager().removeViewImmediate(this);
        }
    }

}
