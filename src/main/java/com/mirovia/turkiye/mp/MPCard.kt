/*
 * Holds card entry input, with the number and CVV kept in text views and the holder and expiry
 * kept as strings. Clear values are exposed through openCard only when the stored secret key
 * decrypts to the merchant id, and NFC reads fill in the number and expiry.
 */
package com.mirovia.turkiye.mp

import com.mirovia.RsaCipher
import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.models.nfc.NfcCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class MPCard(var cardNo: MPText, var cvv: MPText?, var cardHolder: String?, var date: String, var checkBox: MPCheckBox?) {
    internal fun getCardNo() = cardNo.rawText()

    internal fun getCvv() = cvv?.rawText()

    /**
     * Recomputed on every read from the current MasterPass key and merchant id.
     */
    val openCard: OpenCard?
        get() {
            try {
                val savedSecret = MasterPass.mSecretKey
                val id = MasterPass.merchantId.toString()

                // Clear card data is only exposed when the stored secret decrypts to the merchant id
                if (!savedSecret.isNullOrEmpty()) {
                    val decryptedId = RsaCipher().decrypt(savedSecret)
                    if (decryptedId == id) {
                        // A null card number becomes an empty string, and a missing CVV view gives
                        // a null CVV.
                        return OpenCard(cardNo.getOpenCardText() ?: "", cvv?.getOpenCardText(), getCardHolder(), getDate())
                    }
                }
            } catch (ex: Exception) { }

            // Reached when the key is empty, or when decryption mismatches or throws.
            return null
        }

    fun setNfcDatas(card: NfcCard) {
        cardNo.setNfcText(card.cardNo)

        setDate(card.cardExpire)
    }

    internal fun getCardHolder(): String? {
        return cardHolder
    }
    internal fun setCardHolder(holder: String) {
        cardHolder = holder
    }
    internal fun getDate(): String {
        return date
    }
    internal fun setDate(date: String) {
        this.date = date
    }
}
