/*
 * Maps the int flags reported by the native face verification library to named ICAO warnings. Each
 * constant holds one distinct bit, from 1 up to 268435456, so several warnings can share one int.
 * get resolves a single value and getSet resolves a combined mask, both through the shared lookup
 * map.
 */
package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.EnumSet;
import java.util.Map;

/**
 * Represents reasons, on account of which ICAO compliance can not be achieved.
 */
public enum NIcaoWarnings implements NEnum {

	/**
	 * A combined value such as 10 (2 | 8) carries both the ROLL_LEFT and YAW_LEFT bits.
	 */
	FACE_NOT_DETECTED(1),
	ROLL_LEFT(2),
	ROLL_RIGHT(4),
	YAW_LEFT(8),
	YAW_RIGHT(16),
	PITCH_UP(32),
	PITCH_DOWN(64),
	TOO_NEAR(128),
	TOO_FAR(256),
	TOO_NORTH(512),
	TOO_SOUTH(1024),
	TOO_EAST(2048),
	TOO_WEST(4096),
	SHARPNESS(8192),
	BACKGROUND_UNIFORMITY(16384),
	GRAYSCALE_DENSITY(32768),
	SATURATION(65536),
	EXPRESSION(131072),
	DARK_GLASSES(262144),
	BLINK(524288),
	MOUTH_OPEN(1048576),
	LOOKING_AWAY(2097152),
	RED_EYE(4194304),
	FACE_DARKNESS(8388608),
	UNNATURAL_SKIN_TONE(16777216),
	WASHED_OUT(33554432),
	PIXELATION(67108864),
	SKIN_REFLECTION(134217728),
	GLASSES_REFLECTION(268435456);

	static {
		Native.register(NIcaoWarnings.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	private int value;
	/**
	 * Enum constants initialize before this static field, so every constant already exists when
	 * the map is built.
	 */
	private static final Map<Integer, NIcaoWarnings> lookup = NTypes.getEnumMap(NIcaoWarnings.class);

	private NIcaoWarnings(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static NIcaoWarnings get(int value) {
		return NTypes.getEnum(value, lookup);
	}

	public static EnumSet<NIcaoWarnings> getSet(int value) {
		return NTypes.getEnumSet(value, lookup, NIcaoWarnings.class);
	}
}
