/*
 * Binds a native face-verification library through JNA and exposes it to Android code as a Java
 * client. The static initializer loads and registers the library once per class load. Each
 * constructor then initializes the native side, installs a preview callback, and registers camera
 * procedures taken from a NFaceVerificationCameraContoller so the library can drive the device
 * camera. Public methods wrap native calls that write into by-reference holders, pass every return
 * code to NResult.check, and turn native memory into arrays, strings or NOperationResult handles.
 * No native call carries a handle for the instance, so settings and operations are addressed to
 * the library as a whole, and close undoes the initialization.
 */
package com.pelnenor.face.verification.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import com.pelnenor.face.verification.client.internal.BooleanByReference;
import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.HNObjectByReference;
import com.pelnenor.face.verification.client.internal.NResult;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.W32APIFunctionMapper;
import com.sun.jna.win32.W32APIOptions;
import com.sun.jna.win32.W32APITypeMapper;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class NFaceVerificationClient implements Closeable {

	// ===========================================================
	// Static fields
	// ===========================================================

	public static final String CUSTOM_ACTION_STRING_BLINK = "blink";
	public static final String CUSTOM_ACTION_STRING_EMPTY = " ";
	public static final String CUSTOM_ACTION_STRING_KEEP_STILL = "keepStill";
	public static final String CUSTOM_ACTION_STRING_SEPARATOR = ",";
	public static final String CUSTOM_ACTION_STRING_TURN_DOWN = "turnDown";
	public static final String CUSTOM_ACTION_STRING_TURN_LEFT = "turnLeft";
	public static final String CUSTOM_ACTION_STRING_TURN_RIGHT = "turnRight";
	public static final String CUSTOM_ACTION_STRING_TURN_UP = "turnUp";
	public static final String CUSTOM_ACTION_STRING_TURN_WITH_TARGETS = "turnWithTargets";

	/**
	 * Same name that NFaceVerificationClientJNI passes to System.loadLibrary, so the JNA binding
	 * here and the JNI context calls resolve to one library.
	 */
	public static final String DLL_NAME = "NFaceVerificationClient";

	/**
	 * True only on Windows; it selects Unicode type and function mappers in the static initializer
	 * and wide-string marshalling in setCurrentCamera.
	 */
	static final boolean WCHAR_API;
	/**
	 * Options map handed to NativeLibrary.getInstance, chosen once in the static initializer from
	 * WCHAR_API.
	 */
	static Map<String, Object> API_OPTIONS;

	/**
	 * Permissions that setContext checks, in this order.
	 */
	private static final String[] REQUIRED_PERMISSIONS = {
		Manifest.permission.CAMERA,
		Manifest.permission.INTERNET,
	};

	/**
	 * Library handle that Native.register binds this class's native methods to.
	 */
	public static final NativeLibrary NATIVE_LIBRARY;

	// ===========================================================
	// Private fields
	// ===========================================================

	private NCapturePreviewListener listener = null;

	/**
	 * Held in an instance field so the JNA callback object stays reachable as long as the client
	 * does, since native code keeps only the function pointer registered in the constructor.
	 */
	private final NFaceVerificationClientCapturePreviewCallback capturePreviewCallback =
			new NFaceVerificationClientCapturePreviewCallback() {

				@Override
				public int invoke(HNObject previewHandle, Pointer userContext) {
					try {
						// The listener is read on each call, so one set or cleared through
						// setCapturePreviewListener takes effect on the next preview; with null
						// the preview is skipped and 0 is still returned.
						if (listener != null) {
							NCapturePreview preview = new NCapturePreview(previewHandle);
							listener.capturePreview(new NCapturePreviewEvent(preview));
						}
						// Zero reports success to the native caller.
						return 0;
					} catch (Throwable th) {
						// Any Throwable, including one thrown by the listener, is turned into a
						// return code by NResult.setLastError, so the exception does not propagate
						// out of the callback.
						return NResult.setLastError(th);
					}
				}
			};

	private NFaceVerificationCameraContoller controller;

	static {
		try {
			// Initialize static part
			WCHAR_API = Platform.isWindows();
			// On Windows the library is bound with Unicode mappers; elsewhere, Android included,
			// the ASCII options map is used.
			if (WCHAR_API) {
				API_OPTIONS = new HashMap<String, Object>() {
					{
						put(Library.OPTION_TYPE_MAPPER, W32APITypeMapper.UNICODE);
						put(Library.OPTION_FUNCTION_MAPPER, W32APIFunctionMapper.UNICODE);
					}
				};
				if (!Platform.is64Bit()) {
					// Only 32-bit Windows adds a calling-convention entry to the map.
					API_OPTIONS.put(Library.OPTION_CALLING_CONVENTION, 0x3F);
				}
			} else {
				API_OPTIONS = W32APIOptions.ASCII_OPTIONS;
			}
			NATIVE_LIBRARY = NativeLibrary.getInstance(DLL_NAME, API_OPTIONS);
			// Direct mapping: each native method declared in this class is bound to the symbol of
			// the same name in the loaded library.
			Native.register(NFaceVerificationClient.class, NATIVE_LIBRARY);
		} catch (Throwable th) {
			// Any failure, such as a missing library, becomes ExceptionInInitializerError, so the
			// class cannot be initialized and later uses fail with NoClassDefFoundError.
			throw new ExceptionInInitializerError(th);
		}
	}

	/**
	 * The steps run in a fixed order: the library is initialized with the given int, then the
	 * preview callback is set, then the four camera procedures from the controller are registered,
	 * and last the Android camera list is refreshed.
	 */
	public NFaceVerificationClient(int instance) {
		int result = NFaceVerificationClientInitialize(instance);
		NResult.check(result);

		// The user context is null; invoke never reads it.
		result = NFaceVerificationClientSetCapturePreviewCallback(capturePreviewCallback, null);
		NResult.check(result);

		// From here on, any failure calls dispose so the native side is not left initialized
		// before the error is rethrown; if dispose itself throws, that exception is the one that
		// propagates.
		try {
			controller = new NFaceVerificationCameraContoller();
			
			result = NFaceVerificationClientSetStopCapturingProc(controller.pStopCapturingProc);
			NResult.check(result);

			result = NFaceVerificationClientSetStartCapturingProc(controller.pStartCapturingProc);
			NResult.check(result);

			result = NFaceVerificationClientSetGetFrameProc(controller.pGetFrameProc);
			NResult.check(result);
			
			result = NFaceVerificationClientSetGetCameraNamesProc(controller.pGetCameraNamesProc);
			NResult.check(result);
			
			// Runs last, once every camera procedure has been registered.
			result = NFaceVerificationClientUpdateAndroidCameraList();
			NResult.check(result);
			
		} catch (Throwable th) {
			dispose();
			throw th;
		}
	}

	/**
	 * Reads the context stored through setContext; throws NullPointerException for a null name and
	 * SecurityException when the permission is denied.
	 */
	protected static void checkPermission(String permission) {
		if (permission == null) {
			throw new NullPointerException("value");
		}

		if (getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
			throw new SecurityException(String.format("%s permission is denied", permission));
		}
	}

	// ===========================================================
	// Public methods
	// ===========================================================

	public final void setCapturePreviewListener(NCapturePreviewListener value) {
		// Replaces any earlier listener; null stops previews from being forwarded.
		listener = value;
	}

	@Override
	public void close() throws IOException {
		// Delegates to dispose; this body itself never throws IOException.
		dispose();
	}

	/**
	 * Uninitializes the native library, and NResult.check raises a failing code; both close and a
	 * failing constructor call it.
	 */
	private void dispose() {
		int result = NFaceVerificationClientUninitialize();
		NResult.check(result);
	}

	/**
	 * Fetched through the JNI binding; setContext is where the value is stored.
	 */
	public static Context getContext() {
		return NFaceVerificationClientJNI.getContext();
	}

	public static void setContext(Context value) {
		// getAssets dereferences value, so a null context throws NullPointerException before
		// anything reaches the native side.
		AssetManager manager = value.getAssets();
		NFaceVerificationClientJNI.setContext(value, manager);
		// Each permission is checked separately and its denial is caught, so one missing
		// permission neither stops the others from being checked nor makes setContext throw.
		for (String permission : REQUIRED_PERMISSIONS) {
			try {
				checkPermission(permission);
			} catch (Exception e) {
				String.format("Error: permission \"%1$s\" was not granted. Please make sure this permission "
								+ "is defined in AndroidManifest.xml file.", permission);
			}
		}
	}

	/**
	 * The native call writes a pointer and a byte count; NResult.pointerByRefToByteArray copies
	 * that many bytes at the pointer into the returned array.
	 */
	public byte[] startCreateTemplate() {
		PointerByReference template = new PointerByReference();
		IntByReference len = new IntByReference();
		
		int result = NFaceVerificationClientStartCreateTemplate(template, len);
		NResult.check(result);
		
		return NResult.pointerByRefToByteArray(template, len.getValue());
	}
	
	public byte[] startImportNTemplate(byte[] template) {
		PointerByReference outTemplate = new PointerByReference();
		IntByReference outLen = new IntByReference();
		
        // ByteBuffer.wrap shares the caller's array without copying, and the full array length
        // goes with it, so a 1024-byte template is passed as the buffer plus 1024.
        ByteBuffer buffer = ByteBuffer.wrap(template); 
		
		int result = NFaceVerificationClientStartImportNTemplate(buffer, template.length, outTemplate, outLen);
		NResult.check(result);
		
		return NResult.pointerByRefToByteArray(outTemplate, outLen.getValue());
	}
	
	/**
	 * Same shape as startImportNTemplate, with image bytes in and image bytes out.
	 */
	public byte[] startImportImage(byte[] image) {
		PointerByReference outImage = new PointerByReference();
		IntByReference outLen = new IntByReference();
		
        ByteBuffer buffer = ByteBuffer.wrap(image); 
		
		int result = NFaceVerificationClientStartImportImage(buffer, image.length, outImage, outLen);
		NResult.check(result);
		
		return NResult.pointerByRefToByteArray(outImage, outLen.getValue());
	}
	
	/**
	 * Wraps the handle written by the native call in an NOperationResult; a null value throws
	 * NullPointerException from ByteBuffer.wrap before any native call.
	 */
	public NOperationResult finishOperation(byte[] value) {
		HNObjectByReference operationHandle = new HNObjectByReference();
		
		ByteBuffer buffer = ByteBuffer.wrap(value);
		
		int result = NFaceVerificationClientFinishOperation(buffer, value.length, operationHandle);
		NResult.check(result);

		return new NOperationResult(operationHandle.getValue());
	}
	
	public byte[] startCheckLiveness() {
		PointerByReference outImage = new PointerByReference();
		IntByReference outLen = new IntByReference();
		
		int result = NFaceVerificationClientStartCheckLiveness(outImage, outLen);
		NResult.check(result);

		return NResult.pointerByRefToByteArray(outImage, outLen.getValue());
	}
	
	public NOperationResult verify(byte[] fvTemplate) {
		// The explicit check puts the argument name in the exception message.
		if (fvTemplate == null) {
			throw new NullPointerException("fvTemplate");
		}
		HNObjectByReference operationHandle = new HNObjectByReference();
		ByteBuffer buffer = ByteBuffer.wrap(fvTemplate);
		
		int result = NFaceVerificationClientVerify(buffer, fvTemplate.length, operationHandle);
		NResult.check(result);

		return new NOperationResult(operationHandle.getValue());
	}
	
	public NOperationResult verify(byte[] fvTemplate, byte[] nTemplate) {
		// Both inputs are checked before any native call, and each is sent with its own length.
		if (fvTemplate == null)
			throw new NullPointerException("fvTemplate");
		if (nTemplate == null)
			throw new NullPointerException("nTemplate");
		
		HNObjectByReference operationHandle = new HNObjectByReference();
		ByteBuffer buffer1 = ByteBuffer.wrap(fvTemplate);
		ByteBuffer buffer2 = ByteBuffer.wrap(nTemplate);
		
		int result = NFaceVerificationClientVerifyAgainstNTemplate(buffer1, fvTemplate.length, buffer2, nTemplate.length, operationHandle);
		NResult.check(result);

		return new NOperationResult(operationHandle.getValue());
	}
	
	public void cancel() {
		int result = NFaceVerificationClientCancel();
		NResult.check(result);
	}
	
	public void force() {
		int result = NFaceVerificationClientForce();
		NResult.check(result);
	}

	/**
	 * Returns the number written into the IntByReference; getNativeRevisionString gives the text
	 * form.
	 */
	@Deprecated
	public static int getNativeRevision() {
		IntByReference value = new IntByReference();
		int result = NFaceVerificationClientGetNativeRevision(value);
		NResult.check(result);
		return value.getValue();
	}
	
	public static String getNativeRevisionString() {
		PointerByReference valueNString = new PointerByReference();
		IntByReference lenptr = new IntByReference();
	
		int result = NFaceVerificationClientGetNativeRevisionString(valueNString, lenptr);
		NResult.check(result);
	
		// The native string pointer is converted by NResult.pointerByRefToString, as in the other
		// string getters.
		return NResult.pointerByRefToString(valueNString);
	}
	
	/**
	 * Unlike the other accessors, these native calls return their value directly and have no
	 * result code to check; both are static, so they need no client instance.
	 */
	public static boolean getEnableLogging() {
		return NFaceVerificationClientGetEnableLogging();
	}
	
	public static void setEnableLogging(boolean value) {
		NFaceVerificationClientSetEnableLogging(value);
	}
	
	/**
	 * The threshold is stored as a byte, and Java bytes are signed, so a stored 200 reads back as
	 * -56.
	 */
	public byte getQualityThreshold() {
		ByteByReference value = new ByteByReference();
		
		int result = NFaceVerificationClientGetQualityThreshold(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setQualityThreshold(byte value) {
		int result = NFaceVerificationClientSetQualityThreshold(value);
		NResult.check(result);
	}
	
	/**
	 * Int-valued, unlike the byte-valued quality and liveness thresholds.
	 */
	public int getMatchingThreshold() {
		IntByReference value = new IntByReference();
		
		int result = NFaceVerificationClientGetMatchingThreshold(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setMatchingThreshold(int value) {
		int result = NFaceVerificationClientSetMatchingThreshold(value);
		NResult.check(result);
	}
	
	public byte getLivenessThreshold() {
		ByteByReference value = new ByteByReference();
		
		int result = NFaceVerificationClientGetLivenessThreshold(value);
		NResult.check(result);
		
		return value.getValue();
	}

	public void setLivenessThreshold(byte value) {
		int result = NFaceVerificationClientSetLivenessThreshold(value);
		NResult.check(result);
	}
	
	public int getTimeout() {
		IntByReference value = new IntByReference();
		
		int result = NFaceVerificationClientGetTimeout(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setTimeout(int value) {
		int result = NFaceVerificationClientSetTimeout(value);
		NResult.check(result);
	}

	/**
	 * NLivenessMode.get maps the native integer back to an enum constant.
	 */
	public NLivenessMode getLivenessMode() {
		IntByReference value = new IntByReference();
		
		int result = NFaceVerificationClientGetLivenessMode(value);
		NResult.check(result);
		
		return NLivenessMode.get(value.getValue());
	}
	
	/**
	 * Sends the enum's integer value; a null mode throws NullPointerException.
	 */
	public void setLivenessMode(NLivenessMode value) {
		int result = NFaceVerificationClientSetLivenessMode(value.getValue());
		NResult.check(result);
	}
	
	public void setCheckIcaoCompliance(boolean value) {
		int result = NFaceVerificationClientSetCheckIcaoCompliance(value);
		NResult.check(result);
	}
	
	public boolean getCheckIcaoCompliance() {
		BooleanByReference value = new BooleanByReference();

		int result = NFaceVerificationClientGetCheckIcaoCompliance(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	/**
	 * Reads and writes the native UseManualCapturing setting.
	 */
	public boolean getUseManualExtraction() {
		BooleanByReference value = new BooleanByReference();
		
		int result = NFaceVerificationClientGetUseManualCapturing(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setUseManualExtraction(boolean value) {
		int result = NFaceVerificationClientSetUseManualCapturing(value);
		NResult.check(result);
	}
	
	public int getLivenessBlinkTimeout() {
		IntByReference value = new IntByReference();
		
		int result = NFaceVerificationClientGetLivenessBlinkTimeout(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setLivenessBlinkTimeout(int value) {
		int result = NFaceVerificationClientSetLivenessBlinkTimeout(value);
		NResult.check(result);
	}
	
	/**
	 * Declared next to its wrapper; the result is read from the native pointer by
	 * NResult.pointerByRefToString.
	 */
	private static native int NFaceVerificationClientGetLivenessCustomActionSequence(PointerByReference ppLivenessCustomActionSequence, IntByReference pSize);
	public String getLivenessCustomActionSequence() {
		PointerByReference valueNString = new PointerByReference();
		IntByReference lenptr = new IntByReference();
	
		int result = NFaceVerificationClientGetLivenessCustomActionSequence(valueNString, lenptr);
		NResult.check(result);
	
		return NResult.pointerByRefToString(valueNString);
	}
	
	private static native int NFaceVerificationClientSetLivenessCustomActionSequence(Pointer livenessCustomActionSequence, int length);
	public void setLivenessCustomActionSequence(String value) {
		// The length passed is value.length(), the character count of the string.
		int result = NFaceVerificationClientSetLivenessCustomActionSequence(NTypes.stringToPointer(value), value.length());
		NResult.check(result);
	}
	
	public boolean getLivenessUseSeparateBlink() {
		BooleanByReference value = new BooleanByReference();
		
		int result = NFaceVerificationClientGetLivenessUseSeparateBlink(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setLivenessUseSeparateBlink(boolean value) {
		int result = NFaceVerificationClientSetLivenessUseSeparateBlink(value);
		NResult.check(result);
	}
	
	public float getLivenessSeparateBlinkThreshold() {
		FloatByReference value = new FloatByReference();
		
		int result = NFaceVerificationClientGetLivenessSeparateBlinkThreshold(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setLivenessSeparateBlinkThreshold(float value) {
		int result = NFaceVerificationClientSetLivenessSeparateBlinkThreshold(value);
		NResult.check(result);
	}
	
	public float getLivenessSeparateBlinkHysteresis() {
		FloatByReference value = new FloatByReference();
		
		int result = NFaceVerificationClientGetLivenessSeparateBlinkHysteresis(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setLivenessSeparateBlinkHysteresis(float value) {
		int result = NFaceVerificationClientSetLivenessSeparateBlinkHysteresis(value);
		NResult.check(result);
	}
	
	public float getLivenessSeparateBlinkOcclusion() {
		FloatByReference value = new FloatByReference();
		
		int result = NFaceVerificationClientGetLivenessSeparateBlinkOcclusion(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setLivenessSeparateBlinkOcclusion(float value) {
		int result = NFaceVerificationClientSetLivenessSeparateBlinkOcclusion(value);
		NResult.check(result);
	}
	
	/**
	 * The enum's integer value selects which warning's threshold is read; setIcaoWarningThreshold
	 * uses the same key.
	 */
	public byte getIcaoWarningThreshold(NIcaoWarnings icaoWarning) {
		ByteByReference threshold = new ByteByReference();
		
		int result = NFaceVerificationClientGetIcaoWarningThreshold(icaoWarning.getValue(), threshold);
		NResult.check(result);
		
		return threshold.getValue();
	}
	
	public void setIcaoWarningThreshold(NIcaoWarnings icaoWarning, byte threshold) {
		int result = NFaceVerificationClientSetIcaoWarningThreshold(icaoWarning.getValue(), threshold);
		NResult.check(result);
	}
	
	public boolean getDisallowMultipleFaces() {
		BooleanByReference value = new BooleanByReference();
		
		int result = NFaceVerificationClientGetDisallowMultipleFaces(value);
		NResult.check(result);
		
		return value.getValue();
	}
	
	public void setDisallowMultipleFaces(boolean value) {
		int result = NFaceVerificationClientSetDisallowMultipleFaces(value);
		NResult.check(result);
	}
	
	public String getCurrentCamera() {
		PointerByReference valueNString = new PointerByReference();
		IntByReference lenptr = new IntByReference();
	
		int result = NFaceVerificationClientGetCurrentCamera(valueNString, lenptr);
		NResult.check(result);
	
		return NResult.pointerByRefToString(valueNString);
	}
	
	/**
	 * Builds a NUL-terminated native copy of the name. On Windows, (length + 1) *
	 * Native.WCHAR_SIZE bytes hold a wide string, so "front" with 2-byte wide chars takes 12
	 * bytes. Elsewhere Native.toByteArray encodes the string with its terminator. Both branches
	 * pass the character count as the length, not the byte count.
	 */
	public void setCurrentCamera(String value) {
		int length = value.length();
		Pointer pointer;
		if (WCHAR_API) {
			pointer = new Memory((length + 1) * Native.WCHAR_SIZE);
			pointer.setWideString(0, value);
		} else {
			byte[] valueBytes = Native.toByteArray(value);
			pointer = new Memory(valueBytes.length);
			pointer.write(0, valueBytes, 0, valueBytes.length);
		}

		int result = NFaceVerificationClientSetCurrentCamera(pointer, length);
		NResult.check(result);
	}
	
	/**
	 * Reads the count, then fetches each name by index 0 to count - 1; a count of 0 gives an empty
	 * array, and a failing index throws, dropping the names already read.
	 */
	public String[] getAvailableCameraNames() {		
		IntByReference count = new IntByReference();
		
		int result = NFaceVerificationClientGetAvailableCameraCount(count);
		NResult.check(result);

		String[] array = new String[count.getValue()];
		for (int i = 0; i < count.getValue(); i++) {
			PointerByReference valueNString = new PointerByReference();
			IntByReference len = new IntByReference();
			
			result = NFaceVerificationClientGetAvailableCamera(i, valueNString, len);
			NResult.check(result);
			array[i] = NResult.pointerByRefToString(valueNString);
		}
		
		return array;
	}
	
	/**
	 * The controller is keyed by the current camera name, so each of these three methods first
	 * makes a native getCurrentCamera call.
	 */
	public NVideoFormat getCurrentVideoFormat() {
		return controller.getCurrentVideoFormat(getCurrentCamera());
	}

	
	public void setCurrentVideoFormat(NVideoFormat format) {
		controller.setCurrentVideoFormat(getCurrentCamera(), format);
	}
	
	public NVideoFormat[] getAvailableVideoFormats() {
		return controller.getVideoFormats(getCurrentCamera());
	}
	
	// ===========================================================
	// Private native methods
	// ===========================================================

	private static native int NFaceVerificationClientUpdateAndroidCameraList();
	/**
	 * Both Initialize overloads bind to the same native symbol name; the constructor uses only the
	 * int form.
	 */
	private static native int NFaceVerificationClientInitialize(int hVersion);
	private static native int NFaceVerificationClientInitialize(Pointer appName, int majorVersion);
	private static native int NFaceVerificationClientUninitialize();
	private static native int NFaceVerificationClientSetCapturePreviewCallback(Callback callback, Pointer userContext);
	
	/**
	 * These four take raw function pointers from the controller, unlike the preview callback,
	 * which JNA converts from a Callback object.
	 */
	private static native int NFaceVerificationClientSetStartCapturingProc(Pointer callback);
	private static native int NFaceVerificationClientSetStopCapturingProc(Pointer callback);
	private static native int NFaceVerificationClientSetGetFrameProc(Pointer callback);
	private static native int NFaceVerificationClientSetGetCameraNamesProc(Pointer callback);
	
	private static native int NFaceVerificationClientCreateTemplate(HNObjectByReference valueHandle);
	private static native int NFaceVerificationClientStartCreateTemplate(PointerByReference outTemplate, IntByReference outLen);
	private static native int NFaceVerificationClientStartImportNTemplate(Buffer nTemplate, int fvLength, PointerByReference outTemplate, IntByReference outLen);
	private static native int NFaceVerificationClientImportNTemplate(Buffer nTemplate, int outLen, HNObjectByReference init);
	
	private static native int NFaceVerificationClientStartImportImage(Buffer image, int fvLength, PointerByReference outImage, IntByReference outLen);
	private static native int NFaceVerificationClientImportImage(Buffer image, int outLen, HNObjectByReference init);
	
	private static native int NFaceVerificationClientFinishOperation(Buffer data, int length, HNObjectByReference operationHandle);
	private static native int NFaceVerificationClientStartCheckLiveness(PointerByReference image, IntByReference outLen);
	private static native int NFaceVerificationClientCheckLiveness(HNObjectByReference init);
	
	private static native int NFaceVerificationClientVerify(Buffer facesv, int fvLength, HNObjectByReference operationHandle);
	private static native int NFaceVerificationClientVerifyAgainstNTemplate(Buffer facesv, int fvLength, Buffer nTemplate, int nLength, HNObjectByReference operationHandle);
	
	private static native int NFaceVerificationClientCancel();
	private static native int NFaceVerificationClientForce();
	
	private static native int NFaceVerificationClientGetNativeRevision(IntByReference value);
	private static native int NFaceVerificationClientGetNativeRevisionString(PointerByReference pValue, IntByReference pLength);
	private static native boolean NFaceVerificationClientGetEnableLogging();
	private static native void NFaceVerificationClientSetEnableLogging(boolean value);
	private static native int NFaceVerificationClientGetQualityThreshold(ByteByReference value);
	private static native int NFaceVerificationClientSetQualityThreshold(byte value);
	private static native int NFaceVerificationClientGetMatchingThreshold(IntByReference value);
	private static native int NFaceVerificationClientSetMatchingThreshold(int value);
	private static native int NFaceVerificationClientGetLivenessThreshold(ByteByReference value);
	private static native int NFaceVerificationClientSetLivenessThreshold(byte value);
	private static native int NFaceVerificationClientGetTimeout(IntByReference value);
	private static native int NFaceVerificationClientSetTimeout(int value);
	private static native int NFaceVerificationClientGetLivenessMode(IntByReference value);
	private static native int NFaceVerificationClientSetLivenessMode(int value);
	private static native int NFaceVerificationClientSetCheckIcaoCompliance(boolean value);
	private static native int NFaceVerificationClientGetCheckIcaoCompliance(BooleanByReference value);
	private static native int NFaceVerificationClientGetUseManualCapturing(BooleanByReference value);
	private static native int NFaceVerificationClientSetUseManualCapturing(boolean value);
	private static native int NFaceVerificationClientGetLivenessBlinkTimeout(IntByReference value);
	private static native int NFaceVerificationClientSetLivenessBlinkTimeout(int value);
	private static native int NFaceVerificationClientGetLivenessUseSeparateBlink(BooleanByReference value);
	private static native int NFaceVerificationClientSetLivenessUseSeparateBlink(boolean value);
	private static native int NFaceVerificationClientGetLivenessSeparateBlinkThreshold(FloatByReference value);
	private static native int NFaceVerificationClientSetLivenessSeparateBlinkThreshold(float value);
	private static native int NFaceVerificationClientGetLivenessSeparateBlinkHysteresis(FloatByReference value);
	private static native int NFaceVerificationClientSetLivenessSeparateBlinkHysteresis(float value);
	private static native int NFaceVerificationClientGetLivenessSeparateBlinkOcclusion(FloatByReference value);
	private static native int NFaceVerificationClientSetLivenessSeparateBlinkOcclusion(float value);
	private static native int NFaceVerificationClientGetIcaoWarningThreshold(int icaoWarning, ByteByReference threshold);
	private static native int NFaceVerificationClientSetIcaoWarningThreshold(int icaoWarning, byte threshold);
	private static native int NFaceVerificationClientGetDisallowMultipleFaces(BooleanByReference value);
	private static native int NFaceVerificationClientSetDisallowMultipleFaces(boolean value);
	private static native int NFaceVerificationClientGetCurrentCamera(PointerByReference valueNString, IntByReference pLength);
	private static native int NFaceVerificationClientSetCurrentCamera(Pointer value, int length);
	private static native int NFaceVerificationClientGetAvailableCameraCount(IntByReference value);
	private static native int NFaceVerificationClientGetAvailableCamera(int index, PointerByReference valueNString, IntByReference pLength);
	private static native int NFaceVerificationClientGetAvailableVideoFormats(PointerByReference value, IntByReference pLength);
	private static native int NFaceVerificationClientGetCurrentVideoFormat(HNObjectByReference value);
	private static native int NFaceVerificationClientSetCurrentVideoFormatByValues(int width, int height, int subType, int orientation, int fps);

	/**
	 * JNA treats the single method of a Callback interface as the native function signature:
	 * previewHandle arrives as a native object handle, and the int return is the status the
	 * library receives.
	 */
	private interface NFaceVerificationClientCapturePreviewCallback extends Callback {

		int invoke(HNObject previewHandle, Pointer userContext);
	}
}
