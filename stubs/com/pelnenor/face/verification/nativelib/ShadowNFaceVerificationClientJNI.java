// Stand-in for the native face-verification library's JNI side (see FaceEngine): keeps the context.
package com.pelnenor.face.verification.nativelib;

import android.content.Context;
import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.pelnenor.face.verification.client.NFaceVerificationClientJNI", isInAndroidSdk = false)
public class ShadowNFaceVerificationClientJNI {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static Context getContext() {
        return FaceEngine.context;
    }

    @Implementation
    protected static void setContext(Context context, AssetManager assetManager) {
        // The asset manager is ignored, and only the context is kept.
        FaceEngine.context = context;
    }
}
