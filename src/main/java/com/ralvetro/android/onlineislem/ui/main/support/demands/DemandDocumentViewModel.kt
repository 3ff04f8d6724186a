/*
 * Holds the demand document on screen and the action the user chose for it. setDocument copies
 * text fields from a DocumentDTO. setOption pushes the action into LiveData that the UI observes
 * through option.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.demand.DocumentDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject

class DemandDocumentViewModel @Inject constructor(val cmsHelper: CmsHelper) : ViewModel() {

    private val mutableOption = MutableLiveData<DemandDocumentOptionEnum>()

    var name = ""
        private set
    var description = ""
        private set

    val option: LiveData<DemandDocumentOptionEnum>
        get() = mutableOption


    fun sendDocumentPendingScreenEvent() {
        // Sends a GA4 event whose name comes from a string resource for the document-pending
        // screen.
        AnalyticsUtil.sendGA4Event(
            AnalyticsUtil.getString(R.string.ga_event_parameter_tet_sizden_dokuman_bekleniyor_ekrani)
        )
    }

    fun setDocument(documentDTO: DocumentDTO) {
        // A null name becomes an empty string.
        this.name = documentDTO.name ?: ""
        this.description = documentDTO.name ?: ""
    }


    fun setOption(option: DemandDocumentOptionEnum) {
        mutableOption.value = option
    }
}
