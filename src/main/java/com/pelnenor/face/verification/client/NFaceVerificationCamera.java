/*
 * Camera identified by an id. Subclasses supply the display name, video formats, capture control
 * and frames. This class stores only the id and a capture flag that subclasses set through
 * setCapturing.
 */
package com.pelnenor.face.verification.client;

abstract class NFaceVerificationCamera {
	private String mId;
	private boolean isCapturing = false;

	abstract String getDisplayName();

	abstract NVideoFormat[] getVideoFormats();

	abstract NVideoFormat getCurrentVideoFormat();

	abstract void setCurrentVideoFormat(NVideoFormat videoFormat);

	abstract void startCapturing();

	abstract void stopCapturing();

	abstract NFaceVerificationImageData getFrame();

	protected NFaceVerificationCamera(String id) {
		this.mId = id;
	}

	protected String getId() {
		return mId;
	}

	protected boolean isCapturing() {
		return isCapturing;
	}

	protected void setCapturing(boolean value) {
		isCapturing = value;
	}
}
