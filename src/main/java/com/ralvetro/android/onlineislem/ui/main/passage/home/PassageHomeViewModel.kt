/*
 * Keeps private MutableLiveData for loading, the home response, an error message and a response
 * time. Only the response time is exposed, through onGetResponseTimeMillis.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.PasajHomeResponseDTO
import com.ralvetro.data.network.repositories.passage.PassageRepository
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

class PassageHomeViewModel
@Inject
constructor(
    private val passageRepository: PassageRepository,
    private val cmsHelper: CmsHelper
) :
    BaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _pasajHomeResponseDto = MutableLiveData<PasajHomeResponseDTO>()
    private val _getMainContentError = MutableLiveData<String>()
    private val _onGetResponseTimeMillis = MutableLiveData<Long>()
    // Returns the same backing instance typed as LiveData, so observers can read values but cannot
    // post them.
    val onGetResponseTimeMillis: LiveData<Long> get() = _onGetResponseTimeMillis

    companion object
}
