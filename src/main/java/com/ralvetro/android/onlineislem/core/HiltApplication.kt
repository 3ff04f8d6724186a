/*
 * Marks the application class for Hilt, whose generated base class Hilt_HiltApplication sets up
 * dependency injection.
 */
package com.ralvetro.android.onlineislem.core

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication()
