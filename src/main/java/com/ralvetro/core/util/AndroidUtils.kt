/*
 * Answers Android version questions by comparing the running SDK level against Build.VERSION_CODES
 * constants. Every check reads the level through an IVersionProvider, which by default returns
 * Build.VERSION.SDK_INT, so the comparisons stay separate from where the number comes from.
 */
package com.ralvetro.core.util

import android.os.Build

object AndroidUtils {
    /**
     * Private and never reassigned in this object, so every check reads the real device SDK level.
     */
    private var versionProvider: IVersionProvider = VersionProvider()

    fun osVersion(): String = versionProvider.getSdkInt().toString()


    fun isLollipop(): Boolean = versionProvider.getSdkInt() == Build.VERSION_CODES.LOLLIPOP

    fun isPreMarshmallow(): Boolean = versionProvider.getSdkInt() < Build.VERSION_CODES.M

    fun isAtLeastLollipopMR1(): Boolean = versionProvider.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP_MR1

    fun isAtLeastMarshmallow(): Boolean = versionProvider.getSdkInt() >= Build.VERSION_CODES.M

    fun isAtLeastNougat(): Boolean = versionProvider.getSdkInt() >= Build.VERSION_CODES.N

    fun isAtLeastOreo(): Boolean = versionProvider.getSdkInt() >= Build.VERSION_CODES.O

    fun isAtLeastRedVelvetCake(): Boolean = versionProvider.getSdkInt() >= Build.VERSION_CODES.R

    fun isMinVersionSatisfied(minAndroidOSVersion: Int): Boolean = versionProvider.getSdkInt() < minAndroidOSVersion

    interface IVersionProvider {
        fun getSdkInt(): Int
    }

    class VersionProvider : IVersionProvider {
        override fun getSdkInt(): Int = Build.VERSION.SDK_INT
    }
}
