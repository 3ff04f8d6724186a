/*
 * Stores and reads key-value settings in a Preferences DataStore. Each Kotlin value goes either to
 * a typed key or, for strings, enums, collections, maps and other objects, to a string key plus a
 * companion "__meta" tag that says how to rebuild it. Writes run inside one dataStore.edit
 * transaction in putSuspend; put and delete only launch the suspend versions on a background
 * scope, so they return before the change is stored. Reads take one snapshot with data.first(),
 * probe the boolean and numeric types first, then fall to the string entry and, if a tag exists,
 * to parseWithMeta. The blocking overloads wrap the suspend reads in runBlocking and hold the
 * calling thread until the read finishes.
 */
package com.sysabex.local.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * DataStore-based implementation of Pref contract
 * Provides both suspend (coroutine-safe) and blocking APIs
 *
 * Supports automatic JSON serialization for:
 * - Complex objects (POJOs, data classes)
 * - Lists, Sets and Collections (preserves element type if possible)
 * - Maps (preserves key/value types if possible)
 * - Enums (stores name + class for reconstruction)
 */
class DataStorePrefImpl @Inject constructor(context: Context) : Pref {

        /**
         * Every read and write in this class goes through this single store, and typed and string
         * keys share it.
         */
        private val dataStore = context.appDataStore

        /**
         * One Gson instance writes JSON in putSuspend and rebuilds values in getSuspend and
         * parseWithMeta, so both sides use the same default settings.
         */
        internal val gson = Gson()

        companion object

        // Background scope for async operations
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Suffix of the companion key holding type info for string-encoded values
        internal val META_SUFFIX = "__meta"

        /**
         * Save data - async execution in background thread
         * Non-blocking, returns immediately
         */
        override fun <T> put(key: String, value: T?) {
                // Run on background thread to prevent blocking
                scope.launch {
                        // Each call becomes a child of the SupervisorJob scope, so a get issued
                        // right after put may still see the old value because the edit has not run
                        // yet.
                        putSuspend(key, value)
                }
        }

        /**
         * Suspend function to save data - ideal for coroutines
         * Supports both primitive and non-primitive types via automatic JSON serialization
         */
        override suspend fun <T> putSuspend(key: String, value: T) {
                // The value and its meta tag are changed in the same edit transaction, so a
                // reader's snapshot sees both or neither.
                dataStore.edit { preferences ->
                        when (value) {
                                // Null clears only the string entry and its tag, which covers
                                // every value that putSuspend stores as a string.
                                null -> {
                                        // Remove both value and meta tag
                                        preferences.remove(stringPreferencesKey(key))
                                        preferences.remove(stringPreferencesKey(key + META_SUFFIX))
                                }
                                is String -> {
                                        preferences[stringPreferencesKey(key)] = value
                                        // Dropping the tag matters: a string written over an old
                                        // enum or JSON value would otherwise be read back through
                                        // parseWithMeta with the stale tag.
                                        preferences.remove(stringPreferencesKey(key + META_SUFFIX))
                                }
                                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                                is Int -> preferences[intPreferencesKey(key)] = value
                                is Long -> preferences[longPreferencesKey(key)] = value
                                is Float -> preferences[floatPreferencesKey(key)] = value
                                is Double -> preferences[doublePreferencesKey(key)] = value

                                // Date support (stored as epoch millis)
                                is Date -> preferences[longPreferencesKey(key)] = value.time

                                // Enum support (store name + class)
                                is Enum<*> -> {
                                        // Only the constant's name is stored, and the tag carries
                                        // the class so parseWithMeta can look that name up.
                                        preferences[stringPreferencesKey(key)] = value.name
                                        // A constant with its own body has an anonymous subclass
                                        // as its runtime class, and that class has isEnum false,
                                        // so the superclass (the declared enum) is named instead,
                                        // e.g. tag "ENUM:com.example.Mode".
                                        preferences[stringPreferencesKey(key + META_SUFFIX)] =
                                                "ENUM:${value::class.java.let { if (it.isEnum) it else it.superclass }.name}"
                                        TLogger.d("DataStore: Saved enum $key = ${value.name} (${value::class.java.simpleName})")
                                }

                                // Auto-serialize sets, collections and maps via JSON,
                                // storing element class names for preserving generic types
                                is Set<*> -> {
                                        // This branch must come before the Collection one, because
                                        // every Set is also a Collection and would otherwise be
                                        // tagged LIST and read back as a List.
                                        try {
                                                // If toJson throws, nothing is written for this key,
                                                // and any earlier value and tag stay as they were.
                                                val jsonString = gson.toJson(value)
                                                val jsonKey = stringPreferencesKey(key)
                                                preferences[jsonKey] = jsonString

                                                // The element class comes from the first element
                                                // only: setOf("a", "b") gives
                                                // "SET:java.lang.String", and emptySet() gives
                                                // "SET:java.lang.Object".
                                                val eCls =
                                                        value.firstOrNull()
                                                                ?.javaClass
                                                                ?.name
                                                                ?: Object::class
                                                                .java.name
                                                preferences[stringPreferencesKey(key + META_SUFFIX)] =
                                                        "SET:$eCls"
                                        } catch (e: Exception) {
                                                // The failure is logged and reported but not
                                                // rethrown, so neither the put call nor its caller
                                                // sees an error.
                                                TLogger.e(
                                                        "Failed to serialize Set for key=$key: ${e.message}",
                                                        e
                                                )
                                                FCrashlytics.logException(
                                                        "DataStore Set serialization failed",
                                                        e
                                                )
                                        }
                                }

                                is Collection<*> -> {
                                        // Any other Collection, such as a List or an ArrayDeque,
                                        // is tagged LIST and reads back as a List whatever its
                                        // original kind.
                                        try {
                                                val jsonString = gson.toJson(value)
                                                val jsonKey = stringPreferencesKey(key)
                                                preferences[jsonKey] = jsonString

                                                // A mixed list is tagged by its first element:
                                                // listOf(1, "x") gets "LIST:java.lang.Integer". On
                                                // read, Gson throws on "x", and parseWithMeta then
                                                // returns the raw JSON text.
                                                val eCls =
                                                        value.firstOrNull()
                                                                ?.javaClass
                                                                ?.name
                                                                ?: Object::class
                                                                .java.name
                                                preferences[stringPreferencesKey(key + META_SUFFIX)] =
                                                        "LIST:$eCls"
                                        } catch (e: Exception) {
                                                TLogger.e(
                                                        "Failed to serialize Collection for key=$key: ${e.message}",
                                                        e
                                                )
                                                FCrashlytics.logException(
                                                        "DataStore Collection serialization failed",
                                                        e
                                                )
                                        }
                                }

                                is Map<*, *> -> {
                                        try {
                                                // Gson writes a map as a JSON object, so keys become
                                                // JSON strings, and the key class in the tag lets
                                                // the reader convert them back. For example, mapOf(1
                                                // to true) is stored as {"1":true} with tag
                                                // "MAP:java.lang.Integer:java.lang.Boolean".
                                                val jsonString = gson.toJson(value)
                                                val jsonKey = stringPreferencesKey(key)
                                                preferences[jsonKey] = jsonString

                                                // Both the key class and the value class come from
                                                // the first entry; an empty map gives
                                                // "MAP:java.lang.Object:java.lang.Object".
                                                val sampleEntry =
                                                        value.entries
                                                                .firstOrNull()
                                                val kCls =
                                                        sampleEntry?.key
                                                                ?.javaClass
                                                                ?.name
                                                                ?: Object::class
                                                                .java.name
                                                val vCls =
                                                        sampleEntry?.value
                                                                ?.javaClass
                                                                ?.name
                                                                ?: Object::class
                                                                .java.name
                                                preferences[stringPreferencesKey(key + META_SUFFIX)] =
                                                        "MAP:$kCls:$vCls"
                                        } catch (e: Exception) {
                                                TLogger.e(
                                                        "Failed to serialize Map for key=$key: ${e.message}",
                                                        e
                                                )
                                                FCrashlytics.logException(
                                                        "DataStore Map serialization failed",
                                                        e
                                                )
                                        }
                                }

                                else -> {
                                        // Auto-serialize any non-primitive object via JSON
                                        try {
                                                // Any other value is stored as JSON under its exact
                                                // runtime class name. Reading it back needs
                                                // Class.forName to load that name, or parseWithMeta
                                                // returns the raw JSON string.
                                                val stringKey = stringPreferencesKey(key)
                                                preferences[stringKey] = gson.toJson(value)
                                                preferences[
                                                        stringPreferencesKey(
                                                                key + META_SUFFIX
                                                        )] = "OBJ:${value::class.java.name}"
                                        } catch (e: Exception) {
                                                TLogger.e(
                                                        "Failed to serialize for key=$key: ${e.message}",
                                                        e
                                                )
                                                FCrashlytics.logException(
                                                        "DataStore serialization failed",
                                                        e
                                                )
                                        }
                                }
                        }
                }
        }

        /**
         * Get data - blocking
         * Supports both primitive and non-primitive types via automatic JSON deserialization
         */
        override fun <T> get(key: String): T? {
                // The calling thread waits until the suspend read completes. Dispatchers.IO moves
                // the read off the caller, but the wait stays on it.
                return runBlocking(Dispatchers.IO) { getSuspend<T>(key) }
        }

        /**
         * Suspend function to get data - ideal for coroutines
         * Supports both primitive and non-primitive types via automatic JSON deserialization
         */
        override suspend fun <T> getSuspend(key: String): T? {
                // The snapshot is taken once, so every probe below looks at the same state even if
                // a write lands meanwhile.
                val preferences = dataStore.data.first()

                // Keys match by name whatever their type, so each probe takes only a value of its own
                // type. Order matters if a key can be both (shouldn't happen in practice)
                (preferences.asMap()[booleanPreferencesKey(key)] as? Boolean)?.let {
                        // The cast to T is unchecked and erased, so it never fails here; a wrong T
                        // shows up as a ClassCastException where the caller uses the value.
                        @Suppress("UNCHECKED_CAST")
                        return it as? T
                }
                (preferences.asMap()[intPreferencesKey(key)] as? Int)?.let {
                        @Suppress("UNCHECKED_CAST")
                        return it as? T
                }
                (preferences.asMap()[longPreferencesKey(key)] as? Long)?.let {
                        // A Date written by putSuspend is stored as epoch millis under a long key,
                        // so it comes back here as a Long, not a Date.
                        @Suppress("UNCHECKED_CAST")
                        return it as? T
                }
                (preferences.asMap()[floatPreferencesKey(key)] as? Float)?.let {
                        @Suppress("UNCHECKED_CAST")
                        return it as? T
                }
                (preferences.asMap()[doublePreferencesKey(key)] as? Double)?.let {
                        @Suppress("UNCHECKED_CAST")
                        return it as? T
                }

                // Check for string-based data (includes auto-serialized JSON objects, collections,
                // and enum names)
                val stringValue = preferences[stringPreferencesKey(key)]
                // A string entry may be plain text, JSON, or an enum name written by putSuspend,
                // and the companion tag decides which.
                if (stringValue != null) {
                        val meta = preferences[stringPreferencesKey(key + META_SUFFIX)]
                        // No tag means the entry was written as a plain String, so it comes back
                        // as text unless it looks like JSON.
                        if (meta == null) {
                                return try {
                                        // Only the first character is checked: text starting with
                                        // "{" or "[" is parsed as JSON, and anything else, e.g.
                                        // "en-US", is returned unchanged.
                                        if (stringValue.startsWith("{") ||
                                                        stringValue.startsWith("[")
                                        ) {
                                                // Parsing to Any gives Gson's generic forms: objects
                                                // become maps, arrays become lists, and numbers
                                                // become Doubles, so "[1,2]" comes back as a list of
                                                // 1.0 and 2.0.
                                                val obj = gson.fromJson(stringValue, Any::class.java)
                                                @Suppress("UNCHECKED_CAST")
                                                return obj as? T
                                        } else {
                                                // Values without meta tag that aren't JSON are
                                                // returned as plain strings
                                                @Suppress("UNCHECKED_CAST")
                                                return stringValue as? T
                                        }
                                } catch (e: Exception) {
                                        // Text that starts like JSON but is not valid, e.g.
                                        // "{abc", makes fromJson throw and is returned as the
                                        // plain string.
                                        @Suppress("UNCHECKED_CAST")
                                        stringValue as? T
                                }
                        } else {
                                return try {
                                        // With a tag present, parseWithMeta rebuilds the typed
                                        // value from the stored text.
                                        val obj = parseWithMeta(stringValue, meta)
                                        @Suppress("UNCHECKED_CAST") obj as? T
                                } catch (e: Exception) {
                                        // An exception here makes the read return null, unlike the
                                        // untagged path, which falls back to the string.
                                        TLogger.d("Failed to parse key=$key: ${e.message}")
                                        FCrashlytics.logException("Failed to parse key=$key", e)
                                        null
                                }
                        }
                }

                // Reached when no entry of any probed type exists under the key.
                return null
        }

        /**
         * Get data with default value - blocking
         * Supports both primitive and non-primitive types via automatic JSON deserialization
         */
        override fun <T> get(key: String, defaultValue: T): T {
                // This has the same blocking wait as get(key), with the default applied inside the
                // suspend read.
                return runBlocking(Dispatchers.IO) { getSuspend(key, defaultValue) }
        }

        /**
         * Suspend function to get data with default value - ideal for coroutines
         * Supports both primitive and non-primitive types via automatic JSON deserialization
         */
        override suspend fun <T> getSuspend(key: String, defaultValue: T): T {
                // A String default asks for the stored text itself: an untagged string that looks
                // like JSON (a saved mock list or endpoint map) comes back as written, not parsed.
                if (defaultValue is String) {
                        // Only a String default takes this path; any other T goes straight to the
                        // full read below.
                        val preferences = dataStore.data.first()
                        // Read from this one snapshot: a second read could see a write that
                        // landed in between and parse it.
                        if (preferences[stringPreferencesKey(key + META_SUFFIX)] == null) {
                                // With no tag, the stored string is returned as is, even if it
                                // starts with "{" or "[". Stored "[1,2]" with default "" returns
                                // "[1,2]", not a parsed list, and a missing entry returns the
                                // default.
                                @Suppress("UNCHECKED_CAST")
                                return (preferences[stringPreferencesKey(key)] ?: defaultValue) as T
                        }
                }
                // A tagged string or any non-String default goes through the full read, which
                // takes its own snapshot. The default covers both a missing key and a null result
                // from a failed tagged parse.
                return getSuspend<T>(key) ?: defaultValue
        }

        /** Delete data by key - async execution */
        override fun delete(key: String) {
                // Like put, this returns before the removal runs, so an immediate get may still
                // see the value.
                scope.launch { deleteSuspend(key) }
        }

        /**
         * Suspend function to delete data - ideal for coroutines Deletes all possible value types
         * (string, boolean, int, long, float, double) and any auto-serialized complex objects
         */
        override suspend fun deleteSuspend(key: String) {
                // Because keys compare by name, any one of these typed removes clears the entry
                // whatever type it holds. All removals share one transaction.
                dataStore.edit { preferences ->
                        preferences.remove(stringPreferencesKey(key))
                        // The tag lives under its own name, key plus "__meta", so it needs its own
                        // removal.
                        preferences.remove(stringPreferencesKey(key + META_SUFFIX))
                        preferences.remove(booleanPreferencesKey(key))
                        preferences.remove(intPreferencesKey(key))
                        preferences.remove(longPreferencesKey(key))
                        preferences.remove(floatPreferencesKey(key))
                        preferences.remove(doublePreferencesKey(key))
                }
        }

        // Rebuilds a value from its JSON/name form using the stored meta tag;
        // falls back to the raw string when the tag is unknown or parsing fails
        private fun parseWithMeta(raw: String, meta: String): Any? =
                try {
                        // The tag prefix selects how the string is rebuilt, and the first matching
                        // branch wins.
                        when {
                                meta.startsWith("ENUM:") -> {
                                        val clsName = meta.removePrefix("ENUM:")
                                        // Class.forName throws if the named class cannot be
                                        // loaded, and the outer catch then hands back the raw
                                        // text.
                                        val cls = Class.forName(clsName)

                                        // The value must exactly match a constant name, or the
                                        // lookup throws. The outer catch then returns the raw string.
                                        @Suppress("UNCHECKED_CAST") val enumCls = cls as Class<out Enum<*>>

                                        // The name is matched against the class's constants, e.g.
                                        // raw "DARK" with tag "ENUM:com.example.Mode" gives
                                        // Mode.DARK.
                                        val result = enumCls.enumConstants!!.first { it.name == raw }
                                        TLogger.d("DataStore: Parsed enum from '$raw' to $result")
                                        result
                                }
                                meta.startsWith("OBJ:") -> {
                                        // Gson builds an instance of the stored class from the
                                        // JSON, so tag "OBJ:com.example.User" yields a User.
                                        val cls = Class.forName(meta.removePrefix("OBJ:"))
                                        gson.fromJson(raw, cls)
                                }
                                meta.startsWith("LIST:") -> {
                                        val eCls = Class.forName(meta.removePrefix("LIST:"))
                                        // The element class makes Gson build a typed List instead
                                        // of generic maps and Doubles, e.g. "[1,2]" with
                                        // "LIST:java.lang.Integer" gives Integers 1 and 2.
                                        val type: Type =
                                                TypeToken.getParameterized(List::class.java, eCls).type
                                        gson.fromJson(raw, type)
                                }
                                meta.startsWith("SET:") -> {
                                        val eCls = Class.forName(meta.removePrefix("SET:"))
                                        // Sets work the same way, and because Gson returns a Set,
                                        // duplicate items in the JSON array collapse into one
                                        // element.
                                        val type: Type =
                                                TypeToken.getParameterized(Set::class.java, eCls).type
                                        gson.fromJson(raw, type)
                                }
                                meta.startsWith("MAP:") -> {
                                        // Class names contain no colon, so the split yields the
                                        // key class and then the value class; a missing part falls
                                        // back to Object.
                                        val parts = meta.removePrefix("MAP:").split(":")
                                        val kCls =
                                                Class.forName(parts.getOrNull(0) ?: Object::class.java.name)
                                        val vCls =
                                                Class.forName(parts.getOrNull(1) ?: Object::class.java.name)
                                        val type: Type =
                                                TypeToken.getParameterized(Map::class.java, kCls, vCls).type
                                        // Gson converts the JSON string keys to the key class, so
                                        // "1" becomes Integer 1 for a java.lang.Integer key tag.
                                        gson.fromJson(raw, type)
                                }
                                else -> raw
                        }
                } catch (e: Exception) {
                        // Because every exception is caught here, the tagged path in getSuspend
                        // receives the raw string rather than null when a class or name cannot be
                        // resolved.
                        raw
                }
}
