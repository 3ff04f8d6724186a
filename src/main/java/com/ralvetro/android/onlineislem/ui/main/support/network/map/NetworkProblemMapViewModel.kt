/*
 * Holds the state for a map search screen: the selected location and the results of two searches
 * made through NetworkComplaintRepository. Each value is kept in a private MutableLiveData and
 * exposed as read-only LiveData. Each search builds its request through RequestFactory, fills in
 * the fields, launches in viewModelScope and collects the repository flow. It routes Loading,
 * Error and Success states into the matching LiveData. Both searches write to the same error
 * LiveData, and only the coordinate search updates the loading flag. Calls may overlap, and the
 * result that arrives last overwrites the earlier value.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.network.complaint.MapLocation
import com.ralvetro.data.model.request.NCMapSearchByCoordinatesRequestDtoV3
import com.ralvetro.data.model.request.NCMapSearchByTextRequestDtoV3
import com.ralvetro.data.model.response.NCMapSearchByCoordinatesResponseDtoV3
import com.ralvetro.data.model.response.NCMapSearchByTextResponseDtoV3
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.networkcomplaint.NetworkComplaintRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class NetworkProblemMapViewModel @Inject constructor(private val networkComplaintCorporateRepository:NetworkComplaintRepository): BaseViewModel() {
    private val _mapLocation = MutableLiveData<MapLocation>()
    val mapLocation: LiveData<MapLocation>
        get() = _mapLocation

    /**
     * Only getMapSearchByCoordinates writes this flag, so a text search alone never shows or hides
     * loading.
     */
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    /**
     * Shared by both searches, so an observer cannot tell which request produced the message.
     */
    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String>
        get() = _errorInfoLiveData

    private val _ncMapSearchByCoordinatesResponseDtoV3 = MutableLiveData<NCMapSearchByCoordinatesResponseDtoV3>()
    val ncMapSearchByCoordinatesResponseDtoV3: LiveData<NCMapSearchByCoordinatesResponseDtoV3>
        get() = _ncMapSearchByCoordinatesResponseDtoV3


    private val _ncMapSearchByTextResponseDtoV3 = MutableLiveData<NCMapSearchByTextResponseDtoV3>()
    val ncMapSearchByTextResponseDtoV3: LiveData<NCMapSearchByTextResponseDtoV3>
        get() = _ncMapSearchByTextResponseDtoV3
    /**
     * setValue must run on the main thread, so callers on background threads can't use this.
     */
    fun setMapLocation(mapLocation: MapLocation){
        _mapLocation.value=mapLocation
    }

    fun getMapSearchByCoordinates(lat: String?, long: String?) {
        // viewModelScope runs on the main dispatcher, so the direct value assignments below are
        // allowed. The scope is cancelled when the ViewModel is cleared, which stops the
        // collection.
        viewModelScope.launch() {
            // The request comes from RequestFactory first and the coordinates are filled in after.
            // A null latitude or longitude is passed through unchanged.
            val requestDtoPW = RequestFactory.getRequestDto(NCMapSearchByCoordinatesRequestDtoV3())
            requestDtoPW.latitude = lat
            requestDtoPW.longitude = long
            // collect suspends until the repository flow completes. Each emitted state is applied
            // in order, so a Loading(true) followed by Success shows the spinner before the data.
            networkComplaintCorporateRepository.getMapSearchByCoordinates(requestDtoPW).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        _showLoadingLiveData.value = responseState.loading
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = responseState.errorMessage
                    }
                    is ResponseState.Success -> {
                        _ncMapSearchByCoordinatesResponseDtoV3.value = responseState.data
                    }
                }
            }
        }
    }

    /**
     * Builds the request the same way as the coordinate search, adding the text field.
     */
    fun getMapSearchByText(searchText: String, lat: String?, long: String?) {
        viewModelScope.launch() {
            val requestDtoPW = RequestFactory.getRequestDto(NCMapSearchByTextRequestDtoV3())
            requestDtoPW.text = searchText
            requestDtoPW.latitude = lat
            requestDtoPW.longitude = long
            // Success replaces any earlier text result, whatever the order in which overlapping
            // searches were started.
            networkComplaintCorporateRepository.getMapSearchByText(requestDtoPW).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        // Text search does not drive the loading indicator
                    }
                    is ResponseState.Error -> {
                        _errorInfoLiveData.value = responseState.errorMessage
                    }
                    is ResponseState.Success -> {
                        _ncMapSearchByTextResponseDtoV3.value = responseState.data
                    }
                }
            }
        }
    }
}
