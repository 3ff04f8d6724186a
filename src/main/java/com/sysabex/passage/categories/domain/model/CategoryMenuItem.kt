/*
 * Domain model for one menu entry that can be parcelled and serialized, with child entries nested
 * through subMenuItems.
 */
package com.sysabex.passage.categories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and only menuLevel has a default, which is 0.
 */
@Serializable
@Parcelize
data class CategoryMenuItem(
    val title: String?,
    val linkNative: String?,
    val itemOrder: String?,
    val menuLevel: Int? = 0,
    val appIcon: String?,
    val subMenuItems: List<CategoryMenuItem>?,
) : Parcelable
