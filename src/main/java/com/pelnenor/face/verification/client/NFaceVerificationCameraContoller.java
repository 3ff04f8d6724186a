/*
 * Exposes Android cameras to native code through four JNA callbacks whose function pointers are
 * held in protected fields. Each callback calls a private Java method and returns 0 on success.
 * Any Throwable becomes the code from NResult.setLastError. The constructor requires a context and
 * the CAMERA permission check, then builds the camera list once with one
 * NFaceVerificationCameraOld per Camera index. Cameras are always looked up by display name. Frame
 * pixels are copied into one reused native Memory buffer.
 */
package com.pelnenor.face.verification.client;

import android.Manifest;
import android.hardware.Camera;

import com.pelnenor.face.verification.client.internal.NResult;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Callback;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;

class NFaceVerificationCameraContoller {

	private static final boolean DEBUG = false;

	private static final String TAG = NFaceVerificationCameraContoller.class.getSimpleName();

	private static final String NEW_CAMERA_API = "use-camera2-api";

	// interfaces
	private interface NFaceVerificationCameraContollerStopCapturingProc extends Callback {
		int invoke(String displayName);
	}

	private interface NFaceVerificationCameraContollerStartCapturingProc extends Callback {
		int invoke(String displayName);
	}

	private interface NFaceVerificationClientCameraContollerGetFrameProc extends Callback {
		/**
		 * Every frame property is returned through the by-reference arguments; the return value is
		 * only a status code.
		 */
		int invoke(String displayName, IntByReference viewTransform, IntByReference transform, IntByReference height, IntByReference width, IntByReference subtype, PointerByReference pixels, IntByReference pixelsLength);
	}

	private interface NFaceVerificationCameraContollerGetCameraNamesProc extends Callback {
		int invoke(PointerByReference names, IntByReference count);
	}

	// callback procs
	private NFaceVerificationCameraContollerStopCapturingProc stopCapturingProc = new NFaceVerificationCameraContollerStopCapturingProc() {

		public int invoke(String displayName) {
			// Every Throwable is turned into an error code, so the native caller always receives a
			// status instead of a Java exception.
			try {
				stopCapturing(displayName);
				return 0;
			} catch (Throwable e) {
				return NResult.setLastError(e);
			}
		}
	};

	private NFaceVerificationCameraContollerStartCapturingProc startCapturingProc = new NFaceVerificationCameraContollerStartCapturingProc() {

		public int invoke(String displayName) {
			try {
				startCapturing(displayName);
				return 0;
			} catch (Throwable e) {
				return NResult.setLastError(e);
			}
		}
	};

	private NFaceVerificationClientCameraContollerGetFrameProc getFrameProc = new NFaceVerificationClientCameraContollerGetFrameProc() {

		public int invoke(String displayName, IntByReference viewTransform, IntByReference transform, IntByReference height, IntByReference width, IntByReference subtype,
				PointerByReference pixels,
				IntByReference pixelsLength) {
			try {
				// An unknown display name throws in getCameraByDisplayName and ends here as an
				// error code.
				NFaceVerificationImageData frame = getFrame(displayName);
				viewTransform.setValue(frame.viewTransform);
				transform.setValue(frame.transform);
				height.setValue(frame.height);
				width.setValue(frame.width);
				subtype.setValue(frame.subtype);
				long size = frame.pixels.length;
				// The buffer is reallocated only when the frame is larger. A 100-byte frame after
				// a 200-byte one reuses the same buffer.
				if (mImageData == null || mImageData.size() < size) {
					mImageData = new Memory(size);
				}
				mImageData.write(0, frame.pixels, 0, frame.pixels.length);
				// Native code receives the buffer's address. The field keeps the Memory
				// referenced, so the address stays valid after this call returns, until a larger
				// frame replaces the buffer.
				pixels.setValue(mImageData);
				// This is the frame's length, which can be smaller than the reused buffer.
				pixelsLength.setValue(frame.pixels.length);
				return 0;
			} catch (Throwable e) {
				return NResult.setLastError(e);
			}
		}
	};

	private NFaceVerificationCameraContollerGetCameraNamesProc getCameraNamesProc = new NFaceVerificationCameraContollerGetCameraNamesProc() {

		public int invoke(PointerByReference names, IntByReference count) {
			try {
				String[] cameraNames = getCameraNames();
				// An empty camera list makes getCameraNames return null, so reading length throws
				// and the callback returns the setLastError code.
				names.setValue(NTypes.stringArrayToPointer(cameraNames));
				count.setValue(cameraNames.length);
				return 0;
			} catch (Throwable e) {
				return NResult.setLastError(e);
			}
		}
	};

	// members
	private List<NFaceVerificationCamera> mCameraList = null;
	/**
	 * Native frame buffer shared across getFrame calls; it starts null and only ever grows.
	 */
	private Memory mImageData = null;

	// pointers
	protected Pointer pStopCapturingProc = NTypes.getPointerForCallback(stopCapturingProc);
	/**
	 * Field initializers run in declaration order, so the callback objects already exist here.
	 * Keeping them in fields also keeps them referenced for as long as this controller is.
	 */
	protected Pointer pStartCapturingProc = NTypes.getPointerForCallback(startCapturingProc);
	protected Pointer pGetFrameProc = NTypes.getPointerForCallback(getFrameProc);
	protected Pointer pGetCameraNamesProc = NTypes.getPointerForCallback(getCameraNamesProc);

	protected NFaceVerificationCameraContoller() {
		// The context check runs before the permission check, which needs a context.
		if (NFaceVerificationClient.getContext() == null) {
			throw new NullPointerException("Android context is not set. Use NCore.setContext()");
		}
		NFaceVerificationClient.checkPermission(Manifest.permission.CAMERA);

		mCameraList = new ArrayList<NFaceVerificationCamera>();
		updateCameraList();
	}

	private String[] getCameraNames() {
		// Returns null, not an empty array, when no camera was found.
		if (mCameraList.isEmpty()) return null;
		String[] names = new String[mCameraList.size()];
		for (int i = 0; i < mCameraList.size(); i++) {
			names[i] = mCameraList.get(i).getDisplayName();
		}
		return names;
	}

	private void startCapturing(String displayName) {
		getCameraByDisplayName(displayName).startCapturing();
	}

	private void stopCapturing(String displayName) {
		getCameraByDisplayName(displayName).stopCapturing();
	}

	private NFaceVerificationImageData getFrame(String displayName) {
		return getCameraByDisplayName(displayName).getFrame();
	}

	/**
	 * Synchronized, and fills the list only when it is empty, so repeated calls never add
	 * duplicates. Ids are the Camera indexes as strings; two cameras give "0" and "1". Each camera
	 * is initialized before it is added.
	 */
	private synchronized void updateCameraList() {
		if (mCameraList.isEmpty()) {
			for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
				NFaceVerificationCameraOld camera = new NFaceVerificationCameraOld(Integer.toString(i));
				camera.initialize();
				mCameraList.add(camera);
			}
		}
	}

	/**
	 * Linear search that returns the first camera with an equal display name. A missing name,
	 * including null, throws.
	 */
	private NFaceVerificationCamera getCameraByDisplayName(String displayName) {
		for (NFaceVerificationCamera camera : mCameraList) {
			if (camera.getDisplayName().equals(displayName)) return camera;
		}
		throw new RuntimeException("Camera not found");
	}

	/**
	 * Package-level format accessors delegate to the named camera and throw the same way for an
	 * unknown name.
	 */
	NVideoFormat[] getVideoFormats(String displayName) {
		return getCameraByDisplayName(displayName).getVideoFormats();
	}

	NVideoFormat getCurrentVideoFormat(String displayName) {
		return getCameraByDisplayName(displayName).getCurrentVideoFormat();
	}

	void setCurrentVideoFormat(String displayName, NVideoFormat videoFormat) {
		getCameraByDisplayName(displayName).setCurrentVideoFormat(videoFormat);
	}
}
