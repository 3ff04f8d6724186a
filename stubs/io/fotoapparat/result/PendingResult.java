// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.result;

public class PendingResult<T> {
    private final T result;

    PendingResult(T result) {
        this.result = result;
    }

    public void whenDone(WhenDoneListener<T> listener) {
        listener.whenDone(result);
    }
}
