package com.sysabex.tourist.main.navigation

import android.net.Uri

import com.google.gson.Gson
import com.sysabex.tourist.main.data.remote.dto.model.PassportInfo

sealed class DSTouristScreens(val route: String) {

    companion object {

        /**
         * Creates a route for the OTP Screen with optional input parameters.
         * @param gsmInput The optional GSM input value.
         * @param emailInput The optional email input value.
         */
        fun createRoute(gsmInput: String?, emailInput: String?): String {
            // Null becomes an empty value, and the text is inserted without URI encoding, so an
            // input holding "&" or "?" would split the query.
            val encodedGsm = gsmInput ?: ""
            val encodedEmail = emailInput ?: ""
            return "DSOtpScreen?gsmInput=$encodedGsm&emailInput=$encodedEmail"
        }

        /**
         * Creates a route for the Result Screen with parameters for title, description, and icon.
         * @param titleInput The title text for the result screen.
         * @param descriptionInput The description text for the result screen.
         * @param iconInput The icon value for the result screen.
         */
        fun createResultScreenRoute(titleInput: String, descriptionInput: String, iconInput: Int): String {
            // Encoded because title and description are free text that may contain "&", "=" or
            // spaces, which would otherwise break the query string.
            val encodedTitle = Uri.encode(titleInput)
            val encodedDescription = Uri.encode(descriptionInput)
            return "DSResultScreen?title=$encodedTitle&description=$encodedDescription&icon=$iconInput"
        }

        fun createPassportRoute(passportInfo: PassportInfo): String {
            // The whole object is serialized to JSON and URI-encoded, so the receiving screen must
            // decode it with a matching PassportInfo shape.
            val encodedPassportInfo = Uri.encode(Gson().toJson(passportInfo))
            return "DSTouristPassportScreen?passportInfo=$encodedPassportInfo"
        }

        /**
         * Creates a route for the Tourist Order Screen with optional input parameters.
         * @param gsmInput The optional GSM input value.
         * @param emailInput The optional email input value.
         * @param hasKey The key-presence flag as text.
         */
        fun orderRoute(gsmInput: String?, emailInput: String?, hasKey: String): String {
            // Unlike createRoute, null inputs are not replaced here and appear as the literal text
            // "null"; the query keys must match the DSTouristOrderScreen pattern.
            return OrderScreen + "?gsmInput=${gsmInput}&emailInput=${emailInput}&hasKey=${hasKey}"
        }

        fun permissionRoute(isChecked: Boolean): String {
            // Path segment must match the "{isPrivacyChecked}" placeholder in DSPermissionScreen.
            return "DSPermissionScreen"+ "/$isChecked"
        }

        fun addressRoute(processKey: String): String {
            // The process key is placed in the path unencoded, so it must not contain "/".
            return "DSTouristAddressInfoScreen"+ "/$processKey"
        }
        private const val OrderScreen = "DSTouristOrderScreen"
    }

    data object DSNfcInfoScreen: DSTouristScreens("DSNfcInfoScreen")
    data object DSPermissionDetailScreen: DSTouristScreens("DSPermissionDetailScreen")
    data object DSPermissionScreen: DSTouristScreens("DSPermissionScreen"+ "/{isPrivacyChecked}")
    data object DSTouristContactInfoScreen: DSTouristScreens("DSTouristActivationContactInfoScreen")
    /**
     * Route text is "DSTouristAddressInfoScreen", which differs from this object's name, and
     * addressRoute builds the same prefix.
     */
    data object DSTouristAdressInfoScreen: DSTouristScreens("DSTouristAddressInfoScreen"+ "/{processKey}")
    data object DSTouristIntroScreen: DSTouristScreens("DSTouristActivationIntroScreen")
    data object DSTouristOrderScreen : DSTouristScreens(OrderScreen + "?gsmInput={gsmInput}&emailInput={emailInput}&hasKey={hasKey}")
    data object DSEgmScreen: DSTouristScreens("DSEgmScreen")
    data object DSTouristNavigationScreen: DSTouristScreens("DSTouristActivationNavigationScreen")
    data object DSTouristEgmDateErrorScreen: DSTouristScreens("DSTouristEgmDateErrorScreen")
    data object DSOtpScreen : DSTouristScreens("DSOtpScreen" + "?gsmInput={gsmInput}&emailInput={emailInput}")
    data object DSTouristPassportScreen : DSTouristScreens("DSTouristPassportScreen?passportInfo={passportInfo}")

    data object DSTouristVideoRecordScreen: DSTouristScreens("DSTouristVideoRecordScreen")
    data object DSTouristFaceVerificationScreen : DSTouristScreens("DSTouristFaceVerificationScreen")

    data object DSTouristEsimActivationScreen : DSTouristScreens("DSTouristEsimActivationScreen")
    data object DSAgreementScreen: DSTouristScreens("DSAgreementScreen")
    /**
     * Placeholder names must equal the query keys built in createResultScreenRoute.
     */
    data object DSResultScreen: DSTouristScreens("DSResultScreen" + "?title={title}&description={description}&icon={icon}")

}
