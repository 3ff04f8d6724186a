package com.pelnenor.face.verification.client.internal;

/*
 * Enum wrapper with a native integer value. See NTypes.getEnum(int, java.util.Map) and
 * NTypes.getEnumSet(int, java.util.Map, Class).
 */
public interface NEnum {
	/**
	 * Native integer for this constant; for flag enums each value is a bit mask.
	 */
	int getValue();
}
