/*
 * Reads a native capture preview once, in the constructor, into plain Java fields. The constructor
 * issues one JNA call per attribute into by-reference holders and passes each returned status
 * through NResult.check. Only after all calls does it convert the raw integers into NIcaoWarnings,
 * NStatus and NLivenessAction values. It then copies the preview image into a Bitmap and the face
 * bounds into a Rect. Every getter returns these cached values without calling native code again.
 */
package com.pelnenor.face.verification.client;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.EnumSet;

/**
 * Represents capture preview result delivered to {@link NCapturePreviewListener}.
 */
public class NCapturePreview {

	static {
		// Binds this class's static native methods directly to the client library when the class
		// loads, so the constructor's calls have a target.
		Native.register(NCapturePreview.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	/**
	 * Cached values filled only by the constructor; no setter changes them afterwards.
	 */
	private EnumSet<NIcaoWarnings> icaoWarnings;
	private NStatus status;
	private EnumSet<NLivenessAction> livenessAction;
	private float yaw, roll, pitch, livenessTargetYaw;
	private byte livenessScore, quality;
	private Bitmap image;
	private Rect rectangle;
	/**
	 * Native preview handle the values were read from.
	 */
	private HNObject handle;

	protected NCapturePreview(HNObject capturePreviewHandle) {
		IntByReference reference = new IntByReference();
		IntByReference reference1 = new IntByReference();
		IntByReference reference2 = new IntByReference();
		FloatByReference reference3 = new FloatByReference();
		FloatByReference reference4 = new FloatByReference();
		FloatByReference reference5 = new FloatByReference();
		FloatByReference reference6 = new FloatByReference();
		ByteByReference reference7 = new ByteByReference();
		ByteByReference reference8 = new ByteByReference();
		// All native reads come before any field is assigned; each status code is passed to
		// NResult.check as it returns.
		NResult.check(NFaceVerificationClientCapturePreviewGetIcaoWarnings(capturePreviewHandle, reference));
		NResult.check(NFaceVerificationClientCapturePreviewGetStatus(capturePreviewHandle, reference1));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessAction(capturePreviewHandle, reference2));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessTargetYaw(capturePreviewHandle, reference6));
		NResult.check(NFaceVerificationClientCapturePreviewGetYaw(capturePreviewHandle, reference3));
		NResult.check(NFaceVerificationClientCapturePreviewGetRoll(capturePreviewHandle, reference4));
		NResult.check(NFaceVerificationClientCapturePreviewGetPitch(capturePreviewHandle, reference5));
		NResult.check(NFaceVerificationClientCapturePreviewGetLivenessScore(capturePreviewHandle, reference7));
		NResult.check(NFaceVerificationClientCapturePreviewGetQuality(capturePreviewHandle, reference8));
		// Raw integer codes from native code become enum sets or a single enum through the enums'
		// own lookup methods.
		icaoWarnings = NIcaoWarnings.getSet(reference.getValue());
		status = NStatus.get(reference1.getValue());
		livenessAction = NLivenessAction.getSet(reference2.getValue());
		yaw = reference3.getValue();
		roll = reference4.getValue();
		pitch = reference5.getValue();
		livenessTargetYaw = reference6.getValue();
		livenessScore = reference7.getValue();
		quality = reference8.getValue();
		// Image and rectangle each need their own native calls, made through the helpers below.
		image = getImageInternal(capturePreviewHandle);
		rectangle = getRectangleInternal(capturePreviewHandle);
		handle = capturePreviewHandle;
	}

	/**
	 * Each native getter returns an int status code and writes its value into the by-reference
	 * argument.
	 */
	private static native int NFaceVerificationClientCapturePreviewGetIcaoWarnings(HNObject capturePreview, IntByReference icaoWarnings);

	private static native int NFaceVerificationClientCapturePreviewGetStatus(HNObject capturePreview, IntByReference status);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessAction(HNObject capturePreview, IntByReference livenessAction);

	private static native int NFaceVerificationClientCapturePreviewGetYaw(HNObject capturePreview, FloatByReference yaw);

	private static native int NFaceVerificationClientCapturePreviewGetRoll(HNObject capturePreview, FloatByReference roll);

	private static native int NFaceVerificationClientCapturePreviewGetPitch(HNObject capturePreview, FloatByReference pitch);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessTargetYaw(HNObject capturePreview, FloatByReference livenessTargetYaw);

	private static native int NFaceVerificationClientCapturePreviewGetLivenessScore(HNObject capturePreview, ByteByReference livenessScore);

	private static native int NFaceVerificationClientCapturePreviewGetQuality(HNObject capturePreview, ByteByReference quality);

	/**
	 * Reports height first and then width. Passing a null buffer queries only the dimensions.
	 */
	private static native int NFaceVerificationClientCapturePreviewCopyImageToData(HNObject capturePreview, IntByReference height, IntByReference width, Buffer data);

	/**
	 * Outputs come in x, y, width, height order.
	 */
	private static native int NFaceVerificationClientCapturePreviewGetBoundingRect(HNObject face, IntByReference x, IntByReference y, IntByReference width, IntByReference height);

	private final Bitmap getImageInternal(HNObject handle) {
		IntByReference reference = new IntByReference();
		IntByReference reference1 = new IntByReference();
		// First pass with a null buffer only learns the image size.
		NResult.check(NFaceVerificationClientCapturePreviewCopyImageToData(handle, reference, reference1, null));
		int height = reference.getValue();
		int width = reference1.getValue();
		// A zero height or width means there is no image, and getImage then returns null.
		if (height == 0 || width == 0) return null;
		// One int per pixel; for example, 640 by 480 gives 307200 ints.
		final int[] pixels = new int[width * height];

		// Second pass fills the wrapped array with pixel data.
		NResult.check(NFaceVerificationClientCapturePreviewCopyImageToData(handle, reference, reference1, IntBuffer.wrap(pixels)));

		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		// ARGB_8888 reads each int as one packed ARGB colour.
		return Bitmap.createBitmap(pixels, width, height, config);
	}

	private final Rect getRectangleInternal(HNObject handle) {
		IntByReference x = new IntByReference();
		IntByReference y = new IntByReference();
		IntByReference height = new IntByReference();
		IntByReference width = new IntByReference();

		// Width goes before height here to match the native parameter order.
		NResult.check(NFaceVerificationClientCapturePreviewGetBoundingRect(handle, x, y, width, height));

		// Rect takes right and bottom edges, so x=10, y=20, width=100, height=50 gives Rect(10,
		// 20, 110, 70).
		return new Rect(x.getValue(), y.getValue(), x.getValue() + width.getValue(), y.getValue() + height.getValue());
	}

	public EnumSet<NIcaoWarnings> getIcaoWarnings() {
		// Returns the cached set itself, so changes a caller makes to it are seen by later
		// callers.
		return icaoWarnings;
	}

	public final NStatus getStatus() {
		return status;
	}

	public EnumSet<NLivenessAction> getLivenessAction() {
		return livenessAction;
	}

	public final float getYaw() {
		return yaw;
	}

	public final float getRoll() {
		return roll;
	}

	public final float getPitch() {
		return pitch;
	}

	public final byte getLivenessScore() {
		return livenessScore;
	}

	public final float getLivenessTargetYaw() {
		return livenessTargetYaw;
	}

	public final byte getQuality() {
		return quality;
	}

	public final Bitmap getImage() {
		return image;
	}

	public final Rect getBoundingRectangle() {
		return rectangle;
	}

}
