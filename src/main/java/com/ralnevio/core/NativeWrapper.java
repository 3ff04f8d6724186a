/*
 * Java side of a native library. It loads "AndroidSdk" once behind a static singleton and forwards
 * public calls to native methods. The Process and image getters catch exceptions, log them and
 * return null. Native code can also call back into a caller-supplied object: SetSender wraps that
 * object in RequestResponseTransceiver, whose send finds a method named "send" by reflection and
 * invokes it. The @Keep annotations keep these class and member names through code shrinking, so
 * name-based lookups still find them. initNativeWrapper must succeed before getNativeWrapper
 * returns anything but null.
 */
package com.ralnevio.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.ralnevio.core.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@Keep
public class NativeWrapper {
    private final String DEBUG = "NativeWrapper";
    /**
     * Stays null until the library has loaded successfully.
     */
    private static NativeWrapper instance;

    /**
     * When loading fails the instance is cleared and null is returned, so a later call tries to
     * load the library again.
     */
    public static NativeWrapper initNativeWrapper() {
        if (instance == null) {
            instance = new NativeWrapper();
            if (!instance.init()) {
                instance = null;
            }
        }
        return instance;
    }

    private boolean init() {
        //Load shared lib files
        try {
            System.loadLibrary("AndroidSdk");
            RegulaLog.d(DEBUG, "Native wrapper created v.8.3.14528");
            return true;
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "NativeWrapper creating failed!", e);
            return false;
        } catch (UnsatisfiedLinkError e) {
            RegulaLog.e( DEBUG, "NativeWrapper creating failed!", new Exception(e));
            return false;
        }
    }

    public String Process(Context reader, int message, byte[] imgContainerRequest, String sendingProperties) {
        try {
            return NativeWrapper.process(reader, message, imgContainerRequest, sendingProperties);
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "Failed on command:" + message, e);
            return null;
        }
    }

    /**
     * Differs from the overload above by taking an ImageResult array and by its argument order;
     * like the other Process overload it returns null on any exception.
     */
    public String Process(Context reader, int message, ImageResult[] results, String sendingProperties, byte[] imgContainerRequest) {
        try {
            return NativeWrapper.processImgContainer(reader, message, results, sendingProperties, imgContainerRequest);
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "Failed on command:" + message, e);
            return null;
        }
    }

    public Bitmap GetImageResults(android.content.Context reader) {
        try {
            return NativeWrapper.getImageResults(reader);
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "GetImageResults error", e);
            return null;
        }
    }

    public Bitmap[] GetDocumentImages(android.content.Context reader) {
        try {
            return NativeWrapper.getDocumentImages(reader);
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "GetDocumentImages error", e);
            return null;
        }
    }

    public ImageResult[] GetRichDocumentImages(android.content.Context reader) {
        try {
            return NativeWrapper.getRichDocumentImages(reader);
        } catch (Exception e) {
            RegulaLog.e( DEBUG, "GetRichDocumentImages error", e);
            return null;
        }
    }

    /**
     * This and the remaining delegating methods catch nothing, so exceptions from native code
     * reach the caller.
     */
    public String ReadRFID(String sendingProperties) {
        return readRfid(sendingProperties);
    }

    public void SetSender(Object sender) {
        // Each call builds a new wrapper around the given object and hands it to native code.
        setSender(new RequestResponseTransceiver(sender));
    }

    public void AddPKDCertificates(PKDCertificate[] certificates) {
        addPKDCertificates(certificates);
    }

    public void ClearPKDCertificates() {
        clearPKDCertificates();
    }

    /**
     * Call send Method to get data
     */
    @Keep
    private class RequestResponseTransceiver {

        Object callback = null;

        RequestResponseTransceiver(Object callback) {
            this.callback = callback;
        }

        /**
         * Looks the method up again on every call and casts its result; a failed invocation yields
         * null.
         */
        RequestResponse send(RequestResponse webRequest) {
            return (RequestResponse) executeCallback(
                    callback, getExecutionCallbackMethod(callback, "send", Object.class), webRequest);
        }
    }

    /**
     * return the Method declared on the callback's class
     *
     * @param callback   object whose class is searched for the method
     * @param methodName name of the method to find
     * @param signature  method parameters to find certain method
     */
    private Method getExecutionCallbackMethod(Object callback, String methodName, Class<?>... signature) {
        // getDeclaredMethod finds only methods declared on the callback's own class, not inherited
        // ones, and the parameter list must be exactly (Object). Either lookup failure is rethrown
        // as a NullPointerException with a message.
        Class<?> cls = null;
        Method method = null;
        try {
            cls = Class.forName(callback.getClass().getName());
            method = cls.getDeclaredMethod(methodName, signature);
        } catch (ClassNotFoundException exp) {
            throw new NullPointerException("Make sure that class '" + callback.getClass().getName() + "' is exist");
        } catch (NoSuchMethodException exp) {
            throw new NullPointerException("Make sure that called method '" + methodName + "' is implemented");
        }
        return method;
    }

    /**
     * Execute call back method
     *
     * @param declaredMethod method to invoke on the callback
     * @param args           execution method parameter
     */
    private Object executeCallback(Object callback, Method declaredMethod, Object... args) {
        try {
            // Exceptions from reflection or from inside the callback are logged at debug level and
            // turned into a null result.
            return declaredMethod.invoke(callback, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            RegulaLog.d(DEBUG,"callback method has not been called: " + e.getMessage());
        }
        return null;
    }

    /**
     * The native methods are bound from the loaded library; calling any of them before loading
     * succeeds throws UnsatisfiedLinkError.
     */
    private static native Bitmap getImageResults(android.content.Context readerObj);

    private static native Bitmap[] getDocumentImages(android.content.Context readerObj);

    private static native ImageResult[] getRichDocumentImages(android.content.Context readerObj);

    private static native String process(android.content.Context readerObj, int message, byte[] imgContainerRequest, String sendingProperties);

    private static native String processImgContainer(android.content.Context readerObj, int message, ImageResult[] imgContainer, String sendingProperties, byte[] imgContainerRequest);

    private native String readRfid(String sendingProperties);

    private native void setSender(RequestResponseTransceiver sendProperties);

    private native void addPKDCertificates(PKDCertificate[] certificateArray);

    private native void clearPKDCertificates();

    /**
     * Sets a static flag, so it switches logging for all callers of the log helper, not just this
     * instance.
     */
    public void setEnableLogs(boolean enable) {
        RegulaLog.isEnableLog = enable;
    }

    public static NativeWrapper getNativeWrapper() {
        return instance;
    }

}
