/*
 * Keeps one ImageView per agent and drawing id inside a parent FrameLayout, showing bitmap
 * annotations at screen positions and fading them out on request. A null agent or drawing id maps
 * to "default", so all such calls share one slot. add reuses or creates the view, positions it,
 * sets the image and schedules a fade. remove, clearForAgent and clear detach views and prune the
 * nested map, so isEmpty reports whether any view is still tracked.
 */
package io.quarara;

import android.graphics.PointF;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class AnnotationDrawingManager {
    @NonNull
    private final Map<String, Map<String, ImageView>> annotationsByAgent = new HashMap<>();
    FrameLayout parent;

    public AnnotationDrawingManager(FrameLayout parent) {
        this.parent = parent;
    }

    @NonNull
    private String getId(String id) {
        // Only null is replaced, so an empty string stays a separate id from "default".
        return (String) NullDefaults.valueOrDefault(id, "default");
    }

    /**
     * Creates views lazily and records them in the map without attaching them; add does the
     * attaching.
     */
    private ImageView getAnnotationView(String inputAgentId, String inputDrawingId) {
        final String agentId = getId(inputAgentId);
        final String drawingId = getId(inputDrawingId);
        Map<String, ImageView> drawings = annotationsByAgent.get(agentId);
        if (drawings == null) {
            drawings = new HashMap<>();
            annotationsByAgent.put(agentId, drawings);
        }
        ImageView result = drawings.get(drawingId);
        if (result != null) {
            return result;
        }

        result = new ImageView(parent.getContext());
        result.setScaleType(ImageView.ScaleType.FIT_XY);
        result.setFitsSystemWindows(false);
        drawings.put(drawingId, result);
        return result;
    }

    private void hideAfterTimeout(ImageView annotationView, @NonNull Drawing drawing) {
        // The view's tag holds its pending hide Runnable, so adding the same drawing again cancels
        // the old timer before a new one is scheduled.
        final Object pending = annotationView.getTag();
        if (pending instanceof Runnable) {
            annotationView.removeCallbacks((Runnable) pending);
            annotationView.setTag(null);
        }
        // A null disappearsIn means the drawing stays until it is removed explicitly.
        if (drawing.disappearsIn == null) return;
        final Runnable hide = () -> annotationView.animate()
                .alpha(0.0f)
                .setDuration((int) NullDefaults.valueOrDefault(drawing.fadeDuration, 1500))
                .withEndAction(() -> {
                    final Map<String, ImageView> drawings = annotationsByAgent.get(getId(drawing.agent));
                    // Drops the map entry only if the slot still holds this exact view, so a newer
                    // view stored under the same ids is left alone.
                    if (drawings != null && drawings.get(getId(drawing.id)) == annotationView) {
                        this.remove(drawing.agent, drawing.id);
                    }
                    // Detaches the faded view even when the map check above fails, so it never
                    // lingers in the parent.
                    if (this.parent != null) {
                        Views.removeFromParent(this.parent, annotationView);
                    }
                });
        annotationView.setTag(hide);
        annotationView.postDelayed(hide, drawing.disappearsIn);
    }

    public void add(@NonNull Drawing drawing, @NonNull PointF position, @NonNull PointF size) {
        final ImageView annotationView = getAnnotationView(drawing.agent, drawing.id);

        final int[] pos = new int[2];
        // Converts screen coordinates to margins relative to the parent. For example, a parent at
        // screen (0, 100) and a position of (50, 400) give margins of 50 and 300.
        parent.getLocationOnScreen(pos);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) size.x, (int) size.y);
        params.leftMargin = (int) position.x - pos[0];
        params.topMargin = (int) position.y - pos[1];

        // An attached view is updated in place, because addView on a view that already has a
        // parent throws IllegalStateException.
        if (annotationView.getParent() != null) {
            annotationView.setLayoutParams(params);
            annotationView.requestLayout();
        } else {
            parent.addView(annotationView, params);
        }

        annotationView.setImageBitmap(drawing.image);
        hideAfterTimeout(annotationView, drawing);
    }

    public void remove(String inputAgentId, String inputDrawingId) {

        final String agentId = getId(inputAgentId);
        final String drawingId = getId(inputDrawingId);
        final Map<String, ImageView> agentAnnotations = annotationsByAgent.get(agentId);
        if (agentAnnotations == null) return;

        final ImageView annotationView = agentAnnotations.get(drawingId);
        if (annotationView != null) {
            Views.removeFromParent(parent, annotationView);
        }
        // Removes the key even when no view was stored, then prunes the agent's map once it is
        // empty.
        agentAnnotations.remove(drawingId);
        if (agentAnnotations.isEmpty()) {
            annotationsByAgent.remove(agentId);
        }
    }

    public void clearForAgent(String agentId) {
        agentId = getId(agentId);
        final Map<String, ImageView> agentAnnotations = annotationsByAgent.get(agentId);
        if (agentAnnotations != null) {
            // Iterates over a copy because remove deletes keys from this map during the loop.
            for (String drawingId : new ArrayList<>(agentAnnotations.keySet())) {
                this.remove(agentId, drawingId);
            }
        }
    }

    public void clear() {
        // Uses a copy because clearForAgent can remove outer keys while the loop runs.
        for (String agentId : new ArrayList<>(annotationsByAgent.keySet())) {
            clearForAgent(agentId);
        }
    }

    public boolean isEmpty() {
        return annotationsByAgent.isEmpty();
    }
}
