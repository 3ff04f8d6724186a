/*
 * Wraps a native handle address as a JNA pointer type whose equality compares addresses, so a
 * handle with no address equals NULL and also equals a Java null.
 */
package com.pelnenor.face.verification.client.internal;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public final class HNObject extends PointerType {

	/**
	 * Specifies NULL instance of {@code HNObject}.
	 */
	public static final HNObject NULL = new HNObject();

	public HNObject(Pointer address) {
		super(address);
	}

	public HNObject() {
		super();
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj == null) {
			// A wrapper with no address counts as equal to null, so an empty handle can be tested
			// either way.
			return getPointer() == null ? true : false;
		} else if (!(obj instanceof HNObject)) {
			return false;
		} else {
			HNObject nobj = (HNObject) obj;

			Pointer otherPointer = nobj.getPointer();
			if (getPointer() == null) {
				return otherPointer == null;
			}
			return getPointer().equals(otherPointer);
		}
	}
}
