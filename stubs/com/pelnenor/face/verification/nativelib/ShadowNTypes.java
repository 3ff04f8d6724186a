// Stand-in for the native face-verification library's callback-pointer function (see FaceEngine).
package com.pelnenor.face.verification.nativelib;

import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.CallbackThreadInitializer;
import com.sun.jna.Pointer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

@Implements(value = NTypes.class, isInAndroidSdk = false)
public class ShadowNTypes {

    @Implementation
    protected static void __staticInitializer__() throws ReflectiveOperationException {
        Field field = NTypes.class.getDeclaredField("callbackThreadInitializer");
        field.setAccessible(true);
        // Callbacks from native threads attach as daemon threads in the current thread's group,
        // without detaching.
        field.set(null, new CallbackThreadInitializer(true, false, null, Thread.currentThread().getThreadGroup()));
    }

    @Implementation
    protected static Pointer NFaceVerificationClientGetPointer(Callback callback) {
        return CallbackReference.getFunctionPointer(callback);
    }
}
