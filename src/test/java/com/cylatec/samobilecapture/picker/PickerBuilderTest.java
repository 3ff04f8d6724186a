/*
 * Writes a 400 by 200 PNG to the cache directory and loads it through PickerBuilder from its file
 * Uri with bitmap size 100. It then checks that the longer side of the result is exactly 100.
 */
package com.cylatec.samobilecapture.picker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Loading a picture picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class PickerBuilderTest {

    @Test
    public void pickedPictureIsLoadedAndShrunkToTheWantedSize() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = PickerBuilder.with(context).setOptions(new PickerOptions().setBitmapSize(100)).setUri(Uri.fromFile(file)).build();
        // Only the longer side is checked, so the 400-pixel width must shrink to 100, while the
        // height is not pinned.
        assertEquals(100, Math.max(bitmap.getWidth(), bitmap.getHeight()));
    }
}
