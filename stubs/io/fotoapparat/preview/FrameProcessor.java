// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.preview;

public interface FrameProcessor {
    void process(Frame frame);
}
