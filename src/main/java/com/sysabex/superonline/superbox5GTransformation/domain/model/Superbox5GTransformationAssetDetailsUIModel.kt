/*
 * Plain value holder pairing two strings, dslType and dslLeanType.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class Superbox5GTransformationAssetDetailsUIModel(
    val dslType: String,
    val dslLeanType: String
)
