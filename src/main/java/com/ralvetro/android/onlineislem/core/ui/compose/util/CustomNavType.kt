/*
 * Lets a Parcelable type that also has a kotlinx serializer be used as a Navigation argument. In
 * bundles the value travels as a Parcelable, while in route strings it travels as URI-encoded
 * JSON. parseValue and serializeAsValue mirror each other, with the empty string standing for
 * null.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class CustomNavType<T : Parcelable>(
    private val clazz: Class<T>,
    private val serializer: KSerializer<T>,
    nullable: Boolean = false,
) : NavType<T?>(nullable) {
    override val name: String = clazz.name

    /**
     * The class-typed getParcelable exists only from API 33; older releases fall back to the
     * untyped call.
     */
    override fun get(bundle: Bundle, key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION") bundle.getParcelable(key)
    }

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): T? = if (value.isEmpty()) {
        null
    } else {
        Json.decodeFromString(serializer, Uri.decode(value))
    }

    override fun serializeAsValue(value: T?): String = if (value == null) {
        ""
    } else {
        // URI encoding keeps JSON characters such as braces and quotes from breaking the route,
        // and parseValue decodes the string before parsing it.
        Uri.encode(Json.encodeToString(serializer, value))
    }
}
