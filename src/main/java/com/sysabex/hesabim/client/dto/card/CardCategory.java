/*
 * Lists the card categories and looks one up by its exact constant name, returning null instead of
 * throwing when nothing matches, including for null or differently cased keys.
 */
package com.sysabex.hesabim.client.dto.card;

public enum CardCategory {

	PACKAGE_TARIFF, SHOP, APPLICATIONS, SOL_POPULAR_CAMPAIGN, SOL_SHOP_HOMESERVICE, MY_ACCOUNT;

	public static CardCategory valueOfByUniqueKey(String uniqueKey) {
		for (CardCategory item : CardCategory.values()) {
			if (item.name().equals(uniqueKey))
				return item;
		}
		return null;
	}

}
