package com.sysabex.hesabim.client.dto.demand;

/**
 * Talep durumlarını belirten enum
 * 
 *
 */
public enum DemandStatus {
	/**
	 * Several constants share INFO_REQUIRED as their type, so code that only needs the group
	 * should check getType() rather than the constant.
	 */
	COMPLETED(DemandStatusType.COMPLETED ,"Tamamlandı, Ulaşılamadı"),
	IN_PROGRESS(DemandStatusType.IN_PROGRESS ,"Çözüm Aşamasında"),
	DESC_REQUIRED(DemandStatusType.INFO_REQUIRED ,"Bilgi Bekleniyor"),
	DOC_REQUIRED(DemandStatusType.INFO_REQUIRED ,"Evrak Bekleniyor"),
	DESC_AND_DOC_REQUIRED(DemandStatusType.INFO_REQUIRED , "Doküman ve Bilgi Bekleniyor");

	private DemandStatusType type;
	private String serviceValue;

	private DemandStatus(DemandStatusType type, String serviceValue) {
		this.type = type;
		this.serviceValue = serviceValue;
	}
	/**
	 * String değerden enum değer dönülür
	 * 
	 * @param str
	 * @return
	 */
	public static DemandStatus findByServiceValue(String str) {
		// Stays null for null input or when no constant matches.
		DemandStatus result = null;
		if(str != null){
			for (DemandStatus ds : values()) {
				// Substring match: the given text only has to appear inside a serviceValue. The
				// first match in declaration order wins. For example, "Bilgi Bekleniyor" returns
				// DESC_REQUIRED, not DESC_AND_DOC_REQUIRED, so reordering the constants changes
				// the results.
				if(ds.getServiceValue().contains(str)){
					result = ds;
					break;
				}
			}
		}
		return result;
	}
	/**
	 * Servis tarafından döndürülerek değerlendirilen durum
	 * 
	 * @return the serviceValue
	 */
	public String getServiceValue() {
		return serviceValue;
	}

	/**
	 * Talebin grup ismi. Bilgi bekleme, çözüm aşaması,tamamlandı vb.
	 * 
	 * @return the type
	 */
	public DemandStatusType getType() {
		return type;
	}

}
