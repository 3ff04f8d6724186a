// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
// No camera took the picture, so the bitmap is null.
package io.fotoapparat.result;

public class PhotoResult {
    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(null);
    }
}
