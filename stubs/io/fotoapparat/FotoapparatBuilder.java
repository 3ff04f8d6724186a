// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.Flash;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;
import kotlin.jvm.functions.Function1;

/**
 * Only the logger and error callback reach the built Fotoapparat; the context, view, focus view,
 * scale type, lens, flash and frame-processor settings are discarded, whereas Fotoapparat applies
 * them.
 */
public class FotoapparatBuilder {
    private CameraErrorListener errorListener;
    private Logger logger;

    FotoapparatBuilder(Context context) {
    }

    public FotoapparatBuilder into(CameraView view) {
        return this;
    }

    public FotoapparatBuilder focusView(FocusView view) {
        return this;
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        return this;
    }

    public FotoapparatBuilder lensPosition(Function1<Iterable<? extends LensPosition>, LensPosition> selector) {
        return this;
    }

    public FotoapparatBuilder flash(Function1<Iterable<? extends Flash>, Flash> selector) {
        return this;
    }

    public FotoapparatBuilder frameProcessor(FrameProcessor processor) {
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public FotoapparatBuilder cameraErrorCallback(CameraErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public Fotoapparat build() {
        return new Fotoapparat(errorListener, logger);
    }
}
