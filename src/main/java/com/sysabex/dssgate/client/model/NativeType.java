/*
 * Names the client platform; the parser turns any unknown name into UNDEFINED.
 */
package com.sysabex.dssgate.client.model;

public enum NativeType {
    IOS, ANDROID, IOS_WIDGET, ANDROID_WIDGET, WEB, UNDEFINED;

    public static NativeType valueOfNativeType(final String nativeType) {
        try {
            // valueOf matches names exactly and by case, so "android" or null throws and is caught
            // as UNDEFINED.
            return valueOf(nativeType);
        } catch (final Exception e) {
            return NativeType.UNDEFINED;
        }
    }

    public boolean isAndroid() {
        return this.equals(ANDROID);
    }

    public boolean isIOS() {
        return this.equals(IOS);
    }

    public boolean isWidget() {
        return this.equals(ANDROID_WIDGET) || this.equals(IOS_WIDGET);
    }
}
