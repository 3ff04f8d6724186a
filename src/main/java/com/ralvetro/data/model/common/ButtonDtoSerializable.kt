/*
 * Holds a button's title and URL as nullable fields, transferable through Java Serializable.
 */
package com.ralvetro.data.model.common

import java.io.Serializable

data class ButtonDtoSerializable(
    var title: String? = null,
    var url: String? = null,
) : Serializable
