/*
 * Declares how a CreditCard is exchanged for a token, delivered as a Flow of the raw Retrofit
 * Response with an unparsed ResponseBody.
 */
package com.ralvetro.data.network.repositories.omcc

import com.ralvetro.data.model.creditcard.CreditCard
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.Response

interface OmccRepository {

    fun getOmccTokenForCard(card: CreditCard): Flow<Response<ResponseBody>>
}
