/*
 * Holds values that several screens share: the status lookup type and value as observable
 * StateFlows, and the order id, product id and identity image as plain properties. Only this class
 * can change them, through the update methods, and clearAllFields resets all five.
 */
package com.sysabex.transferapplication.presentation

import androidx.lifecycle.ViewModel
import com.sysabex.transferapplication.domain.util.CheckStatusType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedViewModel @Inject constructor() : ViewModel() {
    // Alanlar
    private val _checkStatusType = MutableStateFlow<CheckStatusType?>(null)
    val checkStatusType: StateFlow<CheckStatusType?> = _checkStatusType

    private val _checkStatusValue = MutableStateFlow<String?>(null)
    val checkStatusValue: StateFlow<String?> = _checkStatusValue

    /**
     * These plain properties emit no updates, so a screen sees a new value only when it reads the
     * property after the matching update call.
     */
    var orderId: String? = null
        private set
    var productId: String? = null
        private set
    var identityImage: File? = null
        private set

    fun updateCheckStatusType(type: CheckStatusType) {
        _checkStatusType.value = type
    }

    fun updateCheckStatusValue(value: String) {
        _checkStatusValue.value = value
    }

    fun updateOrderId(value: String) {
        orderId = value
    }

    fun updateIdentityImage(value: File) {
        identityImage = value
    }

    fun updateProductId(value: String) {
        productId = value
    }

    /**
     * Sets every field back to null, including the observed flows, so their collectors receive
     * null.
     */
    fun clearAllFields() {
        _checkStatusType.value = null
        _checkStatusValue.value = null
        orderId = null
        identityImage = null
        productId = null
    }
}
