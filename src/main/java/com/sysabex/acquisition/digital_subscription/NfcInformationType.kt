package com.sysabex.acquisition.digital_subscription

import androidx.annotation.Keep

@Keep
enum class NfcInformationType {
    /**
     * NFC okutma işleminin başarıyla gerçekleşildiği durumdur.
     */
    NFC,

    /**
     * NFC okutma işleminin gerçekleşmediği durumdur.
     */
    NON_NFC,

    /**
     * NFC okutuldu ancak cihazdan kimlik bilgileri okunamasa dönen hata mesajıdır.
     */
    NFC_ID_ERROR,

    /**
     * NFC taranmadığı durumdur
     */
    NFC_SCAN_ERROR
}
