package com.ralvetro.data.model.balance

import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; every field, including nested
 * UnlimitedPackageUsage, BalanceGroup and ButtonDto, must itself be parcelable for the generated
 * code to compile. Most properties are nullable vars with defaults, so a missing value stays null
 * or its default (false, empty string, or true for isExist) instead of failing construction. Only
 * order and eligibleToDowngrade are non-null; order defaults to 0, so items without an order sort
 * together at the front of an ascending sort. Renaming a property changes the generated Parcelable
 * code and anything matching fields by name, so keep names as they stand.
 */
@Parcelize
data class BalanceDtoV3(
    /**
     * 0-100 arasında bir float değer ile progressbar durumunu gönderir.
     * */
    var balancePercentage: Double? = null,
    /**
     * Param geldiği durumda limitless paket oldugu anlamına geliyor.
     *
     * **Default false**
     *
     * */
    var limitless: Boolean? = false,

    /**
     * Evet ise ücretsiz paket anlamına gelir.
     *
     * **Default false**
     *
     * */
    var freePackage: Boolean? = false,

    /**
     * Evet ise Yurt dışı kota paketi anlamına gelir.
     *
     * **Default false**
     *
     * */
    var abroad: Boolean? = false,

    /**
     * Bu değer true ise hız esrfesi vardır
     */
    var speedLimit: Boolean? = false,
    var canceled: Boolean? = false,
    var productType:Int? = null,
    /**Bu alan mevcut pakette Sınırsız özellik olup olmadığını gostermektedir **/
    var unLimitedPackage: Boolean? = false,
    /**Bu alan eğer varsa pakete veya Cd olucak hizmete ait bir bilgi olabilir */
    var unLimitedDescription: String? = "",
    var unlimitedPackageUsage: UnlimitedPackageUsage? = null,
    var field2: String? = null,
    var field1: String? = null,
    var field4: String? = null,
    var field3: String? = null,
    var field6: String? = null,
    var field5: String? = null,
    var field8: String? = null,
    var field7: String? = null,
    var field10: String? = null,
    var field9: String? = null,
    var field12: String? = null,
    var field11: String? = null,
    var button1: ButtonDto? = null,
    var field13: String? = null,
    var field14: String? = null,
    var solServiceNumber: String? = null,
    /**
     * Hız kotası dolduğunda ardından eklenecek kırmızı animasyonlu buton
     * */
    var hasButtonAnimated: Boolean? = false,
    /**
     * 5G alanını gösteren bir buton olup olmayacağını belirlemek için kullanılan boolean değer.
     * */
    var showJokerSpeedAreaButon: Boolean? = false,
    /**
     * Kalan kota miktarının lokalize edilmiş değer olmayan versiyonu
     * */
    var remainingQuantity: Long? = null,
    /**
     * Kalan gün sayısından kalan yenilenme tarihi olmayan versiyonu. Örn: 45
     * */
    var packageRenewalDays: Long? = null,
    /**
     * Lokalize edilmiş yenilenme tarihi değeri. Örn: Bu Ay Yenileniyor
     * */
    var packageRenewalDate: String? = null,
    /**
     * Lokalize edilmemiş kalan tutar değeri. Örn: 2021
     * */
    var remainingBillPayment: Long? = null,
    var positiveColorMin: String? = "",
    var negativeColorMax: String? = "",
    /**
     * Balance objesinin mevcut olup olmadığını tutar.
     *
     * **Default true**
     * */
    var isExist: Boolean? = true,
    var group: BalanceGroup? = null,
    /**
     * sıralama için kullanılacak
     */
    var order: Int = 0,

    var eligibleToDowngrade: Boolean = false
) : Parcelable
