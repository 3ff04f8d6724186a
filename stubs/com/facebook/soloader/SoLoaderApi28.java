// Stand-in for com.facebook.soloader.SoLoaderApi28, a loader entry point that no SoLoader release
// on Maven Central holds: hands on to the real SoLoader.init.
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoaderApi28 {
    public static void init(Context context, boolean nativeExopackage) throws IOException {
        SoLoader.init(context, nativeExopackage);
    }
}
