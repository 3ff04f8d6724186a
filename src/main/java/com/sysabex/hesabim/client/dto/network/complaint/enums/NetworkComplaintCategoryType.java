/*
 * Lists network complaint categories, pairing each with the combo item it falls under and a flag
 * that marks it as a subcategory. Only the five entries from SC_SES_CAGRI_ACIL_YARDIM to
 * SC_SES_YURTICI_ARANMA set the flag, and all five sit under VOICE.
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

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

	/**
	 * isSubCategory reads only the constructor flag, not the name, so this entry and the next one
	 * return false.
	 */
	SC_VOICE_CHOOSE(ComboItemType.VOICE, false),

	SC_VALUE_VOICE_CHOOSE(ComboItemType.VOICE, false),

	C_DATA_CHOOSE(ComboItemType.INTERNET, false),

	/**
	 * Has no combo item, so getComboItemType returns null for it.
	 */
	FLOOR_CHOOSE(null, false);

	private boolean subCategory;

	private ComboItemType comboItemType;

	private NetworkComplaintCategoryType(ComboItemType comboItemType, boolean subCategory) {
		this.subCategory = subCategory;
		this.comboItemType = comboItemType;
	}
	
	public ComboItemType getComboItemType() {
		return comboItemType;
	}

	public boolean isSubCategory() {
		return subCategory;
	}
}
