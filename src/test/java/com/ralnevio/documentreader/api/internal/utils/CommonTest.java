/*
 * Checks under Robolectric that Common.convertBitmapToByteBuffer gives four bytes per pixel even
 * when the bitmap is RGB_565, which stores two bytes per pixel.
 */
package com.ralnevio.documentreader.api.internal.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @Test
    public void rgb565BitmapIsGivenAsArgb8888Bytes() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.RGB_565);

        // 4 × 3 pixels × 4 bytes = 48, while the RGB_565 pixels alone would fill 24 bytes.
        assertEquals(4 * 3 * 4, Common.convertBitmapToByteBuffer(bitmap).length);
    }
}
