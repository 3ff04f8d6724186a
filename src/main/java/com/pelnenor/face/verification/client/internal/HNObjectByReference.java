package com.pelnenor.face.verification.client.internal;

import com.sun.jna.Native;
import com.sun.jna.ptr.ByReference;

public final class HNObjectByReference extends ByReference {

	/**
	 * Initializes a new instance of the {@code HNObjectByReference} class.
	 */
	public HNObjectByReference() {
		this(null);
	}

	/**
	 * Initializes a new instance of the {@code HNObjectByReference} class with the specified value.
	 */
	public HNObjectByReference(HNObject value) {
		// Holds one pointer-sized slot that native code fills with a handle address.
		super(Native.POINTER_SIZE);
		setValue(value);
	}

	public final void setValue(HNObject value) {
		// A null value stores a null address.
		getPointer().setPointer(0, value == null ? null : value.getPointer());
	}

	public final HNObject getValue() {
		// Always returns a new wrapper, even when the stored address is null.
		return new HNObject(getPointer().getPointer(0));
	}
}
