/*
 * Builds fixed sample response DTOs from hard-coded values, with one static factory per response
 * type. The app-config response is assembled from getConfigMap and getRegionList, while the
 * start-login and account-list responses both use getAccountList. Every call builds new objects
 * and collections, so a caller can change what it gets back without affecting later calls. The
 * three login-style responses carry the same login token and an empty client secret.
 */
package com.sysabex.dssgate.client.dto.builder;

import com.sysabex.dssgate.client.dto.response.AutoLoginForAccountResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAccountListResponseDto;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.client.dto.response.StartLoginResponseDto;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.client.model.RegionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MockBuilder
 */
public class MockBuilder
{

	/**
	 * The private constructor blocks instantiation; the class is used only through its static
	 * methods.
	 */
	private MockBuilder()
	{
	}

	/**
	 * @return Dto
	 */
	public static GetAppConfigResponseDto getGetAppConfigResponseDtoResponse()
	{
		GetAppConfigResponseDto getAppConfigResponseDto = new GetAppConfigResponseDto();
		// The region and config collections below come from the helper methods, which build new
		// instances on each call.
		getAppConfigResponseDto.setDefaultRegion(2);
		getAppConfigResponseDto.setShowRegion(true);
		getAppConfigResponseDto.setRememberMeChecked(true);
		getAppConfigResponseDto.setConfigMap(getConfigMap());
		getAppConfigResponseDto.setRegionCodeList(getRegionList());
		return getAppConfigResponseDto;
	}

	/**
	 * @return the config map
	 */
	public static Map<String, String> getConfigMap()
	{
		// Holds two entries, the remember-me hint and its label text. It is a HashMap, so
		// iteration order is not fixed.
		Map<String, String> configMap = new HashMap<>();
		configMap.put("loginpage.remeberme.hint", "Beni hat\u0131rla \u00f6zelli\u011fini se\u00e7erek Sysabex Hesab\u0131m, Sysabex M\u00fczik, GN\u00c7TRKCLL, \u00c7ocu\u011fum ve Ben, Sysabex Platinum ve \u00c7alarken Dinlet mobil uygulamalar\u0131na \u015fifre kullanmadan kolayca ve g\u00fcvenli bir \u015fekilde giri\u015f yapabilirsiniz.");
		configMap.put("loginpage.remeberme.text", "Beni Hat\u0131rla");
		return configMap;
	}

	/**
	 * @return the region code list
	 */
	public static List<RegionCode> getRegionList()
	{
		// Returns a one-element list whose single RegionCode has id 1.
		List<RegionCode> regionCodes = new ArrayList<>();
		RegionCode regionCode = new RegionCode();
		regionCode.setId(1);
		regionCode.setCountryName("T\u00fcrkiye");
		regionCode.setCountryIsoCode("TR");
		regionCode.setRegionCode("+380");

		regionCodes.add(regionCode);

		return regionCodes;
	}

	/**
	 * @return Dto
	 */
    public static StartLoginResponseDto getAutoLoginResponseDtoResponse()
    {
    	StartLoginResponseDto autoLoginResponseDto = new StartLoginResponseDto();
  	
    	// The client secret is an empty string rather than null, and the account list is the
    	// three-account list from getAccountList.
    	autoLoginResponseDto.setAccountList(getAccountList());
    	autoLoginResponseDto.setClientSecret("");
    	autoLoginResponseDto.setLoginToken("c7d2270b-05dd-4e33-b086-2b20430cf4b2");
    	
        return autoLoginResponseDto;
    }

	/**
	 * @return Dto
	 */
    public static GetAccountListResponseDto getAccountListResponseDtoResponse()
    {
    	GetAccountListResponseDto getAccountListResponseDto= new GetAccountListResponseDto();
    	getAccountListResponseDto.setAccountList(getAccountList());
     	return getAccountListResponseDto;
    }

	/**
	 * @return the account list
	 */
	public static List<Account> getAccountList()
	{
		// Builds three accounts with ids 6053361 to 6053363, all with cellLogin true. Only the
		// first has loginRequired true, giving one account that needs login and two that do not.
		List<Account> accountList = new ArrayList<>();
		Account account = new Account();
		account.setCellLogin(true);
		account.setId(6053361L);
		account.setLoginRequired(true);
		account.setMaskedEmail("user**@*mail**.example");
		account.setMaskedMsisdn("532**00*000");
		accountList.add(account);

		Account account2 = new Account();
		account2.setCellLogin(true);
		account2.setId(6053362L);
		account2.setLoginRequired(false);
		account2.setMaskedEmail("aa**@*mail**.example");
		account2.setMaskedMsisdn("532**11*00*");
		accountList.add(account2);

		Account account3 = new Account();
		account3.setCellLogin(true);
		account3.setId(6053363L);
		account3.setLoginRequired(false);
		account3.setMaskedEmail("aa**@*mail**.example");
		account3.setMaskedMsisdn("532**22*00*");
		accountList.add(account3);

		return accountList;
	}

	/**
	 * @return Dto
	 */
    public static AutoLoginForAccountResponseDto getAutoLoginForAccountResponse()
    {
    	// Uses the same token and empty client secret as the other login mocks; no account list is
    	// set here.
    	AutoLoginForAccountResponseDto AutoLoginForAccountResponse = new AutoLoginForAccountResponseDto();
    	AutoLoginForAccountResponse.setClientSecret("");
    	AutoLoginForAccountResponse.setLoginToken("c7d2270b-05dd-4e33-b086-2b20430cf4b2");  	
        return AutoLoginForAccountResponse;
    }

	/**
	 * @return Dto
	 */

	public static GetLoginTypeResponseDto getLoginTypeResponseDtoResponse()
    {
    	GetLoginTypeResponseDto getLoginTypeResponseDto = new GetLoginTypeResponseDto();
    	// Only the login type detail is set, to a fixed URL string; all other fields keep their
    	// defaults.
    	getLoginTypeResponseDto.setLoginTypeDetail("https://sdk-test.example/dssgate_android/login/mcLogin.json");
        return getLoginTypeResponseDto;
    }

	/**
	 * @return Dto
	 */

	public static PasswordLoginResponseDto getPasswordLoginResponseDto()
	{
		// Same token and empty secret as the other login mocks, with the captcha flag switched on.
		PasswordLoginResponseDto passwordLoginResponseDto = new PasswordLoginResponseDto();
		passwordLoginResponseDto.setClientSecret("");
		passwordLoginResponseDto.setLoginToken("c7d2270b-05dd-4e33-b086-2b20430cf4b2");
		passwordLoginResponseDto.setShowCaptcha(true);

		return passwordLoginResponseDto;
	}
	
}
