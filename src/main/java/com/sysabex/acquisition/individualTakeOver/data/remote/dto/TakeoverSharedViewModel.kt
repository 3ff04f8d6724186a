/*
 * Holds the takeover flow's in-progress data as StateFlows. This covers the transferor and
 * transferee request DTOs, the takeover type, the names, the order and product ids, the corporate
 * number and the phone number an OTP was sent to. Each field pairs a private MutableStateFlow with
 * a read-only StateFlow, and its setter replaces the whole value. The transferor starts as a
 * default TransferorRequestDto, while every other field starts null until it is set.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TakeoverSharedViewModel @Inject constructor() : BaseViewModel() {

    /**
     * StateFlow skips a value equal to the one it holds, so setting an equal DTO sends nothing to
     * collectors.
     */
    private val _transferorRequestDto  = MutableStateFlow(TransferorRequestDto())
    val transferorDto: StateFlow<TransferorRequestDto>  = _transferorRequestDto.asStateFlow()

    /**
     * This stays null until setTransfereeDto runs, so collectors must handle the missing case.
     */
    private val _transfereeRequestDto = MutableStateFlow<TransfereeRequestDto?>(null)
    val transfereeDto = _transfereeRequestDto.asStateFlow()

    private val _takeoverType = MutableStateFlow<TakeoverType?>(null)
    val takeoverType = _takeoverType.asStateFlow()

    private val _firstName = MutableStateFlow<String?>(null)
    val firstName = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow<String?>(null)
    val lastName = _lastName.asStateFlow()

    private val _orderId = MutableStateFlow<Long?>(null)
    val orderId = _orderId.asStateFlow()

    private val _productId = MutableStateFlow<String?>(null)
    val productId = _productId.asStateFlow()

    private val _otpSentPhoneNumber = MutableStateFlow<String?>(null)
    val otpSentPhoneNumber = _otpSentPhoneNumber.asStateFlow()

    private val _corporateNo = MutableStateFlow<String?>(null)
    val corporateNo = _corporateNo.asStateFlow()

    /**
     * This setter and the transferor, transferee, type and name setters take only non-null values,
     * so this class gives no way to clear those fields back to null.
     */
    fun setOtpSentPhoneNumber(phoneNumber: String) {
        _otpSentPhoneNumber.value = phoneNumber
    }

    fun setTransferorDto(data: TransferorRequestDto) {
        _transferorRequestDto.value = data
    }

    fun setTransfereeDto(data: TransfereeRequestDto) {
        _transfereeRequestDto.value = data
    }

    fun setTakeoverType(type: TakeoverType) {
        _takeoverType.value = type
    }

    fun setFirstName(name: String) {
        _firstName.value = name
    }
    fun setLastName(name: String) {
        _lastName.value = name
    }

    /**
     * Unlike the setters above, orderId, productId and corporateNo accept null, which lets a
     * caller clear them.
     */
    fun setOrderId(orderId: Long?) {
        _orderId.value = orderId
    }

    fun setProductId(productId: String?) {
        _productId.value = productId
    }

    fun setCorporateNo(corporateNo: String?) {
        _corporateNo.value = corporateNo
    }

}
