/*
 * Wraps one device camera, driven through the legacy android.hardware.Camera API, as an
 * NFaceVerificationCamera. initialize must run first: it briefly opens the camera to list every
 * preview size and fps-range pair as a format and to pick a default one. startCapturing opens the
 * camera on its own handler thread, applies that format, renders the preview into an offscreen
 * SurfaceTexture and starts it. The preview callback copies each frame into a queue holding at
 * most two frames, and getFrame blocks on captureLock to take one. Each frame returned by getFrame
 * is stamped with rotate/flip transforms computed from the sensor's natural orientation and the
 * device rotation reported by an orientation listener.
 */
package com.pelnenor.face.verification.client;

import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.OrientationEventListener;

import com.pelnenor.face.verification.client.internal.NResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class NFaceVerificationCameraOld extends NFaceVerificationCamera {
	private static final int VIDEO_FORMAT_NV21 = 825382478;
	/**
	 * Compared with Android's fps-range minimums, which are scaled by 1000.
	 */
	private static final int DEFAULT_MAX_FPS = 24000;
	private static final String TAG = "NFaceVerificationCameraOld";
	private static final boolean DEBUG = false;
	private static final int startCapturingTimeout = 10000;

	/**
	 * UNSPECIFIED means the transform is recomputed from the current orientation when the next
	 * frame is read.
	 */
	private NFaceVerificationImageFlipType mFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;
	private NFaceVerificationImageFlipType mViewFlipType = NFaceVerificationImageFlipType.UNSPECIFIED; 
	private final int mFacing;
	private final int naturalOrientation;
	private int frameOrientation;
	private byte[] framePixels;

	@SuppressWarnings("deprecation")
	private volatile android.hardware.Camera mCamera = null;
	// XXX: фейковый обьект нужный для корректной работы без View.
	private SurfaceTexture mSurfaceTexture = null;
	private int mId;
	/**
	 * Both stay -1 until the orientation sensor first reports a known angle.
	 */
	private int previousOrientation = -1;
	private int orientation = -1;

	private static void check(Throwable e) {
		NResult.check(NResult.setLastError(e));
	}


	/**
	 * Queues three preview buffers for setPreviewCallbackWithBuffer. Each holds a full-resolution
	 * Y plane plus interleaved chroma at half resolution in each direction, rounded up. For
	 * 640x480 that is 307200 + 2*320*240 = 460800 bytes.
	 */
	private static void initCameraBuffers(NFaceVerificationCameraOld nCamera) {
		android.hardware.Camera.Parameters params = nCamera.mCamera.getParameters();
		int previewWidth = params.getPreviewSize().width;
		int previewHeight = params.getPreviewSize().height;
		for (int i = 0; i < 3; i++) {
			nCamera.mCamera.addCallbackBuffer(new byte[(previewWidth * previewHeight + 2 * (int) Math.ceil(previewWidth / 2.0) * (int) Math.ceil(previewHeight / 2.0)) * 1]);
		}
	}

	@SuppressWarnings("deprecation")
	private static NFaceVerificationImageFlipType getFlipType(NFaceVerificationCameraOld nCamera, int rotation) {
		int finalOrientation;
		int orientation = nCamera.naturalOrientation;
		int displayOrientation = NFaceVerificationClient.getContext().getResources().getConfiguration().orientation;
		boolean frontCam = nCamera.mFacing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
		int degrees = 0;

		if (rotation >= 315 || (rotation >= 0 && rotation < 45)) {
			// degrees stays 0
		}
		else if (rotation >= 45 && rotation < 135) {
			degrees = 90;
		} else if (rotation >= 135 && rotation < 225) {
			degrees = 180;
		} else if (rotation >= 225 && rotation < 315) {
			degrees = 270;
		}

		if (frontCam) {
			finalOrientation = (360 - degrees + orientation) % 360;
		} else { // back-facing
			finalOrientation = (degrees + orientation) % 360;
		}


		if (!frontCam) {
			switch (displayOrientation) {
				case Configuration.ORIENTATION_LANDSCAPE:
					if (finalOrientation == 180) {
						return NFaceVerificationImageFlipType.ROTATE_180_FLIP_NONE;
					} else {
						return NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_NONE;
					}
				default:
					return NFaceVerificationImageFlipType.ROTATE_90_FLIP_NONE;
			}
		} else {
			switch (displayOrientation) {
				case Configuration.ORIENTATION_LANDSCAPE:
					if (finalOrientation == 180) {
						return NFaceVerificationImageFlipType.ROTATE_180_FLIP_X;
					} else {
						return NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_X;
					}
				default:
					return NFaceVerificationImageFlipType.ROTATE_270_FLIP_X;
			}
		}
	}

	@SuppressWarnings("deprecation")
	private static NFaceVerificationImageFlipType getViewFlipType(NFaceVerificationCameraOld nCamera) {
		int rotation;
		int orientation = nCamera.naturalOrientation;
		boolean frontCam = nCamera.mFacing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;

		if (frontCam) {
			rotation = 0 - orientation;
		} else { // back-facing
			rotation = orientation;
		}

		if (rotation < 0) {
			rotation *= -1;
		}

		rotation %= 360;

		switch (rotation) {
			case 90:
				if (!frontCam) {
					return NFaceVerificationImageFlipType.ROTATE_90_FLIP_NONE;
				} else {
					return NFaceVerificationImageFlipType.ROTATE_90_FLIP_X;
				}

			case 180:
				if (!frontCam) {
					return NFaceVerificationImageFlipType.ROTATE_180_FLIP_NONE;
				} else {
					return NFaceVerificationImageFlipType.ROTATE_180_FLIP_X;
				}

			case 270:
				if (!frontCam) {
					return NFaceVerificationImageFlipType.ROTATE_270_FLIP_NONE;
				} else {
					return NFaceVerificationImageFlipType.ROTATE_270_FLIP_X;
				}

			default:
				if (!frontCam) {
					return NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_NONE;
				} else {
					return NFaceVerificationImageFlipType.ROTATE_NONE_FLIP_X;
				}
		}
	}

	private OrientationEventListener orientationListener = new OrientationEventListener(NFaceVerificationClient.getContext(), android.hardware.SensorManager.SENSOR_DELAY_NORMAL) {
		@Override
		public void onOrientationChanged(int orient) {
			// When the device lies flat the sensor reports UNKNOWN, and the last known angle is
			// kept instead.
			if (orient == ORIENTATION_UNKNOWN) {
				orientation = previousOrientation;
			} else {
				orientation = orient;
				previousOrientation = orient;
			}
		}
	};

	@SuppressWarnings("deprecation")
	private final class NFaceVerificationCameraOldThreadHandler extends Handler {
		private static final int START_CAPTURE_MSG = 1;

		NFaceVerificationCameraOldThreadHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// The camera is opened on the handler thread, so Android delivers its preview
				// callbacks on this thread's looper. The notify wakes startCameraThread.
				case START_CAPTURE_MSG: {
					synchronized (startPreviewEvt) {
						mCamera = android.hardware.Camera.open(mId);
						startPreviewEvt.notify();
					}
					break;
				}
			}
		}
	}

	NFaceVerificationCameraOld(String name) {
		super(name);
		// The name must be a numeric camera id; otherwise parseInt throws.
		mId = Integer.parseInt(name);

		android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
		android.hardware.Camera.getCameraInfo(mId, info);
		mFacing = info.facing;
		naturalOrientation = info.orientation;

		mSurfaceTexture = new SurfaceTexture(mId);
	}

	private final Object captureLock = new Object();
	private volatile NVideoFormat previewFormat = null;

	private List<NVideoFormat> previewFormats = new ArrayList<NVideoFormat>();

	private final Object startPreviewEvt = new Object();

	private HandlerThread captureThread = null;
	private NFaceVerificationCameraOldThreadHandler threadHandler = null;

	private final void startCameraThread() {
		// The lock is held while the message is sent. The handler's synchronized block cannot run
		// until wait releases it, so the notify cannot be lost. The wait gives up after
		// startCapturingTimeout ms.
		synchronized (startPreviewEvt) {
			captureThread = new HandlerThread("Camera: " + mId + " thread");
			captureThread.start();
			threadHandler =  new NFaceVerificationCameraOldThreadHandler(captureThread.getLooper());
			threadHandler.sendEmptyMessage(NFaceVerificationCameraOldThreadHandler.START_CAPTURE_MSG);
			try {
				startPreviewEvt.wait(startCapturingTimeout);
			} catch (InterruptedException e) {
				check(e);
			}
		}
	}

	@SuppressWarnings({ "deprecation", "unused" })
	final void initialize() {
		// This camera is opened only for probing and is released at the end, so startCapturing can
		// open it again.
		android.hardware.Camera camera = android.hardware.Camera.open(mId);
		android.hardware.Camera.Parameters p = camera.getParameters();
		for (android.hardware.Camera.Size size : p.getSupportedPreviewSizes()) {
			for (int[] fps : p.getSupportedPreviewFpsRange()) {
				NVideoFormat form = new NVideoFormat();
				form.setWidth(size.width);
				form.setHeight(size.height);
				form.setMediaSubType(NFaceVerificationCameraOld.VIDEO_FORMAT_NV21);
				form.setFrameRate(fps[0], 1000);
				// Relies on NVideoFormat.equals, so repeated size and fps-minimum pairs are kept
				// once.
				if (!previewFormats.contains(form)) {
					previewFormats.add(form);
				}
			}
		}

		NVideoFormat bestPreferredFormat = null;
		for (NVideoFormat format : previewFormats) {
			if (format.getWidth() == 640 && format.getHeight() == 480) {
				// Among 640x480 formats, prefers the highest fps minimum that does not exceed
				// DEFAULT_MAX_FPS. A format above that limit is kept only until a compliant one
				// appears. Example: minimums 15000, 30000 and 24000 select 24000.
				if (bestPreferredFormat == null
						|| (format.getFrameRate()[0] <= NFaceVerificationCameraOld.DEFAULT_MAX_FPS
						&& (bestPreferredFormat.getFrameRate()[0] > NFaceVerificationCameraOld.DEFAULT_MAX_FPS
						|| bestPreferredFormat.getFrameRate()[0] < format.getFrameRate()[0]))) {
					bestPreferredFormat = format;
				}
			}
		}
		if (bestPreferredFormat != null) {
			previewFormat = (NVideoFormat) bestPreferredFormat.clone();
		}
		// Falls back to the camera's current preview size and the minimum of its current fps
		// range.
		if (previewFormat == null) {
			previewFormat = new NVideoFormat();
			previewFormat.setWidth(p.getPreviewSize().width);
			previewFormat.setHeight(p.getPreviewSize().height);
			previewFormat.setMediaSubType(NFaceVerificationCameraOld.VIDEO_FORMAT_NV21);
			int minFps[] = new int[2];
			p.getPreviewFpsRange(minFps);
			previewFormat.setFrameRate(minFps[0], 1000);
		}
		camera.release();
	}

	@Override
	NVideoFormat[] getVideoFormats() {
		return previewFormats.toArray(new NVideoFormat[previewFormats.size()]);
	}

	@Override
	NVideoFormat getCurrentVideoFormat() {
		return previewFormat;
	}

	@Override
	void setCurrentVideoFormat(NVideoFormat format) {
		// Stores the listed instance that equals the argument, and rejects anything not produced
		// by initialize.
		for (NVideoFormat f : previewFormats) {
			if (format.equals(f)) {
				previewFormat = f;
				return;
			}
		}
		throw new IllegalArgumentException("Format does not exist");
	}
	private List<NFaceVerificationImageData> mImageQueue = null;

	@Override
	NFaceVerificationImageData getFrame() { 
		NFaceVerificationImageData imageData = null;
		synchronized (captureLock) {
			// Returns null if capturing stops while the queue is empty. stopCapturingInternal's
			// notifyAll wakes waiting callers for that check. Interrupts are ignored and the wait
			// resumes.
			while (isCapturing()) {
				if (mImageQueue.size() > 0) {
					imageData = mImageQueue.remove(0);
					break;
				}
				try {
					captureLock.wait();
				} catch (InterruptedException e) {
					// On purpose
				}
			}
		}

		if (imageData != null) {
			// Computed once per capture session from the device angle at the first frame, then
			// reused until startCapturing resets it.
			if (mFlipType == NFaceVerificationImageFlipType.UNSPECIFIED) {
				mFlipType = getFlipType(this, orientation);
			}
			if (mViewFlipType == NFaceVerificationImageFlipType.UNSPECIFIED) {
				mViewFlipType = getViewFlipType(this);
			}
			imageData.viewTransform = mViewFlipType.getValue();
			imageData.transform = mFlipType.getValue();
			imageData.height = previewFormat.getHeight();
			imageData.width = previewFormat.getWidth();
			imageData.subtype = previewFormat.getMediaSubType();
		}
		return imageData;
	}

	private long mGlobalTime = 0;
	private long mTimeStamp = 0;
	private final Camera.PreviewCallback previewCallback = new android.hardware.Camera.PreviewCallback() {
		@SuppressWarnings("deprecation")
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			NFaceVerificationImageData imageData = new NFaceVerificationImageData();
			// The copy lets the buffer go straight back to the camera for reuse.
			imageData.pixels = data.clone();
			imageData.orientation = orientation;
			camera.addCallbackBuffer(data);
			synchronized (captureLock) {
				// Drops the oldest frame first, so a slow reader sees at most the two newest
				// frames.
				if (mImageQueue.size() > 1) mImageQueue.remove(0);
				mImageQueue.add(imageData);
				captureLock.notify();
			}
		};
	};

	@SuppressWarnings("deprecation")
	@Override
	void startCapturing() {
		// The queue is created once and reused across sessions; stopCapturingInternal only empties
		// it.
		if (mImageQueue == null) {
			mImageQueue = new ArrayList<NFaceVerificationImageData>();
		}

	  	startCameraThread();

		Camera.Parameters p = mCamera.getParameters();
		try {

			List<String> FocusModes = p.getSupportedFocusModes();
			if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
			{
				//set the focus mode
				p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}

			p.setPreviewSize(previewFormat.getWidth(), previewFormat.getHeight());
			p.setPreviewFormat(ImageFormat.NV21);

			// Picks the supported range whose minimum equals the format's minimum and whose
			// maximum is largest. Example: minimum 15000 with ranges [15000,15000] and
			// [15000,30000] gives [15000,30000]. If nothing matches, the pair stays {min, 0}.
			int minFps[] = {previewFormat.getFrameRate()[0], 0};
			for (int[] fps : p.getSupportedPreviewFpsRange()) {
				if (fps[0] == minFps[0] && fps[1] >= minFps[1])
					minFps = fps;
			}
			p.setPreviewFpsRange(minFps[0], minFps[1]);
			mCamera.setParameters(p);
		} catch (Throwable t) {
			// parameters the camera rejects are ignored
		}

		// A fresh texture is needed because stopCapturingInternal releases the previous one.
		mSurfaceTexture = new SurfaceTexture(mId);

		try {
			mCamera.setPreviewTexture(mSurfaceTexture);
			mCamera.setPreviewCallbackWithBuffer(previewCallback);
		} catch (IOException e) {
			check(e);
		}

		// Buffers are queued after the buffered callback is installed, and before the preview
		// starts.
		initCameraBuffers(this);

		orientationListener.enable();
		// Resets the cached transforms so the first frame of this session recomputes them.
		mViewFlipType = mFlipType = NFaceVerificationImageFlipType.UNSPECIFIED;
		mCamera.startPreview();
		// Set last, so getFrame waits only once the preview is running.
		setCapturing(true);
	}

	@Override
	void stopCapturing() {
		// Passing true marks capturing as stopped after the camera is released.
		stopCapturingInternal(true);
	}

	@SuppressWarnings({ "deprecation", "unused" })
	@Override
	String getDisplayName() {
		String str = new String();
		str = "Camera (" + ((mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) ? "Front" : "Rear") + ")";
		return str;
	}

	@SuppressWarnings("deprecation")
	private void stopCapturingInternal(boolean byUser) {
		// The preview is stopped and both callbacks are cleared before the texture and the camera
		// are released.
		mCamera.stopPreview();
		mCamera.setPreviewCallbackWithBuffer(null);
		mCamera.setPreviewCallback(null);
		mSurfaceTexture.release();
		mCamera.release();
		mCamera = null;

		if (captureThread != null) {
			captureThread.quit();
			captureThread = null;
		}

		orientationListener.disable();
		setCapturing(!byUser);

		synchronized (captureLock) {
			// Wakes every blocked getFrame so it can see the new capturing state. Clearing the
			// queue keeps stale frames from being returned after a restart.
			captureLock.notifyAll();
			if (mImageQueue != null && !mImageQueue.isEmpty()) {
				Iterator<NFaceVerificationImageData> iterator = mImageQueue.iterator();
				while (iterator.hasNext()) {
					iterator.next();
					iterator.remove();
				}
			}
		}
	}
}
