/*
 * Sends a card to OmccApi as a plain-text body built by NetworkUtil.getOmccRequestBody. Unlike the
 * other repositories, it skips apiCall and emits the raw Retrofit Response.
 */
package com.ralvetro.data.network.repositories.omcc

import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.api.OmccApi
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class OmccRepositoryImpl @Inject constructor(val api: OmccApi) : BaseRepository(), OmccRepository {

    override fun getOmccTokenForCard(card: CreditCard): Flow<Response<ResponseBody>> {
        // The body is built eagerly, when the method is called, before anything collects the Flow.
        val requestBody: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), NetworkUtil.getOmccRequestBody(card))
        // The request runs on each collection and emits one Response; exceptions reach the
        // collector.
        return flow {
            emit(api.getStringRequestBody(requestBody))
        }
    }

}
