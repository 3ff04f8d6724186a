/*
 * Wraps one PasajCategoryDTO in NavDirections so a NavController can carry it to the destination
 * of a single action. The companion factory is the only public way in. The private data class
 * holds the DTO and packs it into a new Bundle each time arguments is read.
 */
package com.ralvetro.android.onlineislem

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.ralvetro.data.model.response.PasajCategoryDTO
import java.io.Serializable

@StabilityInferred(parameters = 1)
class NavigationPassageSubcategoryDirections private constructor() {
    private data class ActionToNavigationSubCategory(
        private val pasajCategoryDTO: PasajCategoryDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_sub_category

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check runs on the declared class, so every call takes the same branch.
            // Parcelable is tried first, so a type that implements both is stored as Parcelable
            // under the key the receiver reads.
            if (Parcelable::class.java.isAssignableFrom(PasajCategoryDTO::class.java)) {
                result.putParcelable("pasajCategoryDTO", this.pasajCategoryDTO as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasajCategoryDTO::class.java)) {
                result.putSerializable("pasajCategoryDTO", this.pasajCategoryDTO as Serializable)
            } else {
                throw UnsupportedOperationException(PasajCategoryDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToNavigationSubCategory(pasajCategoryDTO: PasajCategoryDTO): NavDirections =
            ActionToNavigationSubCategory(pasajCategoryDTO)
    }
}
