/*
 * Defines eight serializable route types for a navigation flow as subclasses of one sealed class.
 * Each data class carries its screen's arguments as nullable fields with defaults. The companion
 * lists every subclass's class object in allRouteClasses and maps each instance to a display name
 * through routeName. A new subclass must be added to allRouteClasses by hand, but routeName's when
 * will not compile until it covers the new case.
 */
package com.ralvetro.account.presentation.add.navigation

import com.ralvetro.account.data.model.AccountListNavType
import kotlinx.serialization.Serializable

sealed class AddAccountRoutes {

    companion object {
        val allRouteClasses = listOf(
            FormRoute::class,
            ErrorRoute::class,
            OTPRoute::class,
            AccountListRoute::class,
            SecurityQuestionRoute::class,
            AccountTypeSelectionRoute::class,
            NumberRoute::class,
            MSOTPRoute::class
        )

        fun AddAccountRoutes.routeName(): String {
            // No else branch is needed because the receiver is a sealed type. Branches match by
            // type, so arguments don't change the name: FormRoute(typeId = 3) gives "Form Screen".
            return when (this) {
                is FormRoute -> "Form Screen"
                is ErrorRoute -> "Error Screen"
                is OTPRoute -> "OTP Screen"
                is AccountListRoute -> "AccountList Screen"
                is SecurityQuestionRoute -> "SecurityQuestion Screen"
                is AccountTypeSelectionRoute -> "AccountTypeSelection Screen"
                is NumberRoute -> "Number Screen"
                is MSOTPRoute -> "MSOTP Screen"
            }
        }

        /**
         * Both functions take one AddAccountRoutes on the companion and would get the same JVM
         * signature, so this one is renamed. It lets callers pass the route as an argument instead
         * of calling the extension.
         */
        @JvmName("routeNameOf")
        fun routeName(route: AddAccountRoutes): String = route.routeName()
    }

    @Serializable
    data object SecurityQuestionRoute : AddAccountRoutes()

    @Serializable
    data class AccountListRoute(val accountListNavType: AccountListNavType? = null) : AddAccountRoutes()

    @Serializable
    data object AccountTypeSelectionRoute : AddAccountRoutes()

    /**
     * An omitted argument is not always null here: typeId defaults to null, while
     * identityScreenTitleCode defaults to 0 and number to an empty string.
     */
    @Serializable
    data class FormRoute(val typeId: Int? = null, val identityScreenTitleCode: Int? = 0, val number: String? = "") : AddAccountRoutes()

    @Serializable
    data class NumberRoute(val typeId: Int? = null) : AddAccountRoutes()

    @Serializable
    data class ErrorRoute(val typeId: Int? = null, val isOtherAccountNumber: Boolean? = false) :
        AddAccountRoutes()

    @Serializable
    data class OTPRoute(
        val otpMsisdn: String? = "",
        val tcNo: String? = "",
        val date: String? = "",
        val permission: Boolean? = false
    ) :
        AddAccountRoutes()

    @Serializable
    data class MSOTPRoute(val otpMsisdn: String? = "", val flowType: Int? = 0, val number: String? = "") :
        AddAccountRoutes()
}
