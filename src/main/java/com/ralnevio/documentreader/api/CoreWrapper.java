/*
 * Single bridge to the native core, reaching NativeWrapper only through ReferenceManager
 * reflection calls. initializeCoreWrapper must run first, and getInstance returns null until it
 * succeeds. The constructor calls initNativeWrapper and throws NullPointerException on a null
 * result. Each later call fetches the native object, looks up a method by name and parameter
 * types, and invokes it, casting the result to String where a response is expected.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.references.ReferenceManager;
import com.ralnevio.core.NativeWrapper;

import java.lang.reflect.Array;

class CoreWrapper {

    private static CoreWrapper coreWrapper;
    private final String CLASS_NATIVE_WRAPPER = "com.ralnevio.core.NativeWrapper";

    /**
     * Repeated calls keep the first instance. When the constructor throws, the field stays null,
     * so a later call tries again.
     */
    protected static void initializeCoreWrapper() throws NullPointerException {
        DocumentReader.Instance().LOG.d("initializeCoreWrapper");
        if (coreWrapper == null) {
            coreWrapper = new CoreWrapper();
        }
    }

    private CoreWrapper() throws NullPointerException {
        Object initialized = ReferenceManager.executeCallback(null, ReferenceManager.getExecutionCallbackMethod(NativeWrapper.class, "initNativeWrapper"));
        if (initialized == null) {
            throw new NullPointerException("Core was not initialized. API and Core versions are not compatible");
        }
    }

    /**
     * Fetched again on every call rather than cached; a null result is treated as a version
     * mismatch.
     */
    private Object getNativeWrapper(){
        Object nativeWrapper = ReferenceManager.executeCallback(null, ReferenceManager.getExecutionCallbackMethod(NativeWrapper.class, "getNativeWrapper"));
        if (nativeWrapper == null) {
            throw new NullPointerException("API and Core versions are not compatible");
        }
        return nativeWrapper;
    }

    public void setEnableLogs(boolean value){
        Object nativeWrapper = getNativeWrapper();
        ReferenceManager.executeCallback(nativeWrapper, ReferenceManager.getExecutionCallbackMethod(nativeWrapper, "setEnableLogs", boolean.class), value);
    }

    /**
     * Untyped form passed to the native side; DataTransceiver is the typed form callers implement.
     */
    @Keep
    interface DataTransceiverWrapper {

        @Keep
        Object send(Object request);
    }

    @Keep
    public interface DataTransceiver {

        @Keep
        RequestResponseData send(RequestResponseData request);
    }

    String Process(Context ctx, int commandType, byte[] image, String params) {
        Object nativeWrapper = getNativeWrapper();
        return (String) ReferenceManager.executeCallback(nativeWrapper, ReferenceManager.getExecutionCallbackMethod(nativeWrapper, "Process",
                Context.class, int.class, byte[].class, String.class), ctx, commandType, image, params);
    }

    /**
     * Delegates with a null Context.
     */
    String Process(int commandType, byte[] image, String params) {
        return Process(null, commandType, image, params);
    }

    /**
     * Converts each CoreImageData to an ImageResult and fills an array whose runtime type is
     * ImageResult[]. That array's class is used in the method lookup, so it matches the native
     * Process that takes that array type. The trailing byte array argument is passed as null.
     */
    String Process(int commandType, @NonNull CoreImageData[] coreImageData, String params) {
        Object[] coreImageResult = (Object[]) Array.newInstance(CoreImageData.getImageResultClass(), coreImageData.length);
        for (int i = 0; i < coreImageData.length; i++) {
            Array.set(coreImageResult, i, coreImageData[i].getImageResult());
        }
        Object nativeWrapper = getNativeWrapper();
        return (String) ReferenceManager.executeCallback(nativeWrapper, ReferenceManager.getExecutionCallbackMethod(nativeWrapper, "Process",
                Context.class, int.class, coreImageResult.getClass(), String.class, byte[].class), null, commandType, coreImageResult, params, null);
    }

    String ReadRFID(String params) {
        Object nativeWrapper = getNativeWrapper();
        return (String) ReferenceManager.executeCallback(nativeWrapper, ReferenceManager.getExecutionCallbackMethod(nativeWrapper, "ReadRFID", String.class), params);
    }

    void SetSender(final DataTransceiver transceiverImpl) {
        Object nativeWrapper = getNativeWrapper();
        Object[] transceiverImplWrapped = new Object[1];
        // Adapts the typed transceiver: the raw request is wrapped into RequestResponseData, sent,
        // and the raw response is unwrapped and returned.
        transceiverImplWrapped[0] = new DataTransceiverWrapper(){
            @Override
            public Object send(Object request) {
                RequestResponseData requestResponseData = new RequestResponseData();
                requestResponseData.setRequestResponse(request);
                return transceiverImpl.send(requestResponseData).getRequestResponse();
            }
        };
        // The native method is looked up with a single Object parameter, and the wrapper is passed
        // inside a one-element array.
        ReferenceManager.executeCallback(nativeWrapper, ReferenceManager.getExecutionCallbackMethod(nativeWrapper, "SetSender", new Class[]{Object.class}), transceiverImplWrapped);
    }

    public static CoreWrapper getInstance() {
        return coreWrapper;
    }
}
