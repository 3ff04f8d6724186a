package com.ralnevio.common.references;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegCommonLog;

import java.lang.reflect.Method;

/**
 * Calls methods found by name at run time, so that modules loaded by name (the native core, the
 * BLE device API) need not be present at build time. A missing target or method, or a call that
 * throws, gives null.
 */
public final class ReferenceManager {
    private ReferenceManager() {}

    /**
     * The method of that name and parameter types on target's class (target may itself be a
     * Class, for static methods). Null when target is null or has no such method.
     */
    @Nullable
    public static Method getExecutionCallbackMethod(@Nullable Object target, String methodName, Class<?>... signature) {
        if (target == null) return null;
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        try {
            return cls.getMethod(methodName, signature);
        } catch (NoSuchMethodException e) {
            try {
                Method method = cls.getDeclaredMethod(methodName, signature);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ex) {
                RegCommonLog.E(ex);
                return null;
            }
        }
    }

    /**
     * Invokes method on target (null for a static method). Null when there is no method or the
     * call fails.
     */
    @Nullable
    public static Object executeCallback(@Nullable Object target, @Nullable Method method, Object... args) {
        if (method == null) return null;
        try {
            return method.invoke(target, args);
        } catch (Throwable e) {
            RegCommonLog.E(e instanceof Exception ? (Exception) e : new Exception(e));
            return null;
        }
    }
}
