// Stand-in for the native face-verification library's preview and result functions (see FaceEngine).
package com.pelnenor.face.verification.nativelib;

import com.pelnenor.face.verification.client.NCapturePreview;
import com.pelnenor.face.verification.client.internal.HNObject;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NCapturePreview.class, isInAndroidSdk = false)
public class ShadowNCapturePreview {

    @Implementation
    protected static void __staticInitializer__() {
    }

    static FaceEngine.Result result(HNObject handle) {
        FaceEngine.Result result = FaceEngine.results.get(Pointer.nativeValue(handle.getPointer()));
        // An unknown or already released handle reads as an empty result, status 0 and score 0,
        // and still returns OK.
        return result != null ? result : new FaceEngine.Result();
    }

    @Implementation
    protected static int NFaceVerificationClientCapturePreviewGetStatus(HNObject handle, IntByReference status) {
        status.setValue(result(handle).status);
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientCapturePreviewGetLivenessScore(HNObject handle, ByteByReference score) {
        score.setValue(result(handle).livenessScore);
        return FaceEngine.OK;
    }
}
