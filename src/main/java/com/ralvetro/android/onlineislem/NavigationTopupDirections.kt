/*
 * Builds the NavDirections values that start each navigation action in the top-up and package
 * payment flow. The class has a private constructor, so its companion factories are the only way
 * to create these values. Factories for actions without arguments return ActionOnlyNavDirections
 * with just the action id. The others return private data classes that pair a fixed action id with
 * a Bundle. That Bundle is rebuilt each time arguments is read. The receiving destination must
 * read each value under the same string key written here.
 */
package com.ralvetro.android.onlineislem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvetro.data.model.response.PaymentResponseDto
import java.io.Serializable

class NavigationTopupDirections private constructor() {
    companion object {
        fun actionToTopupCategoriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_topupCategoriesFragment)
        fun actionToTopUpGsmNoFragment(productTypeIntValue : Int, titleOfCategory: String?, descriptionOfCategory: String?): NavDirections = ActionToTopUpGsmNoFragment(productTypeIntValue, titleOfCategory, descriptionOfCategory)
        fun actionToPackagesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_packagesFragment)
        fun actionToPaymentNewCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_paymentNewCardFragment)
        fun actionToRegisteredCreditCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_registeredCreditCardFragment)
        /**
         * Calling this without an argument stores the default string under "packageType", while
         * passing null explicitly stores null, so the two calls produce different Bundles.
         */
        fun actionToPaymentConfirmFragment(packageType: String? = ""): NavDirections = ActionToPaymentConfirmFragment(packageType)
        fun actionToPackagePaidSuccessFragment(resultMessage:String, resultTitle:String,   campaignPackage: Boolean): NavDirections = ActionToPackagePaidSuccessFragment(resultMessage, resultTitle, campaignPackage)
        fun actionToTopUpAgreementFragment(agreementText : String?): NavDirections = ActionToTopUpAgreementFragment(agreementText)
        fun actionToTopUpSuccessFragment(paymentResponseDto : PaymentResponseDto): NavDirections = ActionToTopUpSuccessFragment(paymentResponseDto)
        fun actionThreeDFragment(url: String?): NavDirections = ActionThreeDFragment(url)
        fun actionMpRegisterOtpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mpRegisterOtpFragment)
    }

    /**
     * Being a data class, two instances with the same url compare equal and share a hash code.
     */
    private data class ActionThreeDFragment(private val url: String? = null) : NavDirections{
        override val actionId: Int get() = R.id.action_threeDFragment
        /**
         * A null url is still put under the "url" key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("url", this@ActionThreeDFragment.url)
        }
    }
    private data class ActionToTopUpSuccessFragment(private val paymentResponseDto: PaymentResponseDto) : NavDirections {
        override val actionId: Int get() = R.id.action_to_topUpSuccessFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The check is made against the class literal, not the instance, so the same branch
            // runs for every call. Parcelable is tried first, so a DTO implementing both
            // interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentResponseDto::class.java)) {
                putParcelable("paymentResponseDto", paymentResponseDto as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PaymentResponseDto::class.java)) {
                putSerializable("paymentResponseDto", paymentResponseDto as java.io.Serializable)
            } else {
                // The exception is thrown only when arguments is read, not when the factory or
                // constructor runs.
                throw UnsupportedOperationException(PaymentResponseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * The nullable agreementText is written under "agreementText", null included.
     */
    private data class ActionToTopUpAgreementFragment(private val agreementText : String?) : NavDirections{
        override val actionId: Int get() = R.id.action_to_topUpAgreementFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("agreementText", agreementText)
        }
    }
    /**
     * Both strings are non-null, so the success screen always receives text under "resultMessage"
     * and "resultTitle".
     */
    private data class ActionToPackagePaidSuccessFragment(
        private val resultMessage:String,
        private val resultTitle:String,
        private val campaignPackage: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_packagePaidSuccessFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("resultMessage", resultMessage)
            putString("resultTitle", resultTitle)
            // campaignPackage is stored as a primitive boolean, so it always has a true or false
            // value.
            putBoolean("campaignPackage", campaignPackage)
        }
    }


    private data class ActionToPaymentConfirmFragment(private val packageType: String? = "") : NavDirections {
        override val actionId: Int get() = R.id.action_to_paymentConfirmFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("packageType", packageType)
        }
    }

    /**
     * productTypeIntValue is the only non-null argument here; the title and description may be
     * null.
     */
    private data class ActionToTopUpGsmNoFragment(
        private val productTypeIntValue : Int,
        private val titleOfCategory: String?,
        private val descriptionOfCategory: String?
    ): NavDirections{
        override val actionId: Int get() = R.id.action_to_topUpGsmNoFragment
        override val arguments: Bundle get() = Bundle().apply {
            // The product type is written with putInt, so the reader must fetch it as an Int under
            // the same key.
            putInt("productTypeIntValue", productTypeIntValue)
            putString("titleOfCategory", titleOfCategory)
            putString("descriptionOfCategory", descriptionOfCategory)
        }
    }
}
