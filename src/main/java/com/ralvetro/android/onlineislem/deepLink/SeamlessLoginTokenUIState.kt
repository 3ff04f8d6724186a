/*
 * Holds a loading flag and an optional token response, both empty by default.
 */
package com.ralvetro.android.onlineislem.deepLink

import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO

data class SeamlessLoginTokenUIState(
    val isLoading:Boolean = false,
    val seamlessLoginTokenResponseDTO: SeamlessLoginTokenResponseDTO? = null

)
