/*
 * Holds a mutable key and value, either of which may be null, and of builds a pair from both.
 */
package com.ralvetro.data.model.core

class KeyValuePair<K, V>(var key: K? = null, var value: V? = null) {
    companion object {

        fun <K, V> of(key: K, value: V): KeyValuePair<K, V> {
            return KeyValuePair(key, value)
        }

    }
}
