/*
 * Carries the result of a login back to the client: the accounts for the logged-in number, plus
 * flags and texts that tell the client which popups, icons, buttons and themes to show. Shared
 * response fields come from BaseResponseDto. Nothing here is computed; each member is a plain
 * field with accessors. The only shared state is that several fields are read by two getters that
 * return the same value.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.login.AppThemeDTO;
import com.ralvetro.data.model.login.AppThemeDTOV3;
import com.sysabex.hesabim.client.dto.login.BulletinPopUpDTO;
import com.sysabex.hesabim.client.dto.login.EtkModelDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 4782273610548792848L;

	/**
	 * Starts as an empty ArrayList, so getAccountList returns a usable list when no accounts were
	 * set. setAccountList replaces the list itself, so passing null makes the getter return null
	 * and toString print accountList=null.
	 */
	private List<AccountDto> accountList = new ArrayList<AccountDto>();

	/**
	 * The boolean flags in this class stay false until a setter changes them, whether they have an
	 * explicit initializer or rely on the Java default.
	 */
	private boolean convergedAccount = false;
	
	private boolean showPermissionPopup = false;
	
	private boolean showPermissionPopupForSol = false;
	
	private boolean requestFOC = false;
	
	/**
	 * Number the login was made with; null until set.
	 */
	private String loginMsisdn;
	
	/**
	 * Unlike accountList, this map has no default, so it is null until setAnalyticsTagData is
	 * called.
	 */
	private Map<String, String> analyticsTagData;
	
	private boolean showAddAccountButton = false;
	
	private boolean feedUpActive = false;
	
	private String feedUpJiraId;
	
	private String etkPermissionText;
	
	private String etkPermissionTextHtml;
	
	/**
	 * The two theme objects are held side by side and set independently, so a response may carry
	 * either, both or neither.
	 */
	private AppThemeDTO appTheme;
	
	private AppThemeDTOV3 appThemeV3;

	private boolean showEtkAgreementCheckbox = false;
	
	private boolean hasSolAccount = false;
	
	private String loginTypeMessage;

	private boolean showShakeWinIcon;
	private boolean hasShakeWinRight;
	
	
	
	/**
	 * The show flag and the popup content are set separately, so the flag can be true while
	 * bulletinPopUp is still null.
	 */
	private boolean showBulletinPopUp;
	private BulletinPopUpDTO bulletinPopUp;
	
	private EtkModelDTO etkPopup;
	
	private boolean showChatbotIcon;
	
	private boolean showLoyaltyGiftNotification;

	private String buildInformation;
	
	private boolean requestForOfferChatBot = false;


	public List<AccountDto> getAccountList() {
		return accountList;
	}

	public Map<String, String> getAnalyticsTagData() {
		return analyticsTagData;
	}

	public AppThemeDTO getAppTheme() {
		return appTheme;
	}

	public AppThemeDTOV3 getAppThemeV3() {
		return appThemeV3;
	}

	public String getBuildInformation() {
		return buildInformation;
	}
	
	public BulletinPopUpDTO getBulletinPopUp() {
		return bulletinPopUp;
	}

	/**
	 * getConvergedAccount and isConvergedAccount both read convergedAccount. The same pairing
	 * exists for requestFOC, showPermissionPopup and showPermissionPopupForSol, so each of these
	 * fields is visible under two accessor names, and one setter call changes what both return.
	 */
	public boolean getConvergedAccount() {
		return convergedAccount;
	}
	
	public String getEtkPermissionText() {
		return etkPermissionText;
	}
	
	public String getEtkPermissionTextHtml() {
		return etkPermissionTextHtml;
	}
	
	public EtkModelDTO getEtkPopup() {
		return etkPopup;
	}
	
	public String getFeedUpJiraId() {
		return feedUpJiraId;
	}
	
	public String getLoginMsisdn() {
		return loginMsisdn;
	}

	public String getLoginTypeMessage() {
		return loginTypeMessage;
	}

	public boolean getRequestFOC() {
		return requestFOC;
	}
	
	public boolean getShowPermissionPopup() {
		return showPermissionPopup;
	}
	
	public boolean getShowPermissionPopupForSol() {
		return showPermissionPopupForSol;
	}


	public boolean isConvergedAccount() {
		return convergedAccount;
	}

	public boolean isFeedUpActive() {
		return feedUpActive;
	}

	public boolean isHasShakeWinRight() {
		return hasShakeWinRight;
	}

	public boolean isHasSolAccount() {
		return hasSolAccount;
	}

	public boolean isRequestFOC() {
		return requestFOC;
	}
	
	public boolean isRequestForOfferChatBot() {
		return requestForOfferChatBot;
	}

	public boolean isShowAddAccountButton() {
		return showAddAccountButton;
	}

	public boolean isShowBulletinPopUp() {
		return showBulletinPopUp;
	}

	public boolean isShowChatbotIcon() {
		return showChatbotIcon;
	}

	public boolean isShowEtkAgreementCheckbox() {
		return showEtkAgreementCheckbox;
	}

	public boolean isShowLoyaltyGiftNotification() {
		return showLoyaltyGiftNotification;
	}
	
	public boolean isShowPermissionPopup() {
		return showPermissionPopup;
	}
	
	public boolean isShowPermissionPopupForSol() {
		return showPermissionPopupForSol;
	}

	public boolean isShowShakeWinIcon() {
		return showShakeWinIcon;
	}

	public void setAccountList(List<AccountDto> accountList) {
		this.accountList = accountList;
	}

	public void setAnalyticsTagData(Map<String, String> analyticsTagData) {
		this.analyticsTagData = analyticsTagData;
	}
	
	public void setAppTheme(AppThemeDTO appTheme) {
		this.appTheme = appTheme;
	}
	
	public void setAppThemeV3(AppThemeDTOV3 appThemeV3) {
		this.appThemeV3 = appThemeV3;
	}

	public void setBuildInformation(String buildInformation) {
		this.buildInformation = buildInformation;
	}

	public void setBulletinPopUp(BulletinPopUpDTO bulletinPopUp) {
		this.bulletinPopUp = bulletinPopUp;
	}

	public void setConvergedAccount(boolean convergedAccount) {
		this.convergedAccount = convergedAccount;
	}

	public void setEtkPermissionText(String etkPermissionText) {
		this.etkPermissionText = etkPermissionText;
	}

	public void setEtkPermissionTextHtml(String etkPermissionTextHtml) {
		this.etkPermissionTextHtml = etkPermissionTextHtml;
	}
	
	public void setEtkPopup(EtkModelDTO etkPopup) {
		this.etkPopup = etkPopup;
	}
	
	public void setFeedUpActive(boolean feedUpActive) {
		this.feedUpActive = feedUpActive;
	}
	
	public void setFeedUpJiraId(String feedUpJiraId) {
		this.feedUpJiraId = feedUpJiraId;
	}

	public void setHasShakeWinRight(boolean hasShakeWinRight) {
		this.hasShakeWinRight = hasShakeWinRight;
	}

	public void setHasSolAccount(boolean hasSolAccount) {
		this.hasSolAccount = hasSolAccount;
	}

	public void setLoginMsisdn(String loginMsisdn) {
		this.loginMsisdn = loginMsisdn;
	}

	public void setLoginTypeMessage(String loginTypeMessage) {
		this.loginTypeMessage = loginTypeMessage;
	}

	public void setRequestFOC(boolean requestFOC) {
		this.requestFOC = requestFOC;
	}

	public void setRequestForOfferChatBot(boolean requestForOfferChatBot) {
		this.requestForOfferChatBot = requestForOfferChatBot;
	}
	
	public void setShowAddAccountButton(boolean showAddAccountButton) {
		this.showAddAccountButton = showAddAccountButton;
	}

	public void setShowBulletinPopUp(boolean showBulletinPopUp) {
		this.showBulletinPopUp = showBulletinPopUp;
	}

	public void setShowChatbotIcon(boolean showChatbotIcon) {
		this.showChatbotIcon = showChatbotIcon;
	}
	
	public void setShowEtkAgreementCheckbox(boolean showEtkAgreementCheckbox) {
		this.showEtkAgreementCheckbox = showEtkAgreementCheckbox;
	}
	
	public void setShowLoyaltyGiftNotification(
			boolean showLoyaltyGiftNotification) {
		this.showLoyaltyGiftNotification = showLoyaltyGiftNotification;
	}
	
	public void setShowPermissionPopup(boolean showPermissionPopup) {
		this.showPermissionPopup = showPermissionPopup;
	}
	
	public void setShowPermissionPopupForSol(boolean showPermissionPopupForSol) {
		this.showPermissionPopupForSol = showPermissionPopupForSol;
	}
	
	
	public void setShowShakeWinIcon(boolean showShakeWinIcon) {
		this.showShakeWinIcon = showShakeWinIcon;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order. String fields are wrapped in single quotes, so
		// an unset one shows as 'null'; lists, maps and nested DTOs use their own toString. The
		// bulletin pair is read through isShowBulletinPopUp and getBulletinPopUp and printed under
		// the labels showBultenPopUp and bultenPopUp.
		return "LoginResponseDto{" +
				"accountList=" + accountList +
				", convergedAccount=" + convergedAccount +
				", showPermissionPopup=" + showPermissionPopup +
				", showPermissionPopupForSol=" + showPermissionPopupForSol +
				", requestFOC=" + requestFOC +
				", loginMsisdn='" + loginMsisdn + '\'' +
				", analyticsTagData=" + analyticsTagData +
				", showAddAccountButton=" + showAddAccountButton +
				", feedUpActive=" + feedUpActive +
				", feedUpJiraId='" + feedUpJiraId + '\'' +
				", etkPermissionText='" + etkPermissionText + '\'' +
				", etkPermissionTextHtml='" + etkPermissionTextHtml + '\'' +
				", appTheme=" + appTheme +
				", appThemeV3=" + appThemeV3 +
				", showEtkAgreementCheckbox=" + showEtkAgreementCheckbox +
				", hasSolAccount=" + hasSolAccount +
				", loginTypeMessage='" + loginTypeMessage + '\'' +
				", showShakeWinIcon=" + showShakeWinIcon +
				", hasShakeWinRight=" + hasShakeWinRight +
				", showBultenPopUp=" + isShowBulletinPopUp() +
				", bultenPopUp=" + getBulletinPopUp() +
				", etkPopup=" + etkPopup +
				", showChatbotIcon=" + showChatbotIcon +
				", showLoyaltyGiftNotification=" + showLoyaltyGiftNotification +
				", buildInformation='" + buildInformation + '\'' +
				'}';
	}
}
