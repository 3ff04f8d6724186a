/*
 * Response holding one AccountDto, a string-to-string analytics tag map, two display flags and an
 * AppThemeDTOV3, all in plain fields with getters and setters. toString covers the first four of
 * these values but not the theme.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.login.AppThemeDTOV3;

import java.util.Map;

public class AccountSwitchResponseDto extends BaseResponseDto {
	private static final long serialVersionUID = 1L;
	
	private AccountDto account;
	private Map<String, String> analyticsTagData;
	private boolean showChatbotIcon;
	private boolean showLoyaltyGiftNotification;

	public AccountDto getAccount() {
		return account;
	}

	public Map<String, String> getAnalyticsTagData() {
		return analyticsTagData;
	}

	public AppThemeDTOV3 getAppThemeV3() {
		return appThemeV3;
	}

	public boolean isShowChatbotIcon() {
		return showChatbotIcon;
	}

	public boolean isShowLoyaltyGiftNotification() {
		return showLoyaltyGiftNotification;
	}

	public void setAccount(AccountDto account) {
		this.account = account;
	}

	public void setAnalyticsTagData(Map<String, String> analyticsTagData) {
		this.analyticsTagData = analyticsTagData;
	}

	public void setAppThemeV3(AppThemeDTOV3 appThemeV3) {
		this.appThemeV3 = appThemeV3;
	}

	public void setShowChatbotIcon(boolean showChatbotIcon) {
		this.showChatbotIcon = showChatbotIcon;
	}

	public void setShowLoyaltyGiftNotification(boolean showLoyaltyGiftNotification) {
		this.showLoyaltyGiftNotification = showLoyaltyGiftNotification;
	}

	/**
	 * Declared after the accessors; the position has no effect. Unlike the other fields, it is not
	 * printed by toString.
	 */
	private  AppThemeDTOV3 appThemeV3;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AccountSwitchResponseDto{");
		sb.append("account=");
		// A null account prints as nothing after the label, e.g.
		// AccountSwitchResponseDto{account=, analyticsTagData=null, showChatbotIcon=false,
		// showLoyaltyGiftNotification=false}.
		if(account != null)
			sb.append(account.toString());
		// The map is printed through its own toString, and a null map prints as null.
		sb.append(", analyticsTagData=").append(analyticsTagData);
		sb.append(", showChatbotIcon=").append(showChatbotIcon);
		sb.append(", showLoyaltyGiftNotification=").append(showLoyaltyGiftNotification);
		sb.append('}');
		return sb.toString();
	}
}
