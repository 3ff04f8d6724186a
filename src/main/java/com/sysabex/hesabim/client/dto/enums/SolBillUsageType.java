/*
 * Pairs each usage category with a short name and a longer label, and maps free text back to a
 * category.
 */
package com.sysabex.hesabim.client.dto.enums;

public enum SolBillUsageType {
	INTERNET("İnternet", "İnternet Ücretleriniz"),
	SES("Telefon", "Ses Ücretleriniz"),
	TV("Televizyon", "TV Ücretleriniz"),
	OTHER("Diğer", "Diğer Hizmet Ücretleriniz");

	private String name;
	private String alternativeNames;

	private SolBillUsageType(String name, String alternativeNames) {
		this.name = name;
		this.alternativeNames = alternativeNames;
	}

	public String getName() {
		return name;
	}

	public String getAlternativeNames() {
		return alternativeNames;
	}

	/**
	 * Tries constants in declaration order and returns the first one where the input contains the
	 * short name or the label contains the input; null, empty or unmatched input gives null. For
	 * example, "Ücretleriniz" lies inside the INTERNET label first, so it yields INTERNET.
	 */
	public static SolBillUsageType getBillUsageType(String usageName) {
		if (usageName != null && !usageName.equals(""))
			for (SolBillUsageType solBillUsageType : SolBillUsageType.values()) {
				if (usageName.contains(solBillUsageType.getName())
						|| solBillUsageType.getAlternativeNames().contains(usageName))
					return solBillUsageType;
			}
		return null;
	}

}
