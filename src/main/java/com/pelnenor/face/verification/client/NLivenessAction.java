/*
 * Maps the int flags from the native library to named liveness actions the user is asked to
 * perform. Each constant is a single bit from 1 to 256, so getSet can turn a combined int into
 * several actions, while get resolves one exact value through the shared lookup map.
 */
package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.EnumSet;
import java.util.Map;

/** Represents face liveness actions. */
public enum NLivenessAction implements NEnum {

	/**
	 * A value of 3 (1 | 2) holds both the KEEP_STILL and BLINK bits.
	 */
	KEEP_STILL(1),
	BLINK(2),
	ROTATE_YAW(4),
	KEEP_ROTATING_YAW(8),
	TURN_TO_CENTER(16),
	TURN_LEFT(32),
	TURN_RIGHT(64),
	TURN_UP(128),
	TURN_DOWN(256);

	static {
		Native.register(NLivenessAction.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	private int value;
	private static final Map<Integer, NLivenessAction> lookup = NTypes.getEnumMap(NLivenessAction.class);

	private NLivenessAction(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static NLivenessAction get(int value) {
		return NTypes.getEnum(value, lookup);
	}

	public static EnumSet<NLivenessAction> getSet(int value) {
		return NTypes.getEnumSet(value, lookup, NLivenessAction.class);
	}

}
