/*
 * Carries the optional tab navigation argument for the explore fragment and rebuilds it from a
 * Bundle. Equality, hashing and printing depend only on tab.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import android.os.Bundle
import androidx.navigation.NavArgs

class ExploreFragmentArgs(val tab: String? = null) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExploreFragmentArgs

        return tab == other.tab
    }

    override fun hashCode(): Int {
        // A null tab hashes to 0, which matches equals treating two null tabs as equal.
        return tab?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ExploreFragmentArgs(tab=$tab)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreFragmentArgs {
            bundle.setClassLoader(ExploreFragmentArgs::class.java.classLoader)

            // A missing key and a key stored as null both give a null tab.
            val tab = if (bundle.containsKey("tab")) bundle.getString("tab") else null

            return ExploreFragmentArgs(tab = tab)
        }
    }
}
