/*
 * Provides helpers shared by the native bindings: registering Java callbacks so the native threads
 * that invoke them run as attached daemon threads, converting between native integer codes and
 * NEnum constants or bit-flag sets, and copying Java strings into JNA-managed native memory.
 * getEnumMap builds the code-to-constant map that getEnum and getEnumSet then take as input.
 */
package com.pelnenor.face.verification.client.internal;

import com.pelnenor.face.verification.client.NFaceVerificationClient;
import com.sun.jna.Callback;
import com.sun.jna.CallbackThreadInitializer;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class NTypes {

	/**
	 * Native threads that call a registered callback become daemon threads, stay attached between
	 * calls, and join the thread group of whichever thread loaded this class.
	 */
	private static final CallbackThreadInitializer callbackThreadInitializer = new CallbackThreadInitializer(
			true, false, null, Thread.currentThread().getThreadGroup());

	private static native Pointer NFaceVerificationClientGetPointer(Callback callback);

	static {
		Native.register(NTypes.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	static void setCallbackThreadInitializer(Callback callback) {
		Native.setCallbackThreadInitializer(callback, callbackThreadInitializer);
	}

	public static Pointer getPointerForCallback(Callback callback) {
		// The initializer is set before the pointer is obtained, so the first native call already
		// uses it.
		setCallbackThreadInitializer(callback);
		return NFaceVerificationClientGetPointer(callback);
	}

	public static <E extends Enum<E> & NEnum> Map<Integer, E> getEnumMap(Class<E> enumType) {
		Map<Integer, E> map = new HashMap<Integer, E>();
		EnumSet<E> set = EnumSet.allOf(enumType);
		for (E item : set) {
			// EnumSet iterates in declaration order, so if two constants share a value the later
			// one wins.
			map.put(item.getValue(), item);
		}
		return map;
	}

	public static <E extends Enum<E> & NEnum> E getEnum(int value, Map<Integer, E> map) {
		if (map == null) {
			throw new NullPointerException("map");
		}
		E v = map.get(value);
		if (v == null) {
			throw new IllegalArgumentException("value is an unknown NEnum value");
		}
		return v;
	}

	public static <E extends Enum<E> & NEnum> EnumSet<E> getEnumSet(int value, Map<Integer, E> map, Class<E> enumType) {
		if (map == null) {
			throw new NullPointerException("map");
		}
		EnumSet<E> set = EnumSet.noneOf(enumType);
		for (Map.Entry<Integer, E> item : map.entrySet()) {
			// A constant is included when any of its bits is set in value; a constant whose value
			// is zero is never included.
			if ((item.getKey() & value) != 0) {
				set.add(item.getValue());
			}
		}
		// The OR of the chosen constants must reproduce value exactly: with flags 1, 2 and 4,
		// value 5 gives {1, 4}, while value 9 gives {1}, whose OR of 1 differs, so it throws.
		if (value != getValue(set)) {
			throw new IllegalArgumentException("value contains an unknown NEnum bit");
		}
		return set;
	}

	public static <E extends Enum<E> & NEnum> int getValue(EnumSet<E> set) {
		// An empty set yields 0.
		int value = 0;
		for (E item : set) {
			value |= item.getValue();
		}

		return value;
	}

	public static Pointer stringArrayToPointer(String[] array) {
		int total = 0;
		for (String str : array) {
			total += Native.toByteArray(str).length;
		}
		// Each string is followed by a zero byte and one extra terminator closes the list; the
		// size counts encoded bytes.
		Pointer pointer = new Memory(total + Native.getNativeSize(char.class));
		long offset = 0;
		for (String str : array) {
			// Native.toByteArray appends a terminator, so subtracting one gives the string's own
			// byte length; for {"ab", "c"} the strings start at offsets 0 and 3.
			int len = Native.toByteArray(str).length - 1;
			pointer.setString(offset, str);
			// Writes the zero byte after the encoded bytes of str.
			pointer.setMemory(offset + len, 1, (byte) 0);
			offset += len + 1;
		}
		return pointer;
	}

	public static Pointer stringToPointer(char[] message) {
		return stringToPointer(new String(message));
	}

	public static Pointer stringToPointer(String message) {
		int length = message.length() + 1;
		Pointer pointer;
		if (Platform.isWindows()) {
			// Windows stores wide characters with room for the terminator; elsewhere the encoded
			// bytes already end with a zero byte, and JNA frees the Memory once it is
			// garbage-collected.
			pointer = new Memory(length * Native.WCHAR_SIZE);
			pointer.setWideString(0, message);
		} else {
			byte[] data = Native.toByteArray(message);
			pointer = new Memory(data.length);
			pointer.write(0, data, 0, data.length);
		}
		return pointer;
	}
}
