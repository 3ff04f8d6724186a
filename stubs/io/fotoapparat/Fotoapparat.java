// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
// There is no camera device here: start() reports a CameraException to the error callback, and a
// picture taken comes back as null through whenDone, as Fotoapparat does when the camera fails.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.Logger;
import io.fotoapparat.result.PhotoResult;

public class Fotoapparat {
    private final CameraErrorListener errorListener;
    private final Logger logger;

    Fotoapparat(CameraErrorListener errorListener, Logger logger) {
        this.errorListener = errorListener;
        this.logger = logger;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    public void start() {
        CameraException exception = new CameraException("No camera device is available");
        if (logger != null) logger.log(exception.getMessage());
        if (errorListener != null) errorListener.onError(exception);
    }

    public void stop() {
    }

    public PhotoResult takePicture() {
        return new PhotoResult();
    }

    public void updateConfiguration(UpdateConfiguration configuration) {
    }
}
