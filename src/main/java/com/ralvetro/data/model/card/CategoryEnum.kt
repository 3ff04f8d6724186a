/*
 * Fixed set of product category constants; ordinals follow declaration order.
 */
package com.ralvetro.data.model.card

enum class CategoryEnum {
    CEP_TELEFONU_AKSESUAR,
    BILGISAYAR_TABLET,
    ELEKTRIKLI_EV_ALETLERI,
    SAGLIK_KISISEL_BAKIM,
    BEYAZ_ESYA,
    HOBI_OYUN,
    TV_SES_SISTEMLERI,
    EV_YASAM,
    ANNE_BEBEK_OYUNCAK
}
