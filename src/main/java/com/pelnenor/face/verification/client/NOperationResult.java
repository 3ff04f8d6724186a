/*
 * Holds the outcome of a face verification operation, copied out of a native result handle. The
 * constructor reads the template bytes and the optional token image from the handle, then releases
 * the handle. After construction the object no longer touches native memory, and the getters
 * return only the stored copies.
 */
package com.pelnenor.face.verification.client;

import android.graphics.Bitmap;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class NOperationResult extends NCapturePreview {

	static {
		Native.register(NOperationResult.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	private final byte[] template;
	private final Bitmap tokenImage;

	protected NOperationResult(HNObject handle) {
		super(handle);
		// The finally block releases the handle even when a read throws, so a failed construction
		// still drops its native reference.
		try {
			template = getTemplateInternal(handle);
			tokenImage = getTokenImageInternal(handle);
		} finally {
			NResult.unrefHandle(handle);
		}
	}

	private static native int NFaceVerificationClientResultGetTemplate(HNObject handle, PointerByReference fmt, IntByReference fmtSize);

	private final byte[] getTemplateInternal(HNObject handle) {
		PointerByReference fmt = new PointerByReference();
		IntByReference fmtSize = new IntByReference();
		NResult.check(NFaceVerificationClientResultGetTemplate(handle, fmt, fmtSize));
		return NResult.pointerByRefToByteArray(fmt, fmtSize.getValue());
	}

	private static native int NFaceVerificationClientResultCopyTokenImageToData(HNObject handle, IntByReference height, IntByReference width, Buffer data);
	private final Bitmap getTokenImageInternal(HNObject handle) {
		// Stays null when the native side reports a zero height or width, so callers must expect
		// no token image.
		Bitmap token = null;
		IntByReference height = new IntByReference();
		IntByReference width = new IntByReference();
		// The first call passes no buffer and only asks for the dimensions. The second call fills
		// a buffer sized from them, for example 640 x 480 gives 307200 ints.
		NResult.check(NFaceVerificationClientResultCopyTokenImageToData(handle, height, width, null));
		if ((height.getValue() != 0) && (width.getValue() != 0)) {
			IntBuffer data = IntBuffer.wrap(new int[height.getValue() * width.getValue()]);
			NResult.check(NFaceVerificationClientResultCopyTokenImageToData(handle, height, width, data));
			// Each int in the buffer becomes one ARGB_8888 pixel, laid out in rows of width
			// pixels.
			token = Bitmap.createBitmap(data.array(), width.getValue(), height.getValue(), Bitmap.Config.ARGB_8888);
		}
		return token;
	}

	private static native int NFaceVerificationClientUnrefHandle(HNObject handle);

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public final byte[] getTemplate() {
		return template;
	}

	public final Bitmap getTokenImage() {
		return tokenImage;
	}

}
