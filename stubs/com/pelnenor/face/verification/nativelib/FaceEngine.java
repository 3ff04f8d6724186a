// Stand-in for the native face-verification library "NFaceVerificationClient" (not in the first
// commit; it can't be had). Robolectric, the host here, runs the shadows beside this file in place
// of the library's functions (robolectric.properties names them). This class is the library's
// state. What it does for real: the registration key of an image (its SHA-256), a template from a
// finished import, template checks, settings, last error, memory handed to Java. It has no camera
// and no face matcher: a live capture (verify, liveness) reports CAMERA_NOT_FOUND when the device
// has no camera, and FACE_NOT_FOUND otherwise.
package com.pelnenor.face.verification.nativelib;

import android.content.Context;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class FaceEngine {
    static final int OK = 0, ERROR = -1;
    // NStatus values
    static final int SUCCESS = 1, CAMERA_NOT_FOUND = 6, FACE_NOT_FOUND = 7;
    private static final byte[] TEMPLATE_MAGIC = {'N', 'F', 'V', 'T'};

    static Context context;
    static boolean initialized;
    static String lastError;
    static String customActionSequence = "";
    static int livenessMode;
    private static byte[] pendingImageDigest;
    private static boolean livenessPending;
    private static long nextHandle = 1;
    static final Map<Long, Result> results = new HashMap<>();
    private static final Map<Long, Memory> handedOut = new HashMap<>();

    static final class Result {
        int status;
        byte[] template;
        byte livenessScore;
    }

    private FaceEngine() {
    }

    static int fail(String message) {
        lastError = message;
        return ERROR;
    }

    /** Copies bytes to native memory that stays alive until Java frees it. */
    static Pointer handOut(byte[] data) {
        Memory memory = new Memory(Math.max(1, data.length));
        memory.write(0, data, 0, data.length);
        handedOut.put(Pointer.nativeValue(memory), memory);
        return memory;
    }

    static Pointer handOut(String text) {
        byte[] bytes = text.getBytes();
        return handOut(Arrays.copyOf(bytes, bytes.length + 1));
    }

    static void free(Pointer pointer) {
        if (pointer != null) handedOut.remove(Pointer.nativeValue(pointer));
    }

    static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an import: the key that the server is to sign is the image's digest. */
    static byte[] startImport(byte[] image) {
        pendingImageDigest = digest(image);
        return pendingImageDigest.clone();
    }

    static void startLiveness() {
        livenessPending = true;
    }

    static void cancel() {
        pendingImageDigest = null;
        livenessPending = false;
    }

    /** Finishes the started operation with the server-signed key; returns a result handle. */
    static long finish(byte[] signedKey) {
        if (pendingImageDigest == null) return fail("No operation has been started");
        if (signedKey.length == 0) return fail("The server key is empty");
        Result result = new Result();
        if (livenessPending) {
            result.status = liveCapture();
        } else {
            result.status = SUCCESS;
            byte[] template = Arrays.copyOf(TEMPLATE_MAGIC, TEMPLATE_MAGIC.length + pendingImageDigest.length);
            System.arraycopy(pendingImageDigest, 0, template, TEMPLATE_MAGIC.length, pendingImageDigest.length);
            result.template = template;
        }
        cancel();
        return newHandle(result);
    }

    /** Verifies a template made by an import against the face in front of the camera. */
    static long verify(byte[] template) {
        if (template.length != TEMPLATE_MAGIC.length + 32
                || !Arrays.equals(Arrays.copyOf(template, TEMPLATE_MAGIC.length), TEMPLATE_MAGIC)) {
            return fail("The template is not a face verification template");
        }
        Result result = new Result();
        result.status = liveCapture();
        return newHandle(result);
    }

    @SuppressWarnings("deprecation")
    private static int liveCapture() {
        return android.hardware.Camera.getNumberOfCameras() == 0 ? CAMERA_NOT_FOUND : FACE_NOT_FOUND;
    }

    private static long newHandle(Result result) {
        long handle = nextHandle++;
        results.put(handle, result);
        return handle;
    }
}
