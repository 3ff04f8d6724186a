/*
 * Parses a JSON object whose values are string arrays into a map from each key to a set, dropping
 * duplicate entries. Blank input or any parse failure, including a non-array value, gives null.
 */
package com.ralvetro.android.onlineislem.extension

import org.json.JSONObject

fun String?.jsonToMapOfSet(): Map<String, HashSet<String>>? {
    try {
        if (this.isNullOrBlank()) {
            return null
        }
        val jsonString = JSONObject(this)

        val map = mutableMapOf<String, HashSet<String>>()

        for (key in jsonString.keys()) {
            val jsonArray = jsonString.getJSONArray(key)
            val set = HashSet<String>()

            for (i in 0 until jsonArray.length()) {
                set.add(jsonArray.getString(i))
            }

            map[key] = set
        }

        return map
    } catch (ex: Exception) {
        return null
    }
}
