/*
 * Rebuilds the sub-category fragment's one required argument from a Bundle for navigation. The
 * bundle must hold a non-null value under the category key. Every failing case throws, so a
 * returned instance always has a category.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvetro.data.model.response.PasajCategoryDTO
import java.io.Serializable

data class PassageCategorySubFragmentArgs(
    val pasajCategoryDTO: PasajCategoryDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassageCategorySubFragmentArgs {
            // Sets the bundle's class loader so a parcelled PasajCategoryDTO can be read back with
            // this module's class loader.
            bundle.classLoader = PassageCategorySubFragmentArgs::class.java.classLoader
            val __pasajCategoryDTO : PasajCategoryDTO?
            if (bundle.containsKey("pasajCategoryDTO")) {
                // The check runs reflectively on the declared class, not the stored value, so it
                // gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(PasajCategoryDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(PasajCategoryDTO::class.java)) {
                    __pasajCategoryDTO = bundle.get("pasajCategoryDTO") as PasajCategoryDTO?
                } else {
                    throw UnsupportedOperationException(PasajCategoryDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key.
                if (__pasajCategoryDTO == null) {
                    throw IllegalArgumentException("Argument \"pasajCategoryDTO\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so the caller must always supply this argument when
                // navigating.
                throw IllegalArgumentException("Required argument \"pasajCategoryDTO\" is missing and does not have an android:defaultValue")
            }
            return PassageCategorySubFragmentArgs(__pasajCategoryDTO)
        }
    }
}
