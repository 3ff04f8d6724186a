/*
 * Bitmap helpers for duplicating a bitmap, overwriting one bitmap's pixels with another's, and
 * comparing dimensions.
 */
package io.quarara;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

class BitmapUtils {

    @NonNull
    static Bitmap copy(@NonNull Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
    }

    /**
     * Copies contents from sourceBitmap to destinationBitmap
     * @param sourceBitmap source
     * @param destinationBitmap destination
     */
    static void copy(@NonNull Bitmap sourceBitmap, @NonNull Bitmap destinationBitmap) {
        Paint paint = new Paint();
        // Clearing the destination first matters because drawBitmap with a null paint blends the
        // source over the destination, so transparent source pixels would otherwise keep the old
        // content; the source is drawn unscaled at the origin.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Canvas canvas = new Canvas(destinationBitmap);
        canvas.drawPaint(paint);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
    }

    static boolean sameSize(@NonNull Bitmap first, @NonNull Bitmap second) {
        return first.getWidth() == second.getWidth()
                && first.getHeight() == second.getHeight();
    }
}
