package com.pelnenor.face.verification.client.internal;

import com.sun.jna.ptr.ByReference;

/** Boolean reference class. */
public class BooleanByReference extends ByReference {

	/** Initializes new instance of {@code BooleanByReference} and sets its value to false. */
	public BooleanByReference() {
		this(false);
	}

	/** Initializes new instance of {@code BooleanByReference} with the specified value. */
	public BooleanByReference(boolean value) {
		// The value is held as a 4-byte native int, so native code sees a C-style boolean of 1 or
		// 0.
		super(4);
		setValue(value);
	}

	/** Sets value. */
	public void setValue(boolean value) {
		getPointer().setInt(0, value ? 1 : 0);
	}

	/** Returns value. */
	public boolean getValue() {
		// Any nonzero int written by native code reads as true, not just 1.
		return getPointer().getInt(0) != 0;
	}
}
