package com.ralvetro.account.data.model

import android.os.Parcelable
import com.google.gson.Gson
import com.ralvetro.data.model.account.AccountDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Carries a list as both Parcelable and serializable; null means no list supplied.
 */
@Parcelize
@Serializable
data class AccountListNavType(val accountList: List<AccountDto>? = null) : Parcelable {
    companion object {
        /** The serializer the serialization plugin would generate; the list travels as one JSON text. */
        fun serializer(): KSerializer<AccountListNavType> = object : KSerializer<AccountListNavType> {
            override val descriptor = PrimitiveSerialDescriptor("AccountListNavType", PrimitiveKind.STRING)
            override fun serialize(encoder: Encoder, value: AccountListNavType) = encoder.encodeString(Gson().toJson(value))
            override fun deserialize(decoder: Decoder): AccountListNavType =
                Gson().fromJson(decoder.decodeString(), AccountListNavType::class.java)
        }
    }
}
