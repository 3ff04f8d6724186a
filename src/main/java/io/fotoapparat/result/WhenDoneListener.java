package io.fotoapparat.result;

import org.jetbrains.annotations.Nullable;

/**
 * Listener which is called when receiving result is finished.
 *
 * @param <T> type of received result.
 */
public interface WhenDoneListener<T> {

	/**
	 * Called when receiving result is done.
	 *
	 * @param it received result or null.
	 */
	void whenDone(@Nullable T it);
}
