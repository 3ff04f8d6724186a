package com.sysabex.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * A flag from Firebase Remote Config; false when the config has no such key.
 */
fun getFirebaseRemoteConfigBoolValue(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)
