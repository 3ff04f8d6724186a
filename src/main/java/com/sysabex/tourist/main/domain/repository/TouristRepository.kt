/*
 * Declares the backend contract for the tourist onboarding flow: document and entry checks, file
 * and speech uploads, biometric consent, address lookup, orders and eSIM activation. Most calls
 * are suspend functions that return a Kotlin Result wrapping an MSResult, so a caller unwraps two
 * layers: the Result, which may hold a thrown failure, and then the MSResult. Only the two
 * agreement calls differ, returning an RxJava Observable of a raw Retrofit response instead.
 */
package com.sysabex.tourist.main.domain.repository

import com.ralvetro.data.network.MSResult
import com.sysabex.tourist.main.data.remote.dto.request.EntryDateRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.EsimActivationRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.FileStrategyType
import com.sysabex.tourist.main.data.remote.dto.request.GetAgreementRequest
import com.sysabex.tourist.main.data.remote.dto.request.GetSpeechTextRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.OrderRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveAddressRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.data.remote.dto.response.EsimActivationResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.InternationalCountryDto
import com.sysabex.tourist.main.data.remote.dto.response.OrderResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.TouristAddressResponseDto

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response

interface TouristRepository {

    /**
     * The star-projected MSResult gives callers no typed payload, so they can only read its
     * non-generic members.
     */
    suspend fun egmCall(
        requestDto: TouristEgmRequest
    ): Result<MSResult<*>>

    suspend fun documentValidation(
        requestDto: TouristDocumentRequest
    ): Result<MSResult<*>>

    /**
     * The file is sent with a strategy type and a processKey, and mediaType is plain text rather
     * than a typed media type.
     */
    suspend fun documentUpload(
        file: File,
        fileStrategyType: FileStrategyType,
        processKey: String,
        mediaType: String
    ): Result<MSResult<*>>

    /**
     * The body comes back raw, so the caller checks the HTTP status and reads the bytes itself;
     * getSignedAgreement takes the same request type.
     */
    fun getAgreement(
        requestDto: GetAgreementRequest
    ): Observable<Response<ResponseBody>>

    fun getSignedAgreement(
        requestDto: GetAgreementRequest
    ): Observable<Response<ResponseBody>>

    suspend fun esimActivation(
        requestDto: EsimActivationRequestDto
    ): Result<MSResult<EsimActivationResponseDto>>

    suspend fun saveBiometricPermission(
        requestDto: SaveBiometricPermissionRequestDto
    ): Result<MSResult<*>>

    suspend fun saveAddress(
        requestDto: SaveAddressRequestDto
    ): Result<MSResult<*>>

    /**
     * Address lookup is a chain: the city list first, then counties for a chosen cityId, then
     * districts for a countyId, each level returned as a mutable ArrayList.
     */
    suspend fun getCityList(
    ): Result<MSResult<ArrayList<TouristAddressResponseDto>>>

    suspend fun getCountyList(
        cityId: String
    ): Result<MSResult<ArrayList<TouristAddressResponseDto>>>

    suspend fun getDistrictList(
        countyId: String
    ): Result<MSResult<ArrayList<TouristAddressResponseDto>>>

    suspend fun getOrders(
        requestDto: OrderRequestDto
    ): Result<MSResult<OrderResponseDto>>

    suspend fun getInternationCountry(): Result<MSResult<ArrayList<InternationalCountryDto>>>

    suspend fun entryDate(
        requestDto: EntryDateRequestDto
    ): Result<MSResult<*>>

    suspend fun speechValidate(
        file: File
    ): Result<MSResult<*>>

    suspend fun getSpeechText(requestDto: GetSpeechTextRequestDto): Result<MSResult<*>>

}
