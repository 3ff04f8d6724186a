package com.pelnenor.face.verification.client;

import java.util.EventListener;

/**
 * Defines methods that must be implemented in order to handle capture preview events.
 */
public interface NCapturePreviewListener extends EventListener {

	/**
	 * Called with each capture preview as it arrives.
	 */
	public void capturePreview(NCapturePreviewEvent capturePreviewEvent);
}
