/*
 * Draws a filled circular bullet in the leading margin of a text span, optionally in its own
 * colour, and reserves horizontal space for it. The layout asks getLeadingMargin for the indent
 * width and calls drawLeadingMargin for each line. The bullet is painted only on the line where
 * the span starts. The paint's style and colour are restored afterwards, so later drawing with the
 * same Paint is unaffected.
 */
package com.ralnevio.documentreader.api;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

class BulletSpanWithRadius implements LeadingMarginSpan {
    private final int mGapWidth;
    private final boolean mWantColor;
    private final int mColor;
    private final int mBulletRadius;
    /**
     * Shared by every instance; it is built on the first hardware-accelerated draw, using that
     * instance's radius scaled by 1.2.
     */
    private static Path sBulletPath;

    /**
     * Defaults are radius 4 and gap 2, and the paint's current colour is kept.
     */
    public BulletSpanWithRadius() {
        this(4, 2, false, 0);
    }

    public BulletSpanWithRadius(int bulletRadius, int gapWidth, int color) {
        this(bulletRadius, gapWidth, true, color);
    }

    private BulletSpanWithRadius(int bulletRadius, int gapWidth, boolean wantColor, int color) {
        this.mGapWidth = gapWidth;
        this.mBulletRadius = bulletRadius;
        this.mWantColor = wantColor;
        this.mColor = color;
    }

    /**
     * The indent is the bullet diameter plus the gap on every line, whatever first is; for example
     * radius 4 and gap 2 give 10 pixels.
     */
    public int getLeadingMargin(boolean first) {
        return 2 * this.mBulletRadius + this.mGapWidth;
    }

    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line holding the span start gets a bullet; later lines are still indented but
        // left blank.
        if (((Spanned)text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = 0;
            if (this.mWantColor) {
                oldcolor = p.getColor();
                p.setColor(this.mColor);
            }

            p.setStyle(Paint.Style.FILL);
            if (c.isHardwareAccelerated()) {
                if (sBulletPath == null) {
                    sBulletPath = new Path();
                    sBulletPath.addCircle(0.0F, 0.0F, 1.2F * (float)this.mBulletRadius, Path.Direction.CW);
                }

                c.save();
                // Moves the origin to the circle centre: 1.2 times the radius plus 1 pixel from x
                // in direction dir, so it mirrors for right-to-left text, and vertically midway
                // between top and bottom. For example x=0, dir=1 and radius 4 give 5.8.
                c.translate(x + dir * (this.mBulletRadius * 1.2F + 1), (float)(top + bottom) / 2.0F);
                c.drawPath(sBulletPath, p);
                c.restore();
            } else {
                // The software canvas draws the unscaled radius, centred radius+1 from x.
                c.drawCircle((float)(x + dir * (this.mBulletRadius + 1)), (float)(top + bottom) / 2.0F, (float)this.mBulletRadius, p);
            }

            if (this.mWantColor) {
                p.setColor(oldcolor);
            }

            p.setStyle(style);
        }
    }
}
