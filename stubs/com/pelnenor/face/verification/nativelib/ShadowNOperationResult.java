// Stand-in for the native face-verification library's operation result functions (see FaceEngine).
package com.pelnenor.face.verification.nativelib;

import com.pelnenor.face.verification.client.NOperationResult;
import com.pelnenor.face.verification.client.internal.HNObject;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NOperationResult.class, isInAndroidSdk = false)
public class ShadowNOperationResult extends ShadowNCapturePreview {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int NFaceVerificationClientResultGetTemplate(HNObject handle, PointerByReference template, IntByReference size) {
        byte[] bytes = result(handle).template;
        // A result without a template leaves both outputs unfilled but still returns OK.
        if (bytes != null) {
            template.setValue(FaceEngine.handOut(bytes));
            size.setValue(bytes.length);
        }
        return FaceEngine.OK;
    }
}
