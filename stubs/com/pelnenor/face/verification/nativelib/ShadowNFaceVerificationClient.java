// Stand-in for the native face-verification library's client functions (see FaceEngine).
// Functions not written here keep Robolectric's default: they return 0 (OK) and fill nothing.
package com.pelnenor.face.verification.nativelib;

import android.Manifest;

import com.pelnenor.face.verification.client.NFaceVerificationClient;
import com.pelnenor.face.verification.client.internal.HNObject;
import com.pelnenor.face.verification.client.internal.HNObjectByReference;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.W32APIOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@Implements(value = NFaceVerificationClient.class, isInAndroidSdk = false)
public class ShadowNFaceVerificationClient {

    /** The library "loads": its functions are these shadows, bound to the process itself. */
    @Implementation
    protected static void __staticInitializer__() throws ReflectiveOperationException {
        set("WCHAR_API", false);
        set("API_OPTIONS", W32APIOptions.ASCII_OPTIONS);
        set("NATIVE_LIBRARY", NativeLibrary.getProcess(W32APIOptions.ASCII_OPTIONS));
        set("REQUIRED_PERMISSIONS", new String[] {Manifest.permission.CAMERA, Manifest.permission.INTERNET});
    }

    private static void set(String name, Object value) throws ReflectiveOperationException {
        Field field = NFaceVerificationClient.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Implementation
    protected static int NFaceVerificationClientInitialize(int version) {
        FaceEngine.initialized = true;
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientUninitialize() {
        FaceEngine.cancel();
        FaceEngine.initialized = false;
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientCancel() {
        FaceEngine.cancel();
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientStartImportImage(Buffer image, int length, PointerByReference outKey, IntByReference outLength) {
        byte[] key = FaceEngine.startImport(bytes(image, length));
        outKey.setValue(FaceEngine.handOut(key));
        outLength.setValue(key.length);
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientStartCheckLiveness(PointerByReference image, IntByReference outLength) {
        // Neither out argument is filled here; only the liveness flag is set.
        FaceEngine.startLiveness();
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientFinishOperation(Buffer data, int length, HNObjectByReference operation) {
        return handle(FaceEngine.finish(bytes(data, length)), operation);
    }

    @Implementation
    protected static int NFaceVerificationClientVerify(Buffer template, int length, HNObjectByReference operation) {
        return handle(FaceEngine.verify(bytes(template, length)), operation);
    }

    @Implementation
    protected static int NFaceVerificationClientSetLivenessMode(int value) {
        FaceEngine.livenessMode = value;
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientGetLivenessMode(IntByReference value) {
        value.setValue(FaceEngine.livenessMode);
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientSetLivenessCustomActionSequence(Pointer sequence, int length) {
        // The length argument is ignored: the sequence is read up to its first NUL byte, in JNA's
        // default encoding.
        FaceEngine.customActionSequence = sequence.getString(0);
        return FaceEngine.OK;
    }

    @Implementation
    protected static int NFaceVerificationClientGetLivenessCustomActionSequence(PointerByReference sequence, IntByReference length) {
        // The length given back excludes the terminating NUL that handOut appends.
        sequence.setValue(FaceEngine.handOut(FaceEngine.customActionSequence));
        length.setValue(FaceEngine.customActionSequence.length());
        return FaceEngine.OK;
    }

    private static int handle(long handle, HNObjectByReference operation) {
        // A negative handle is FaceEngine's ERROR: operation is then left unset, and lastError
        // holds the reason.
        if (handle < 0) return FaceEngine.ERROR;
        operation.setValue(new HNObject(new Pointer(handle)));
        return FaceEngine.OK;
    }

    private static byte[] bytes(Buffer buffer, int length) {
        byte[] data = new byte[length];
        ((ByteBuffer) buffer).duplicate().get(data, 0, length);
        return data;
    }
}
