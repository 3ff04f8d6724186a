/*
 * Holds top-up payment state shared by the fragments of one activity: the chosen product and type,
 * target numbers, titles, deeplink, categories and group type. create scopes the instance to the
 * given activity through ViewModelProvider, so each fragment that calls it with that activity gets
 * the same object.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.data.model.topup.TopUpCategoryDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.model.topup.TopupGroupType

class SharedTopupPaymentViewModel : ViewModel() {

    /**
     * Writable only through setMsisdnForPaymentRequest; topUpToMsisdn follows the same pattern
     * with setTopUpToMsisdn.
     */
    var msisdnForPaymentRequest: String? = null
        private set
    var selectedProductType: String? = null
    var topUpProductDto: TopUpProductDto? = null
    var productType: TopUpProductDto.ProductType? = null
    var generalTitle: String? = null
    var topUpToMsisdn: String? = null
        private set
    var deeplinkUrl: String? = null

    /**
     * Kept private so observers of descriptionOfCategory can read the value while only
     * setDescriptionOfCategory can change it.
     */
    private val topUpDescriptionOfCategory = MutableLiveData<String>()

    val descriptionOfCategory: LiveData<String>
        get() = topUpDescriptionOfCategory

    fun setDescriptionOfCategory(description: String?) {
        // Assigning value runs synchronously and must happen on the main thread; a null
        // description reaches observers as is.
        topUpDescriptionOfCategory.value = description
    }

    fun setMsisdnForPaymentRequest(toMsisdn: String) {
        msisdnForPaymentRequest = toMsisdn
    }

    fun setTopUpToMsisdn(toMsisdn: String) {
        topUpToMsisdn = toMsisdn
    }

    /**
     * The list reference never changes; callers fill or clear its contents directly.
     */
    val categoryList = arrayListOf<TopUpCategoryDto>()


    private val currentFragment = MutableLiveData<BaseFragment>()


    private lateinit var topUpEmail: String

    fun setEmail(email: String) {
        this.topUpEmail = email
    }


    var topUpGroupType: TopupGroupType? = null


    companion object {
        fun create(activity: FragmentActivity): SharedTopupPaymentViewModel {
            return ViewModelProvider(activity)[SharedTopupPaymentViewModel::class.java]
        }
    }

}
