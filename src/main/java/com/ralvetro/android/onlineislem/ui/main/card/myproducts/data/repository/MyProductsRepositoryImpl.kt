/*
 * Turns calls to a remote product microservice into Kotlin Result values and passes cache reads,
 * writes and deletes for extra benefits, packages and campaigns through to a DAO. Each of the five
 * network methods runs the same steps on the response: successful codes become Result.success
 * wrapping an MSResult, and failing codes become Result.failure wrapping an MSThrowable built from
 * the status range. An exception thrown by the service call itself is not caught here and reaches
 * the caller. The cache methods keep no state of their own, and each one makes a single DAO call,
 * except clearAllCacheData, which makes three.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.repository

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.GetPackagesResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.MainCampaignResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model.ServiceItemResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote.MyProductsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.BaseRepository
import com.sysabex.local.db.dao.product.ProductDao
import com.sysabex.local.db.entity.product.campaigns.CampaignsEntity
import com.sysabex.local.db.entity.product.extrabenefits.ExtraBenefitsEntity
import com.sysabex.local.db.entity.product.packages.PackagesEntity
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import javax.inject.Inject

/**
 * Repository that pairs the remote service with the local product DAO, both supplied through
 * constructor injection. The network methods share no fields with the cache methods, so a fresh
 * network result is cached only if a caller hands the matching entity to an insert method.
 */
class MyProductsRepositoryImpl @Inject constructor(
    private val myProductsMicroService: MyProductsMicroService,
    private val myProductsDao: ProductDao,
) : BaseRepository(), MyProductsRepository {

    /**
     * Cancels the service identified by offerId and returns only a status outcome, since the
     * payload type is Unit.
     */
    override suspend fun cancelService(offerId: String): Result<MSResult<Unit>> {
        // The remote call suspends here, and nothing wraps it, so a network exception propagates
        // to the caller instead of becoming a Result.failure.
        val serviceResponse = myProductsMicroService.cancelService(offerId = offerId)
        // Only responses the library reports as successful take this branch. Every other status
        // code goes to the error mapping below, including the 429 rate-limit case.
        return if (serviceResponse.isSuccessful) {
            // A successful response whose code is outside SUCCESS_RESPONSE_CODES still yields
            // Result.success, but it carries only the body's status description and never any
            // data.
            if (serviceResponse.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val responseBody = serviceResponse.body()
                // Data is present only when the body parsed and its data field is non-null. In
                // that case the result carries both the data and the server's status description.
                if (responseBody?.data != null) Result.success(
                    value = MSResult(
                        data = responseBody.data,
                        description = serviceResponse.body()?.status?.description
                    )
                )
                else {
                    // With no data, a status code beginning with "dynamic" is passed on as
                    // dynamicPageManagerKey and no description is set. For example, a status code
                    // "dynamic_info" becomes the key, and any other code, or a missing body, falls
                    // to the description-only result.
                    if (responseBody?.status?.code?.startsWith("dynamic") == true) Result.success(
                        value = MSResult(
                            dynamicPageManagerKey = serviceResponse.body()?.status?.code
                        )
                    )
                    else Result.success(
                        value = MSResult(
                            description = serviceResponse.body()?.status?.description
                        )
                    )
                }
            } else {
                // handle your non-error response codes here.
                Result.success(
                    value = MSResult(
                        description = serviceResponse.body()?.status?.description
                    )
                )
            }
        } else {
            // The error branch picks a failure shape by status range. For 4xx the message and code
            // come from the parsed error body. For 5xx the message is the default and the code is
            // the HTTP status as text, so 503 gives errorCode "503". Any other unsuccessful code
            // uses the body's description, which may be null.
            val errorResponse = when (serviceResponse.code()) {
                in 400..499 -> {
                    // Client errors carry their details in the parsed error body
                    val networkErrorResponse = MSNetworkManager.getParsedErrorResponse(serviceResponse)
                    // The message depends on the exact 4xx code. For 400, 403, 417 and 422 the
                    // server's description is used, with the default message when the error body
                    // or its description is missing. For 429 a localized string is used. Any other
                    // 4xx, such as 404, gets the default message.
                    val errorMessage = when (serviceResponse.code()) {
                        400, 403, 417, 422 -> networkErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        // The English string is chosen only when the saved language is exactly
                        // ENGLISH. Every other language value reads the _tr resource, and the
                        // string is loaded from the application instance when the error occurs.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)!!
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)!!
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // errorCode here is the status code from the parsed error body, not the HTTP
                    // status, so it is null whenever the error body cannot be parsed or has no
                    // status. The dynamic key is set only when that code begins with "dynamic".
                    Result.failure<Nothing>(
                        exception = MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = networkErrorResponse?.status?.code,
                            dynamicPageManagerKey = if (networkErrorResponse?.status?.code?.startsWith("dynamic") == true) networkErrorResponse?.status?.code
                            else null
                        )
                    )
                }

                in 500..599 -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = serviceResponse.code().toString()
                    )
                )

                else -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = serviceResponse.body()?.status?.description,
                        errorCode = serviceResponse.code().toString()
                    )
                )
            }
            // The failure is returned as a value, so callers read it with Result APIs instead of
            // catching an exception.
            errorResponse
        }
    }

    /**
     * Cancels the add-on identified by offerId. It follows exactly the same success and error
     * mapping as cancelService, so any change to that mapping has to be made in both places.
     */
    override suspend fun cancelAddOn(offerId: String): Result<MSResult<Unit>> {
        // Calls the add-on cancellation endpoint. As in the other methods, an exception thrown by
        // this call is not caught.
        val serviceResponse = myProductsMicroService.cancelAddOn(offerId = offerId)
        return if (serviceResponse.isSuccessful) {
            // A successful code outside the success set yields a success that carries only a
            // description.
            if (serviceResponse.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val responseBody = serviceResponse.body()
                // Because the type is Unit, the data branch is taken only if the body contains a
                // non-null data value.
                if (responseBody?.data != null) Result.success(
                    value = MSResult(
                        data = responseBody.data,
                        description = serviceResponse.body()?.status?.description
                    )
                )
                else {
                    // A "dynamic" status prefix turns the status code into a page key, the same as
                    // in the other network methods.
                    if (responseBody?.status?.code?.startsWith("dynamic") == true) Result.success(
                        value = MSResult(
                            dynamicPageManagerKey = serviceResponse.body()?.status?.code
                        )
                    )
                    else Result.success(
                        value = MSResult(
                            description = serviceResponse.body()?.status?.description
                        )
                    )
                }
            } else {
                // handle your non-error response codes here.
                Result.success(
                    value = MSResult(
                        description = serviceResponse.body()?.status?.description
                    )
                )
            }
        } else {
            // The error mapping is identical to cancelService: 4xx uses the parsed error body, 5xx
            // uses the default message with the HTTP code, and any other code uses the body's
            // description.
            val errorResponse = when (serviceResponse.code()) {
                in 400..499 -> {
                    // Client errors carry their details in the parsed error body
                    val networkErrorResponse = MSNetworkManager.getParsedErrorResponse(serviceResponse)
                    // The 4xx message rules match cancelService. Only 400, 403, 417 and 422 expose
                    // the server's own description.
                    val errorMessage = when (serviceResponse.code()) {
                        400, 403, 417, 422 -> networkErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        // Only the ENGLISH language setting selects the English 429 text.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)!!
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)!!
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // errorCode again comes from the error body's status code, not from the HTTP
                    // code.
                    Result.failure<Nothing>(
                        exception = MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = networkErrorResponse?.status?.code,
                            dynamicPageManagerKey = if (networkErrorResponse?.status?.code?.startsWith("dynamic") == true) networkErrorResponse?.status?.code
                            else null
                        )
                    )
                }

                in 500..599 -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = serviceResponse.code().toString()
                    )
                )

                else -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = serviceResponse.body()?.status?.description,
                        errorCode = serviceResponse.code().toString()
                    )
                )
            }
            // The 4xx, 5xx and other branches all produce a failure value, never a thrown
            // exception.
            errorResponse
        }
    }

    /**
     * Fetches campaigns. A caller must check whether the MSResult actually holds data, because the
     * success paths without data build MSResult without a data argument and leave MSResult's
     * default in its place.
     */
    override suspend fun getCampaigns(): Result<MSResult<MainCampaignResponseDto>> {
        // Calls the campaigns endpoint, which takes no parameters. Its exceptions are not caught
        // here.
        val serviceResponse = myProductsMicroService.getCampaigns()
        return if (serviceResponse.isSuccessful) {
            // A successful response whose code is outside the success set yields a success with
            // only a description.
            if (serviceResponse.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val responseBody = serviceResponse.body()
                // A campaign payload is returned only when the parsed body has non-null data.
                if (responseBody?.data != null) Result.success(
                    value = MSResult(
                        data = responseBody.data,
                        description = serviceResponse.body()?.status?.description
                    )
                )
                else {
                    // With no campaign data, the status code becomes a page key if it starts with
                    // "dynamic". Otherwise only the description is kept.
                    if (responseBody?.status?.code?.startsWith("dynamic") == true) Result.success(
                        value = MSResult(
                            dynamicPageManagerKey = serviceResponse.body()?.status?.code
                        )
                    )
                    else Result.success(
                        value = MSResult(
                            description = serviceResponse.body()?.status?.description
                        )
                    )
                }
            } else {
                // handle your non-error response codes here.
                Result.success(
                    value = MSResult(
                        description = serviceResponse.body()?.status?.description
                    )
                )
            }
        } else {
            // The error branches follow the same scheme as the other network calls.
            val errorResponse = when (serviceResponse.code()) {
                in 400..499 -> {
                    // Client errors carry their details in the parsed error body
                    val networkErrorResponse = MSNetworkManager.getParsedErrorResponse(serviceResponse)
                    // 429 is the only code that produces a localized client-side message. The
                    // listed codes prefer the server's description, and every other 4xx code falls
                    // to the default.
                    val errorMessage = when (serviceResponse.code()) {
                        400, 403, 417, 422 -> networkErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        // Any language other than ENGLISH gets the _tr text.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)!!
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)!!
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // The dynamic key is taken only from an error-body code that starts with
                    // "dynamic".
                    Result.failure<Nothing>(
                        exception = MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = networkErrorResponse?.status?.code,
                            dynamicPageManagerKey = if (networkErrorResponse?.status?.code?.startsWith("dynamic") == true) networkErrorResponse?.status?.code
                            else null
                        )
                    )
                }

                in 500..599 -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = serviceResponse.code().toString()
                    )
                )

                else -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = serviceResponse.body()?.status?.description,
                        errorCode = serviceResponse.code().toString()
                    )
                )
            }
            // A failure result is returned as a value.
            errorResponse
        }
    }

    /**
     * Fetches the customer's services as a list. An empty list is still non-null, so it takes the
     * data branch and is returned as data with an empty payload, not as a description-only result.
     */
    override suspend fun getCustomerServices(): Result<MSResult<List<ServiceItemResponseDto>>> {
        // Calls the services endpoint. Nothing here catches its exceptions.
        val serviceResponse = myProductsMicroService.getCustomerServices()
        return if (serviceResponse.isSuccessful) {
            // A successful code outside the success set drops any list in the body and keeps only
            // the description.
            if (serviceResponse.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val responseBody = serviceResponse.body()
                // Only a null data field skips this branch. A body with "data": [] counts as data
                // present.
                if (responseBody?.data != null) Result.success(
                    value = MSResult(
                        data = responseBody.data,
                        description = serviceResponse.body()?.status?.description
                    )
                )
                else {
                    // The dynamic key check uses the body's status code, which may be null, and
                    // the comparison with true treats null as false.
                    if (responseBody?.status?.code?.startsWith("dynamic") == true) Result.success(
                        value = MSResult(
                            dynamicPageManagerKey = serviceResponse.body()?.status?.code
                        )
                    )
                    else Result.success(
                        value = MSResult(
                            description = serviceResponse.body()?.status?.description
                        )
                    )
                }
            } else {
                // handle your non-error response codes here.
                Result.success(
                    value = MSResult(
                        description = serviceResponse.body()?.status?.description
                    )
                )
            }
        } else {
            // The error mapping is identical to the other methods.
            val errorResponse = when (serviceResponse.code()) {
                in 400..499 -> {
                    // Client errors carry their details in the parsed error body
                    val networkErrorResponse = MSNetworkManager.getParsedErrorResponse(serviceResponse)
                    // For 4xx codes outside the listed set and 429, the default message is used.
                    val errorMessage = when (serviceResponse.code()) {
                        400, 403, 417, 422 -> networkErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        // The 429 text is localized from the current language setting.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)!!
                        } else {
                            // Every other language value gets the _tr resource.
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)!!
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // errorCode is the error body's own status code, so it is null when that body
                    // is absent.
                    Result.failure<Nothing>(
                        exception = MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = networkErrorResponse?.status?.code,
                            dynamicPageManagerKey = if (networkErrorResponse?.status?.code?.startsWith("dynamic") == true) networkErrorResponse?.status?.code
                            else null
                        )
                    )
                }

                in 500..599 -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = serviceResponse.code().toString()
                    )
                )

                else -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = serviceResponse.body()?.status?.description,
                        errorCode = serviceResponse.code().toString()
                    )
                )
            }
            // The failure is returned as a value to the caller.
            errorResponse
        }
    }

    /**
     * Fetches the package data. The success and error mapping is the same as in the other four
     * network methods.
     */
    override suspend fun getPackages(): Result<MSResult<GetPackagesResponseDto>> {
        // Calls the packages endpoint. This method does not write the result to the cache, which
        // is done separately through insertPackagesToCache.
        val serviceResponse = myProductsMicroService.getPackages()
        return if (serviceResponse.isSuccessful) {
            // A successful code outside the success set yields a description-only success.
            if (serviceResponse.code() in MSNetworkManager.SUCCESS_RESPONSE_CODES) {
                val responseBody = serviceResponse.body()
                // The package payload is returned only when the body's data is non-null.
                if (responseBody?.data != null) Result.success(
                    value = MSResult(
                        data = responseBody.data,
                        description = serviceResponse.body()?.status?.description
                    )
                )
                else {
                    // A "dynamic" prefix on the status code gives a page key instead of a
                    // description.
                    if (responseBody?.status?.code?.startsWith("dynamic") == true) Result.success(
                        value = MSResult(
                            dynamicPageManagerKey = serviceResponse.body()?.status?.code
                        )
                    )
                    else Result.success(
                        value = MSResult(
                            description = serviceResponse.body()?.status?.description
                        )
                    )
                }
            } else {
                // handle your non-error response codes here.
                Result.success(
                    value = MSResult(
                        description = serviceResponse.body()?.status?.description
                    )
                )
            }
        } else {
            // The same status-range mapping is applied to failed package requests.
            val errorResponse = when (serviceResponse.code()) {
                in 400..499 -> {
                    // Client errors carry their details in the parsed error body
                    val networkErrorResponse = MSNetworkManager.getParsedErrorResponse(serviceResponse)
                    // The server's description is used only for 400, 403, 417 and 422. The other
                    // 4xx codes fall to the default or, for 429, to the localized text.
                    val errorMessage = when (serviceResponse.code()) {
                        400, 403, 417, 422 -> networkErrorResponse?.status?.description ?: MSNetworkManager.defaultErrorMessage
                        // Only ENGLISH selects the _en string.
                        429 -> if (PrefVariables.currentLanguage == Language.ENGLISH) {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_en)!!
                        } else {
                            CoreLibApplication.getInstance().getString(R.string.error_description_429_tr)!!
                        }
                        else -> MSNetworkManager.defaultErrorMessage
                    }
                    // The dynamic key is set only when the error body's code starts with
                    // "dynamic".
                    Result.failure<Nothing>(
                        exception = MSThrowable(
                            errorMessage = errorMessage,
                            errorCode = networkErrorResponse?.status?.code,
                            dynamicPageManagerKey = if (networkErrorResponse?.status?.code?.startsWith("dynamic") == true) networkErrorResponse?.status?.code
                            else null
                        )
                    )
                }

                in 500..599 -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = MSNetworkManager.defaultErrorMessage,
                        errorCode = serviceResponse.code().toString()
                    )
                )

                else -> Result.failure<Nothing>(
                    exception = MSThrowable(
                        errorMessage = serviceResponse.body()?.status?.description,
                        errorCode = serviceResponse.code().toString()
                    )
                )
            }
            // The failure is returned as a value.
            errorResponse
        }
    }

//Cache Operations

    override suspend fun insertExtraBenefitsToCache(extraBenefitsEntity: ExtraBenefitsEntity) {
        // Hands the entity to the DAO's replace operation. Whatever conflict handling that
        // operation has decides what happens to rows already stored.
        myProductsDao.replaceExtraBenefits(extraBenefitsEntity)
    }

    /**
     * The result is nullable, so a caller must handle the case where nothing is cached yet.
     */
    override suspend fun getExtraBenefitsFromCache(): ExtraBenefitsEntity? {
        return myProductsDao.getExtraBenefits()
    }

    /**
     * Stores the packages entity through the DAO's replace operation.
     */
    override suspend fun insertPackagesToCache(packagesEntity: PackagesEntity) {
        myProductsDao.replacePackages(packagesEntity)
    }

    /**
     * Returns null when the DAO holds no packages entity.
     */
    override suspend fun getPackagesFromCache(): PackagesEntity? {
        return myProductsDao.getPackages()
    }

    /**
     * Stores the campaigns entity through the DAO's replace operation.
     */
    override suspend fun insertCampaignsToCache(campaignsEntity: CampaignsEntity) {
        myProductsDao.replaceCampaigns(campaignsEntity)
    }

    /**
     * Returns null when the DAO holds no campaigns entity.
     */
    override suspend fun getCampaignsFromCache(): CampaignsEntity? {
        return myProductsDao.getCampaigns()
    }

    /**
     * Deletes only the stored campaigns and leaves packages and extra benefits untouched.
     */
    override suspend fun clearCampaignsCacheData() {
        myProductsDao.deleteAllCampaigns()
    }

    /**
     * Deletes only the stored extra benefits.
     */
    override suspend fun clearExtraBenefitsCacheData() {
        myProductsDao.deleteAllExtraBenefits()
    }

    /**
     * Deletes only the stored packages.
     */
    override suspend fun clearPackagesCacheData() {
        myProductsDao.deleteAllPackages()
    }

    /**
     * The three deletes run one after another with no transaction wrapping them here. If a later
     * delete throws, the earlier ones stay applied and the exception reaches the caller.
     */
    override suspend fun clearAllCacheData() {
        myProductsDao.deleteAllCampaigns()
        myProductsDao.deleteAllExtraBenefits()
        myProductsDao.deleteAllPackages()
    }

    /**
     * Updates the date range and its title on the cached main package matching offerId. The three
     * values go to the DAO in the same order they are received.
     */
    override suspend fun updateMainPackageStartToEndDate(
        offerId: String,
        startToEndDate: String,
        startToEndDateTitle: String
    ) {
        // This makes no network call, so the change exists only in the local cache until the
        // packages are fetched again and replaced.
        myProductsDao.updateMainPackageStartToEndDate(offerId, startToEndDate, startToEndDateTitle)
    }
}
