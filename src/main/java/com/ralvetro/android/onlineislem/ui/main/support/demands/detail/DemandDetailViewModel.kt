/*
 * Loads a support demand's detail, downloads one of its documents to a file, and resends the
 * demand, exposing each result through LiveData. Every public method launches a coroutine in
 * viewModelScope and collects a repository flow of ResponseState. Loading updates a loading flag
 * that all three requests share. Success publishes the data, and Error publishes the repository's
 * message. An exception in the flow is caught, which turns the flag off and publishes the general
 * popup description from cmsCommon instead.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.demands.detail.DemandDetailRepository
import com.sysabex.base.HesabimApplication
import com.sysabex.pagemanager.cms.CmsCommon
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both dependencies are injected; cmsCommon is used only to supply the fallback error text for
 * failures that carry no repository message.
 */
class DemandDetailViewModel  @Inject constructor(
    private val demandDetailRepository: DemandDetailRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    private val _demandDetailResponseDTO: MutableLiveData<DemandDetailResponseDTO> = MutableLiveData()
    val demandDetailResponseDTO: LiveData<DemandDetailResponseDTO> get() = _demandDetailResponseDTO

    private val _getDemandDetailError = MutableLiveData<String?>()
    /**
     * Typed as MutableLiveData rather than LiveData, so code outside this view model can also set
     * the value; the same holds for the other error streams and the loading flag.
     */
    val getDemandDetailError: MutableLiveData<String?> get() = _getDemandDetailError

    private val _getDemandDetailDocumentResponse: MutableLiveData<File> = MutableLiveData()
    val getDemandDetailDocumentResponse: LiveData<File> get() = _getDemandDetailDocumentResponse

    private val _getDemandDetailDocumentError = MutableLiveData<String?>()
    val getDemandDetailDocumentError: MutableLiveData<String?> get() = _getDemandDetailDocumentError


    private val _sendDemandResponseDTO: MutableLiveData<SendDemandResponseDTO> = MutableLiveData()
    val sendDemandResponseDTO: LiveData<SendDemandResponseDTO> get() = _sendDemandResponseDTO

    private val _sendDemandError = MutableLiveData<String?>()
    val sendDemandError: MutableLiveData<String?> get() = _sendDemandError

    /**
     * Starts as false and is written by all three requests, so overlapping calls overwrite each
     * other's loading state.
     */
    private val _showLoadingLiveData = MutableLiveData(false)
    val showLoadingLiveData: MutableLiveData<Boolean> get() = _showLoadingLiveData

    /**
     * Each call starts a new collection without cancelling an earlier one, so repeated calls run
     * side by side and the last emission decides each LiveData's value.
     */
    fun getDemandDetail(demandId: String) {

        viewModelScope.launch {

            demandDetailRepository.getDemandDetail(demandId).onEach { responseStateResource ->

                when (responseStateResource) {

                    is ResponseState.Loading -> {

                        // The loading flag mirrors whatever the repository emits; apart from a
                        // failure caught below, it is turned off only if a Loading(false) state arrives.
                        _showLoadingLiveData.value = responseStateResource.loading

                    }

                    is ResponseState.Success -> {

                        // Unlike the document download, Success here leaves the loading flag
                        // unchanged.
                        _demandDetailResponseDTO.value = responseStateResource.data

                    }

                    is ResponseState.Error -> {

                        // The flag is left as the last Loading state set it; only the catch block
                        // below forces it off.
                        _getDemandDetailError.value = responseStateResource.errorMessage
                    }
                }

            }.catch {

                // Replaces the exception with the CMS general description, so the exception's own
                // message never reaches observers.
                _showLoadingLiveData.value = false
                _getDemandDetailError.value = cmsCommon.getGeneralErrorPopupDescription()

            }.collect()

        }

    }

    /**
     * Unlike the other two requests, this path turns the loading flag off itself on both Success
     * and Error.
     */
    fun getDemandDetailDocument(url: String) {

        viewModelScope.launch {

            demandDetailRepository.getDemandDetailDocument(url).onEach { responseStateResource ->

                when (responseStateResource) {

                    is ResponseState.Loading -> {

                        _showLoadingLiveData.value = responseStateResource.loading

                    }

                    is ResponseState.Success -> {

                        // The downloaded document is named after the current timestamp
                        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale("tr","TR"))
                        // The pattern gives a 14-digit name with one-second resolution, taken from
                        // the time the response arrives rather than the request time.
                        val calendar = Calendar.getInstance()
                        var date = dateFormat.format(calendar.time)
                        // The .png extension is appended whatever the downloaded content is.
                        date += ".png"

                        // Runs on the collecting coroutine's dispatcher; a null return is treated
                        // as a failed write and reported with the general error text.
                        val file = FileUtil.writeResponseBodyToDisk(
                            HesabimApplication.instance.applicationContext, responseStateResource.data, date)

                        if (file != null) {
                            _showLoadingLiveData.value = false
                            _getDemandDetailDocumentResponse.value = file
                        } else {
                            _showLoadingLiveData.value = false
                            _getDemandDetailDocumentError.value = cmsCommon.getGeneralErrorPopupDescription()
                        }

                    }

                    is ResponseState.Error -> {

                        _showLoadingLiveData.value = false
                        _getDemandDetailDocumentError.value = responseStateResource.errorMessage
                    }
                }

            }.catch {

                _showLoadingLiveData.value = false
                _getDemandDetailDocumentError.value = cmsCommon.getGeneralErrorPopupDescription()

            }.collect()

        }

    }

    /**
     * The ids and the document list may be null and are passed through unchanged; only the
     * description must be present.
     */
    fun reSendDemand(demandId: String?, demandCategoryId: String?, demandDescription: String, demandDocuments: List<DocumentDTO>?) {

        viewModelScope.launch {

            demandDetailRepository.reSendDemand(demandId, demandCategoryId, demandDescription, demandDocuments).onEach { responseStateResource ->

                when (responseStateResource) {

                    is ResponseState.Loading -> {

                        _showLoadingLiveData.value = responseStateResource.loading

                    }

                    is ResponseState.Success -> {

                        // The result goes to the send-demand streams, which no other method in
                        // this view model writes.
                        _sendDemandResponseDTO.value = responseStateResource.data

                    }

                    is ResponseState.Error -> {

                        _sendDemandError.value = responseStateResource.errorMessage
                    }
                }

            }.catch {

                // Resets the shared flag, which may also hide a loading state that another request
                // still in flight had set.
                _showLoadingLiveData.value = false
                _sendDemandError.value = cmsCommon.getGeneralErrorPopupDescription()

            }.collect()

        }

    }

}
