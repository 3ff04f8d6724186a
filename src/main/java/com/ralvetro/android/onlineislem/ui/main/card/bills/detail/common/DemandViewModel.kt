/*
 * Keeps the state of a demand form in one ViewModel. Three LiveData flags, each with its own
 * setter, tell observers about category selection, a send click and a reopen request. Plain
 * properties hold the entered values, the handover person's details and an OCR result, and callers
 * read and write them directly.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.OcrResultDTO
import com.ralvetro.data.model.network.complaint.ComboItem
import com.ralvetro.data.model.request.demand.OrderType
import com.sysabex.pagemanager.cms.CmsHelper
import java.util.Date
import javax.inject.Inject

class DemandViewModel @Inject constructor(val cmsHelper: CmsHelper) :
    ViewModel() {

    private val _categorySelected = MutableLiveData<Boolean>()
    val categorySelected: LiveData<Boolean> get() = _categorySelected

    /**
     * This is a LiveData value assignment, so call it on the main thread. Observers receive each
     * value set, even if it repeats the previous one.
     */
    fun setCategorySelected(categorySelected: Boolean) {
        _categorySelected.value = categorySelected
    }

    private val _sendDemandClicked = MutableLiveData<Boolean>()
    val sendDemandClicked: LiveData<Boolean> get() = _sendDemandClicked
    fun setSendDemandClicked(sendDemandClicked: Boolean) {
        _sendDemandClicked.value = sendDemandClicked
    }

    val subDemandsList: List<ComboItem>? = null
    val isHideDescription = false
    /**
     * Starts as true, so the order ID stays hidden until a caller sets this to false.
     */
    var isHideOrderId = true
    var selectedSubType: String? = null
    var category: CategoryDTO = CategoryDTO()
    var orderType: OrderType? = null
    var orderId: String? = null
    var isHandOver: Boolean = false
    var checkboxHandover: Boolean = false
    var checkboxHandoverSecond: Boolean = false
    var selectedMsisdn: String = ""
    var description: String = ""

    var handoverName: String? = null
    var handoverTckn: String? = null
    var handoverGsmNo: String? = null
    var handoverBirthday: Date? = null

    var ocrResult: OcrResultDTO? = null

    private val _reopenDemand = MutableLiveData<Boolean>()
    val reopenDemand: LiveData<Boolean> get() = _reopenDemand
    fun setReopenDemand(isReopen: Boolean) {
        _reopenDemand.value = isReopen
    }
}
