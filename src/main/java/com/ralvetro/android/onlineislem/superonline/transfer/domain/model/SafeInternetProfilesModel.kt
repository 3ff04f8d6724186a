/*
 * Wraps a list of InternetOption values in a single model.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model

data class SafeInternetProfilesModel (
    val safeInternetOptions: List<InternetOption>
)
