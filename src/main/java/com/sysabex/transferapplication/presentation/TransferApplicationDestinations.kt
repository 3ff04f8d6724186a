/*
 * Defines the closed set of screens in the transfer application flow as one sealed, serializable
 * hierarchy. Screens without input are data objects, while screens that need input are data
 * classes whose properties are encoded with them, so a destination can be serialized and restored
 * along with its arguments. Because the interface is sealed, a when over it covers all screens
 * only if it handles every subtype listed here.
 */
package com.sysabex.transferapplication.presentation

import kotlinx.serialization.Serializable

@Serializable
sealed interface TransferApplicationDestinations {
    @Serializable
    data object Information : TransferApplicationDestinations

    @Serializable
    data object IdentityVerificationPermission : TransferApplicationDestinations

    @Serializable
    data object IdentityScan : TransferApplicationDestinations

    @Serializable
    data object EDevletRedirect : TransferApplicationDestinations

    @Serializable
    data object IdentityScanError : TransferApplicationDestinations

    /**
     * All four identity fields are plain strings; this class checks no format or length.
     */
    @Serializable
    data class IdentityInfo(
        val tcNumber: String,
        val name: String,
        val surname: String,
        val birthDate: String
    ) : TransferApplicationDestinations

    @Serializable
    data object PackagesListing : TransferApplicationDestinations

    @Serializable
    data object ActivationOptions : TransferApplicationDestinations

    /**
     * orderId is private, so callers can pass it in but cannot read it back from the destination;
     * it is still part of serialization, equals and copy.
     */
    @Serializable
    data class AddressSelection(
        val tariffOfferId: String,
        private val orderId: String,
        val tariffOptionOfferId: String
    ) : TransferApplicationDestinations

    @Serializable
    data class OtpScreen(
        val phoneNumber: String
    ) : TransferApplicationDestinations

    @Serializable
    data class ApplicationStatus(
        val otpHashKey: String,
        val phoneNumber: String
    ): TransferApplicationDestinations

    @Serializable
    data object CheckStatus: TransferApplicationDestinations

    @Serializable
    data object Success : TransferApplicationDestinations
}
