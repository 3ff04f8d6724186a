/*
 * Lists complaint categories, each tied to the ComboItemType of its service (VOICE or INTERNET)
 * and a flag marking it as a subcategory. Both values are set once in the constructor and are only
 * read through the getters.
 */
package com.ralvetro.data.model.network.complaint.enums;

public enum NetworkComplaintCategoryType {
    C_SES_CAGRI(ComboItemType.VOICE, false),
    SC_SES_CAGRI_ACIL_YARDIM(ComboItemType.VOICE, true),
    SC_SES_YURTDISI_ARAMA(ComboItemType.VOICE, true),
    SC_SES_YURTDISI_ARANMA(ComboItemType.VOICE, true),
    SC_SES_YURTICI_ARAMA(ComboItemType.VOICE, true),
    SC_SES_YURTICI_ARANMA(ComboItemType.VOICE, true),
    C_SES_SES_KALITESI(ComboItemType.VOICE, false),
    C_SES_SINYAL_ZAYIFLIGI(ComboItemType.VOICE, false),
    C_DATA_HIZ_PROBLEMI(ComboItemType.INTERNET, false),
    C_DATA_UYGULAMA_ERISIM(ComboItemType.INTERNET, false),
    C_DATA_SAYFA_GORUNTULEME(ComboItemType.INTERNET, false),
    C_DATA_VIDEO(ComboItemType.INTERNET, false),
    C_DATA_SINYAL_ZAYIFILIGI(ComboItemType.INTERNET, false),
    C_SES_SMS(ComboItemType.VOICE, false),
    C_SES_KIMARAMIS(ComboItemType.VOICE, false),
    C_VOICE_CHOOSE(ComboItemType.VOICE, false),
    SC_VOICE_CHOOSE(ComboItemType.VOICE, false),
    SC_VALUE_VOICE_CHOOSE(ComboItemType.VOICE, false),
    C_DATA_CHOOSE(ComboItemType.INTERNET, false),
    /**
     * FLOOR_CHOOSE has no combo type, so getComboItemType returns null for it.
     */
    FLOOR_CHOOSE(null, false),
    ;

    /**
     * True for exactly five constants, the SC_SES_* ones; SC_VOICE_CHOOSE and
     * SC_VALUE_VOICE_CHOOSE are false despite their prefix.
     */
    private boolean subCategory;

    public ComboItemType getComboItemType() {
        return comboItemType;
    }

    private ComboItemType comboItemType;

    NetworkComplaintCategoryType(ComboItemType comboItemType, boolean subCategory) {
        this.subCategory = subCategory;
        this.comboItemType = comboItemType;
    }

    public boolean isSubCategory() {
        return subCategory;
    }
}
