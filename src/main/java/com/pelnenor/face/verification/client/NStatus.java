/*
 * Names the int status codes that the native library reports for an operation. get turns a raw
 * code into its constant through the lookup map. The codes run from 0 to 14, with INTERNAL_ERROR
 * set apart at 999.
 */
package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.Map;

public enum NStatus implements NEnum {

	NONE(0),
	SUCCESS(1),
	TIMEOUT(2),
	CANCELED(3),
	BAD_QUALITY(4),
	MATCH_NOT_FOUND(5),
	CAMERA_NOT_FOUND(6),
	FACE_NOT_FOUND(7),
	LIVENESS_CHECK_FAILED(8),
	BAD_SHARPNESS(9),
	TOO_NOISY(10),
	BAD_LIGHTINING(11),
	OCCLUSION(12),
	BAD_POSE(13),
	TOO_MANY_OBJECTS(14),
	INTERNAL_ERROR(999);

	static {
		Native.register(NStatus.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	private int value;
	/**
	 * Keyed by getValue, so each code must stay unique for get to pick a single constant.
	 */
	private static final Map<Integer, NStatus> lookup = NTypes.getEnumMap(NStatus.class);

	private NStatus(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}

	public static NStatus get(int value) {
		return NTypes.getEnum(value, lookup);
	}

}
