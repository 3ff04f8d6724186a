/*
 * Loads the native library with System.loadLibrary and declares JNI calls that store and fetch the
 * Android Context; a load failure is only printed.
 */
package com.pelnenor.face.verification.client;

import android.content.Context;
import android.content.res.AssetManager;

final class NFaceVerificationClientJNI {
	
	public static final String DLL_NAME = "NFaceVerificationClient";
	
	static {
		try {
			System.loadLibrary(DLL_NAME);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	private NFaceVerificationClientJNI() {
		
	}
	
	static native Context getContext();
	
	static native void setContext(Context context, AssetManager assetManager);
}
