// Stand-in for the native face-verification library's error, handle and memory functions (see FaceEngine).
package com.pelnenor.face.verification.nativelib;

import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.NResult;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NResult.class, isInAndroidSdk = false)
public class ShadowNResult {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int NFaceVerificationClientGetLastErrorMessage(PointerByReference message, IntByReference length) {
        String text = FaceEngine.lastError == null ? "" : FaceEngine.lastError;
        message.setValue(FaceEngine.handOut(text));
        length.setValue(text.length());
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientUnrefHandle(HNObject handle) {
        // Unref drops the stored result, so later reads through this handle see an empty result.
        FaceEngine.results.remove(Pointer.nativeValue(handle.getPointer()));
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientFree(Pointer pointer) {
        FaceEngine.free(pointer);
        return FaceEngine.OK;
    }
}
