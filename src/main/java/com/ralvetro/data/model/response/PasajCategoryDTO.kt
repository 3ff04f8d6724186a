/*
 * Parcelable recursive category tree: each node holds its own item and a list of child nodes.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.data.model.general.PasajCategoryItemDTO
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasajCategoryDTO(

    var parentCategory: PasajCategoryItemDTO? = null,
    var childCategoryList: MutableList<PasajCategoryDTO> = arrayListOf()

) : Parcelable
