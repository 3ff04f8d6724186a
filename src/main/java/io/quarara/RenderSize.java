package io.quarara;

/**
 * The size a captured frame is drawn at: the source size times the scale, each side rounded
 * down to a multiple of its constraint (at least one constraint).
 */
final class RenderSize {
    final int width;
    final int height;
    final float scale;

    RenderSize(int width, int height) {
        this(1f, width, height, 1, 1);
    }

    RenderSize(float scale, int width, int height, int widthConstraint, int heightConstraint) {
        this.scale = scale;
        this.width = constrain(Math.round(width * scale), widthConstraint);
        this.height = constrain(Math.round(height * scale), heightConstraint);
    }

    private static int constrain(int value, int constraint) {
        int c = Math.max(1, constraint);
        return Math.max(c, value - value % c);
    }
}
