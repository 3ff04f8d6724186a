/*
 * Holds one account's profile fields and turns them into an Android Parcel and back. writeToParcel
 * writes each field in declaration order, and the private constructor reads them back in that same
 * order. The two must change together, because adding, removing or reordering a field on one side
 * shifts every later read. A nullable enum, date or Int field is written as an int flag (0 absent,
 * 1 present), and its value follows only when the flag is 1. Booleans are written as 0 or 1, and
 * Android calls CREATOR to rebuild instances.
 */
package com.ralvetro.data.model.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.enums.AccountType
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is mutable and defaults to null or false, so the class can be built with no
 * arguments. The Jackson annotation maps the JSON key accountAppTheme onto accountAppThemeId.
 */
@Serializable
data class AccountDto(
    var msisdn: String? = null,
    var fullName: String? = null,
    var paymentType: String? = null,
    var customerType: String? = null,
    var email: String? = null,
    var tariffName: String? = null,
    var tariffId: String? = null,
    var photoUrl: String? = null,
    var isAbroad: Boolean = false,
    var toskaId: String? = null,
    var clubTitle: String? = null,
    var billingCode: String? = null,
    var accountType: AccountType? = null,
    var descriptionText: String? = null,
    var customerId: String? = null,
    var customerNo: String? = null,
    var isData: Boolean = false,
    var isAuthorizedPersonForCompany: Boolean = false,
    var isAllowedForPhotoUpdate: Boolean = false,
    var userBirthDate: DateDTO? = null,
    var isBirthDay: Boolean = false,
    var isDisabled: Boolean = false,
    var mainMsisdnApprove: Boolean = false,
    var approvedMainMsisdnValue: String? = null,
    var mainMsisdn: Boolean = false,
    var productType: Int? = null,
    @JsonProperty("accountAppTheme") var accountAppThemeId: Int? = null,
) : Parcelable {
    /**
     * Reads values by position, and each read mirrors one write in writeToParcel. A flag of 0
     * yields null and reads no value, because nothing was written after it. If the accountType
     * name matches no AccountType constant, valueOf throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
            .let { if (it == 0) null else AccountType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<DateDTO>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    /**
     * flags is passed only to the nested date's own write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(fullName)
        parcel.writeString(paymentType)
        parcel.writeString(customerType)
        parcel.writeString(email)
        parcel.writeString(tariffName)
        parcel.writeString(tariffId)
        parcel.writeString(photoUrl)
        parcel.writeInt(if (isAbroad) 1 else 0)
        parcel.writeString(toskaId)
        parcel.writeString(clubTitle)
        parcel.writeString(billingCode)
        // The enum is stored by name, not by ordinal, so reordering AccountType constants keeps
        // stored values readable, but renaming a constant breaks them.
        if (accountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(accountType!!.name)
        }
        parcel.writeString(descriptionText)
        parcel.writeString(customerId)
        parcel.writeString(customerNo)
        parcel.writeInt(if (isData) 1 else 0)
        parcel.writeInt(if (isAuthorizedPersonForCompany) 1 else 0)
        parcel.writeInt(if (isAllowedForPhotoUpdate) 1 else 0)
        // The date writes itself inline after the 1 flag, and the reader rebuilds it through the
        // DateDTO parcelable creator.
        if (userBirthDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userBirthDate!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isBirthDay) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (mainMsisdnApprove) 1 else 0)
        parcel.writeString(approvedMainMsisdnValue)
        parcel.writeInt(if (mainMsisdn) 1 else 0)
        // For example, productType 5 writes 1 and then 5, while null writes a single 0 that the
        // reader turns back into null.
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productType!!)
        }
        // Uses the same flag-then-value scheme as productType.
        if (accountAppThemeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountAppThemeId!!)
        }
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Android framework
         * looks up when it recreates parcelled objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDto> = object : Parcelable.Creator<AccountDto> {
            override fun createFromParcel(parcel: Parcel): AccountDto {
                return AccountDto(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<AccountDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
