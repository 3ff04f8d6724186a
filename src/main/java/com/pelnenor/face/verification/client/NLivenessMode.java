package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.Map;

/**
 * Unlike the warning and action enums, modes are sequential values and not bit flags.
 * PASSIVE_AND_ACTIVE is its own value, 3, and is not tested as PASSIVE | ACTIVE. That is why there
 * is no getSet.
 */
public enum NLivenessMode implements NEnum {

	/** Liveness mode is not used. */
	NONE(0),
	/** Liveness mode is passive. */
	PASSIVE(1),
	/** Liveness mode is active. */
	ACTIVE(2),
	/** Liveness mode is passive and active. */
	PASSIVE_AND_ACTIVE(3),
	/** Liveness mode is simple. */
	SIMPLE(4),
	/** Liveness mode is custom. */
	CUSTOM(5);

	static {
		Native.register(NLivenessMode.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	private int value;
	private static final Map<Integer, NLivenessMode> lookup = NTypes.getEnumMap(NLivenessMode.class);

	private NLivenessMode(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * Accepts only the exact mode values 0 to 5.
	 */
	public static NLivenessMode get(int value) {
		return NTypes.getEnum(value, lookup);
	}

}
