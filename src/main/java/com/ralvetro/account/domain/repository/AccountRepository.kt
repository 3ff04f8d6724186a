/*
 * Suspending account operations, each returning a Kotlin Result that wraps an MSResult; callers
 * must run in a coroutine and unwrap both layers. AccountModule binds it to AccountRepositoryImpl.
 */
package com.ralvetro.account.domain.repository

import com.ralvetro.account.data.model.request.AdditionRequestDto
import com.ralvetro.account.data.model.request.IdentityCheckRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.response.turac.PermissionsData
import com.ralvetro.data.network.MSResult

interface AccountRepository {
    suspend fun getOtherAccountList(): Result<MSResult<List<OtherAccountDto>>>
    /**
     * The payload is typed as star, so callers get no typed body to read.
     */
    suspend fun removeOtherAccount(number: String, type: String): Result<MSResult<*>>

    suspend fun addition(requestDto: AdditionRequestDto): Result<MSResult<*>>
    suspend fun reApprove(requestDto: ReApproveRequestDto): Result<MSResult<*>>
    /**
     * Takes no request body, unlike addition and reApprove.
     */
    suspend fun finalize(): Result<MSResult<*>>
    suspend fun checkIdentity(requestDto: IdentityCheckRequestDto): Result<MSResult<String>>
    suspend fun unlinkMe(type: String): Result<MSResult<*>>

    suspend fun checkNumber(type: String, number: String): Result<MSResult<Int>>
    /**
     * The payload may be null even when the Result succeeds.
     */
    suspend fun getCommunication(): Result<MSResult<PermissionsData?>>
    suspend fun getCommunicationNumber(type: String, number: String): Result<MSResult<String>>
}
