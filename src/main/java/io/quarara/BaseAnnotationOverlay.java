package io.quarara;

import android.content.Context;
import android.graphics.PointF;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A see-through layer over the app on which the agent's drawings and touches appear.
 */
abstract class BaseAnnotationOverlay extends FrameLayout {
    @NonNull
    final AnnotationDrawingManager drawings;
    @NonNull
    final AgentTouchesView touches;

    BaseAnnotationOverlay(@NonNull Context context) {
        super(context);
        drawings = new AnnotationDrawingManager(this);
        touches = new AgentTouchesView(context);
        addView(touches, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    protected abstract WindowManager getWindowManager();

    void draw(@NonNull Drawing drawing, @NonNull PointF position, @NonNull PointF size) {
        drawings.add(drawing, position, size);
    }

    void clear() {
        drawings.clear();
    }
}
