/*
 * Groups three required URL strings: the 3D address and its success and failure targets.
 */
package com.mirovia.turkiye.models.threeD

data class Result3D(
    val url3D: String,
    val url3DSuccess: String,
    val url3DFailure: String
)
