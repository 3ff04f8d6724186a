/*
 * Places two bitmaps side by side on one ARGB_8888 canvas with a uniform margin, then shrinks the
 * result to fit maxSize if needed. It returns null when SAConfig says the library is not loaded or
 * when any step throws, and the exception is logged.
 */
package com.cylatec.samobilecapture.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;

@Keep
public class SACreateFolio
{
    @Nullable
    public static Bitmap createFolio(@NonNull Context context, @NonNull Bitmap frontBitmap, @NonNull Bitmap backBitmap,
                                     @IntRange(from = 1) int maxSize, @IntRange(from = 0) int spacing, boolean transparentBackground)
    {
        SAConfig cameraConfig = SAConfig.createConfig(context);

        try
        {
            if (cameraConfig.isLibraryLoaded())
            {
                int width, height;
                // Both branches compute the same width; only the height depends on which image is
                // taller. Example: front 100x200, back 150x120, spacing 10 gives width
                // 100+150+30=280 and height 200+20=220.
                if (frontBitmap.getHeight() >= backBitmap.getHeight())
                {
                    width = frontBitmap.getWidth() + backBitmap.getWidth() + spacing * 3;
                    height = frontBitmap.getHeight() + spacing * 2;
                }
                else
                {
                    width = frontBitmap.getWidth() + backBitmap.getWidth() + spacing * 3;
                    height = backBitmap.getHeight() + spacing * 2;
                }

                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // A freshly created ARGB_8888 bitmap is fully transparent, so skipping the fill
                // leaves the margins clear.
                if (!transparentBackground)
                {
                    canvas.drawColor(Color.WHITE);
                }

                // Each image is centered vertically. In the example, the front is drawn at (10,
                // 10) and the back at x=100+20=120, y=(220-120)/2=50, which leaves a right margin
                // of spacing.
                canvas.drawBitmap(frontBitmap, spacing, ((height - frontBitmap.getHeight()) / 2.0f), null);
                canvas.drawBitmap(backBitmap, (frontBitmap.getWidth() + (spacing * 2)), ((height - backBitmap.getHeight()) / 2.0f), null);

                float scaleWidth = ((float) maxSize / (float) width);
                float scaleHeight = ((float) maxSize / (float) height);

                // The smaller ratio is used so that both sides fit. With maxSize 140, the ratios
                // are 0.5 and about 0.636, so scale is 0.5 and the result is 140x110. A scale of 1
                // or more returns the bitmap unscaled, so the image is never enlarged.
                float scale = Math.min(scaleWidth, scaleHeight);
                if (scale >= 1.0f)
                {
                    return bitmap;
                }

                int scaledWidth = Math.round((float) width * scale);
                int scaledHeight = Math.round((float) height * scale);

                DebugLogger.logMessage(cameraConfig.isDebuggable(), "Original Folio Size: " + width + " - " + height);
                DebugLogger.logMessage(cameraConfig.isDebuggable(), "Scaled Folio Size: " + scaledWidth + " - " + scaledHeight);

                Matrix matrix = new Matrix();
                // The ratios come from the rounded sizes, so the output matches the logged scaled
                // dimensions.
                matrix.postScale(((float) scaledWidth / (float) width), ((float) scaledHeight / (float) height));

                // Passing false for filter skips bilinear filtering during the shrink.
                return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
            }
        }
        catch (Exception e)
        {
            DebugLogger.logException(cameraConfig.isDebuggable(), e);
        }

        return null;
    }
}
