package com.ralvetro.android.onlineislem.core.ui.compose.util

import androidx.navigation.NavType
import kotlin.reflect.KClass

/**
 * Cache of instances of [androidx.navigation.NavType].
 */
object CustomNavTypeFactory {
    /** Cache of navigation types, keyed by [CacheKey]. */
    val cache: MutableMap<CacheKey, NavType<*>> = mutableMapOf()

    /** Whether the cached type holds a single value or a list. */
    enum class ContainerKind {
        SINGLE, LIST
    }

    /** Key to uniquely identify a type we put into the cache. */
    class CacheKey(
        private val containerKind: ContainerKind,
        private val kClass: KClass<*>,
        private val nullable: Boolean
    ) {
        /**
         * Equality covers all three fields, so the same class cached as a single value and as a
         * list, or nullable and not, gets separate entries.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other == null || other !is CacheKey) {
                return false
            }

            return containerKind == other.containerKind && kClass == other.kClass && nullable == other.nullable
        }

        /**
         * Uses the usual 31-multiplier combination over the same fields as equals, keeping equal
         * keys on equal hashes.
         */
        override fun hashCode(): Int {
            var result = containerKind.hashCode()
            result = 31 * result + kClass.hashCode()
            result = 31 * result + nullable.hashCode()

            return result
        }

        override fun toString(): String =
            "CacheKey(containerKind=$containerKind, kClass=$kClass, nullable=$nullable)"
    }
}
