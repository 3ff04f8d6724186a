/*
 * Wraps a single NCapturePreview as an EventObject, the type NCapturePreviewListener receives.
 */
package com.pelnenor.face.verification.client;

import java.util.EventObject;

/**
 * Represents capture preview event.
 */
public final class NCapturePreviewEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private NCapturePreview capturePreview;

	public NCapturePreviewEvent(NCapturePreview capturePreview) {
		// EventObject rejects a null source, so a new Object is passed, and getSource carries no
		// information.
		super(new Object());
		this.capturePreview = capturePreview;
	}

	public NCapturePreview getCapturePreview() {
		return capturePreview;
	}

}
