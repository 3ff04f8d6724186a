/*
 * Links the verification client library's result codes and errors to Java, binding the static
 * natives when the class loads. Negative codes from native calls become NException carrying the
 * library's last error message. setLastError sends a Java failure's message and stack trace back
 * to the library. The other helpers copy native strings and byte buffers into Java, then release
 * them through the library's own free function.
 */
package com.pelnenor.face.verification.client.internal;

import com.pelnenor.face.verification.client.NException;
import com.pelnenor.face.verification.client.NFaceVerificationClient;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

public class NResult {

	public static final int OK = 0;
	public static final int ERROR = -1;

	static {
		// Direct mapping: each native method declared below is bound to the library function of
		// the same name.
		Native.register(NResult.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	// ===========================================================
	// Native methods
	// ===========================================================

	private static native int NFaceVerificationClientSetLastError(Pointer message, int length, Pointer stackTrace,
			int stackTraceLength);

	private static native int NFaceVerificationClientGetLastErrorMessage(PointerByReference message,
			IntByReference length);

	private static native int NFaceVerificationClientUnrefHandle(HNObject handle);

	private static native int NFaceVerificationClientFree(Pointer ptr);

	// ===========================================================
	// Public methods
	// ===========================================================

	public static int check(int value) {
		// Zero and positive values pass through unchanged, so a count or handle result can be
		// returned directly: check(3) returns 3, while check(-1) reads the library's last error
		// message and throws.
		if (value < 0) {
			throw new NException(getLastErrorMessage(), value);
		}
		return value;
	}

	public static int setLastError(Throwable e) {
		// A throwable with a null message falls back to its string form.
		String message = e.getMessage() != null ? e.getMessage() : e.toString();
		String stackTrace = formatStackTrace(e.getStackTrace());
		Pointer messagePtr = stringToPointer(message);
		Pointer stackTracePtr = stringToPointer(stackTrace);

		try {
			NFaceVerificationClientSetLastError(
					messagePtr, message.length(),
					stackTracePtr, stackTrace.length());
		} finally {
			// On Windows the strings live in JNA Memory, released by the garbage collector;
			// elsewhere they come from Native.malloc and are freed here even if the native call
			// throws.
			if (!Platform.isWindows()) {
				if (messagePtr != Pointer.NULL) {
					Native.free(Pointer.nativeValue(messagePtr));
				}
				if (stackTracePtr != Pointer.NULL) {
					Native.free(Pointer.nativeValue(stackTracePtr));
				}
			}
		}

		// The result is always ERROR, suitable to return directly as a failing native status.
		return ERROR;
	}

	public static void unrefHandle(HNObject x) {
		// Handles whose address is null compare equal to HNObject.NULL and are skipped, so the
		// library is never asked to release an empty handle.
		if (x != null && !x.equals(HNObject.NULL)) {
			NFaceVerificationClientUnrefHandle(x);
		}
	}

	public static void free(Pointer pointer) {
		if (pointer != Pointer.NULL) {
			NFaceVerificationClientFree(pointer);
		}
	}

	// ===========================================================
	// Private static methods
	// ===========================================================

	private static String getLastErrorMessage() {
		PointerByReference messagePtrRef = new PointerByReference();
		IntByReference lengthRef = new IntByReference();
		// The returned status and length are not consulted; the string is read up to its
		// terminator.
		NFaceVerificationClientGetLastErrorMessage(messagePtrRef, lengthRef);
		return pointerByRefToString(messagePtrRef);
	}

	public static String pointerByRefToString(PointerByReference messagePtrRef) {
		String value = null;
		if (messagePtrRef.getValue() != null) {
			// Windows reads the buffer as a wide string, other platforms as a byte string in the
			// default encoding.
			if (Platform.isWindows()) {
				value = messagePtrRef.getValue().getWideString(0);
			} else {
				value = messagePtrRef.getValue().getString(0);
			}
			// The native string is released after copying, so the same reference must not be
			// passed here twice.
			free(messagePtrRef.getValue());
		}
		return value;
	}

	public static byte[] pointerByRefToByteArray(PointerByReference messagePtrRef, int dataSize) {
		byte[] value = null;
		// With dataSize zero or negative the result is null, but the native buffer is still
		// released.
		if (dataSize > 0) {
			value = messagePtrRef.getValue().getByteArray(0, dataSize);
		}
		free(messagePtrRef.getValue());
		return value;
	}

	private static String formatStackTrace(StackTraceElement[] stackTrace) {
		StringBuilder sb = new StringBuilder(256);
		// The trace starts with a newline, and each frame follows as a tab, "at " and the frame
		// text, one per line.
		sb.append('\n');
		for (StackTraceElement stackTraceElement : stackTrace) {
			sb.append("\tat ");
			sb.append(stackTraceElement.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

	private static Pointer stringToPointer(String message) {
		int length = message.length() + 1;
		Pointer pointer;
		if (Platform.isWindows()) {
			pointer = new Memory(length * Native.WCHAR_SIZE);
			pointer.setWideString(0, message);
		} else {
			byte[] data = Native.toByteArray(message);
			// Native.toByteArray already ends the data with a zero byte; the block comes from
			// Native.malloc, so the caller must release it with Native.free, as setLastError does
			// outside Windows.
			pointer = new Pointer(Native.malloc(data.length));
			pointer.write(0, data, 0, data.length);
		}
		return pointer;
	}
}
