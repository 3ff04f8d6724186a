/*
 * Postpaid detail privilege: title, content text and icon, each optional.
 */
package com.ralvetro.data.model.postpaid.detail

data class PrivilegesDto(
    val title: String? = null,
    val content: String? = null,
    val icon: String? = null
)
