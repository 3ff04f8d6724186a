/*
 * Exposes JNA's IntegerType constructor, leaving native byte size and signedness to the caller.
 */
package com.pelnenor.face.verification.client.internal;

import com.sun.jna.IntegerType;

public class UnsignedInteger extends IntegerType {

	private static final long serialVersionUID = 1L;

	public UnsignedInteger(int size, boolean signed) {
		super(size, signed);
	}

}
