/*
 * Draws a translucent grey dot for each active remote touch, keyed by a source string. start adds
 * and centres a dot, move recentres it, and end removes it. If move or end names a source with no
 * dot, they return without doing anything. isEmpty reports whether any dot is still tracked.
 */
package io.quarara;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;

final class AgentTouchesView extends FrameLayout {
    @NonNull
    private final HashMap<String,AgentTouch> dots = new HashMap<>();

    AgentTouchesView(@NonNull Context context) {
        super(context);
    }

    private void centreOn(@NonNull View dot, @NonNull PointF tapCoords) {
        // Offsets by half the dot's size so the dot's centre lands on the point. For example, an
        // 80-px dot for a tap at (200, 300) is placed at (160, 260).
        dot.setX(tapCoords.x - (dot.getWidth() / 2));
        dot.setY(tapCoords.y - (dot.getHeight() / 2));
    }

    public void start(@NonNull PointF tapCoords, @NonNull String source) {
        final AgentTouch dot = new AgentTouch(getContext());
        this.dots.put(source, dot);
        // Each dot is fixed at 80×80 pixels inside this frame.
        this.addView(dot, 80, 80);
        // Posted because getWidth and getHeight stay zero until layout has run. Centring at once
        // would put the dot's corner, not its centre, on the tap.
        dot.post(() -> centreOn(dot, tapCoords));
    }

    public void move(@NonNull PointF tapCoords, @NonNull String source) {
        final AgentTouch dot = this.dots.get(source);
        if (dot == null) {
            return;
        } else {
            centreOn(dot, tapCoords);
        }
    }

    public void end(@NonNull PointF tapCoords, @NonNull String source) {
        final AgentTouch dot = this.dots.get(source);
        if (dot == null) {
            return;
        } else {
            Views.removeFromParent(this, dot);
            // The map entry goes only after the view is detached, so isEmpty turns true once the
            // last dot is gone.
            this.dots.remove(source);
        }
    }

    public boolean isEmpty() {
        return this.dots.isEmpty();
    }

    private static class AgentTouch extends View {
        AgentTouch(@NonNull Context context) {
            super(context);
            // The alpha applies to the whole view, so both the fill and the border are drawn at a
            // quarter opacity.
            setAlpha(0.25f);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            super.draw(canvas);

            // Leaves a 1-px margin inside the smaller side; for the 80×80 dot, r = 80 / 2 − 1 =
            // 39.
            final int r = Math.min(getWidth(), getHeight()) / 2 - 1;

            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(80, 80, 80));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, paint);

            // The border is stroked over the same circle after the fill, giving the dot a darker
            // outline.
            final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setColor(Color.rgb(20, 20, 20));
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(3);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, border);
        }
    }
}
