package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.NativeType;

/**
 * AuthorizeRequestDto
 * <p>
 *  AuthorizeRequestDto GetAppConfigRequestDto and StartLoginRequestDto -> Client Facing
 */
public class AuthorizeRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 5070566232122320146L;

    private Integer appId;

    private String deviceId;

    private String language;

    private DGLanguage enumLanguage;

    /**
     * Defaults apply when a client omits a field: WEB native type, version "1.0.0", a Sysabex
     * SIM, and all login flags and dark mode off.
     */
    private NativeType nativeType = NativeType.WEB;

    private String clientVersion = "1.0.0";

    private Boolean sysabexSim = Boolean.TRUE;

    private Boolean disableCellLogin = Boolean.FALSE;

    private Boolean autoLoginOnly = Boolean.FALSE;

    private Boolean disableAutoLogin = Boolean.FALSE;

    private String clientSecret;

    private String transferToken;

    private String serviceRedirectUrl;

    /**
     * Starts as an empty string, not null, so the state is always present unless it is set to
     * null.
     */
    private String state = "";

    private Boolean darkMode = Boolean.FALSE;

    private String msisdn;

    private String email;

    /**
     * Copies only the app-config subset of fields. The language comes from enumLanguage, which
     * stays null until setEnumLanguage has been called, so call that first.
     */
    public GetAppConfigRequestDto getGetAppConfigRequestDto()
    {
        final GetAppConfigRequestDto getAppConfigRequestDto = new GetAppConfigRequestDto();
        getAppConfigRequestDto.setAppId(getAppId());
        getAppConfigRequestDto.setDeviceId(getDeviceId());
        getAppConfigRequestDto.setLanguage(getEnumLanguage());
        getAppConfigRequestDto.setNativeType(getNativeType());
        getAppConfigRequestDto.setClientVersion(getClientVersion());
        // Goes through isSysabexSim, which unboxes the field into a primitive boolean.
        getAppConfigRequestDto.setSysabexSim(isSysabexSim());
        return getAppConfigRequestDto;
    }

    /**
     * Copies only the login flags, the client secret and the transfer token; every other field is
     * left at its default in the new DTO.
     */
    public StartLoginRequestDto getStartLoginRequestDto()
    {
        final StartLoginRequestDto startLoginRequestDto = new StartLoginRequestDto();
        startLoginRequestDto.setDisableCellLogin(isDisableCellLogin());
        startLoginRequestDto.setAutoLoginOnly(isAutoLoginOnly());
        startLoginRequestDto.setDisableAutoLogin(isDisableAutoLogin());
        startLoginRequestDto.setClientSecret(getClientSecret());
        startLoginRequestDto.setTransferToken(getTransferToken());

        return startLoginRequestDto;
    }

    /**
     * Throws NullPointerException if language or supportedLanguages is null. The check is a
     * substring match, so " en " becomes "EN" and is accepted when supportedLanguages is "TR,EN".
     */
    public void setEnumLanguage(final DGLanguage defaultDGLanguage, final String supportedLanguages)
    {
        final String language = this.language.trim().toUpperCase();

        // Falls back to the given default whenever the normalized code is not found in
        // supportedLanguages.
        this.enumLanguage = (supportedLanguages.contains(language)) ? DGLanguage.lookupByName(language) : defaultDGLanguage;
    }

    /**
	 * @return the sysabexSim
	 */
	public boolean isSysabexSim() {
		// The boolean getters unbox their Boolean fields. The boolean setters cannot store null,
		// but setDarkMode takes a Boolean, so isDarkMode throws NullPointerException after
		// setDarkMode(null).
		return sysabexSim;
	}

	/**
	 * @param sysabexSim the sysabexSim to set
	 */
	public void setSysabexSim(boolean sysabexSim) {
		this.sysabexSim = sysabexSim;
	}

	/**
	 * @return the disableCellLogin
	 */
	public boolean isDisableCellLogin() {
		return disableCellLogin;
	}

	/**
	 * @param disableCellLogin the disableCellLogin to set
	 */
	public void setDisableCellLogin(boolean disableCellLogin) {
		this.disableCellLogin = disableCellLogin;
	}

	/**
	 * @return the autoLoginOnly
	 */
	public boolean isAutoLoginOnly() {
		return autoLoginOnly;
	}

	/**
	 * @param autoLoginOnly the autoLoginOnly to set
	 */
	public void setAutoLoginOnly(boolean autoLoginOnly) {
		this.autoLoginOnly = autoLoginOnly;
	}

	/**
	 * @return the disableAutoLogin
	 */
	public boolean isDisableAutoLogin() {
		return disableAutoLogin;
	}

	/**
	 * @param disableAutoLogin the disableAutoLogin to set
	 */
	public void setDisableAutoLogin(boolean disableAutoLogin) {
		this.disableAutoLogin = disableAutoLogin;
	}

	/**
	 * @return the darkMode
	 */
	public boolean isDarkMode() {
		return darkMode;
	}

	@Override
    public String toString ()
    {
        // Includes msisdn and email, so these values appear wherever this string is logged;
        // clientSecret and transferToken are masked.
        return "AuthorizeRequestDto [appId=" + appId + ", deviceId=" + deviceId + ", language=" + this.language +
                ", nativeType=" + nativeType + ", clientVersion=" + clientVersion + ", sysabexSim=" + sysabexSim +
                ", disableCellLogin=" + disableCellLogin +
                ", autoLoginOnly=" + autoLoginOnly + ", disableAutoLogin=" + disableAutoLogin +
                ", clientSecret=" + (clientSecret == null ? null : "****") + ", transferToken=" + (transferToken == null ? null : "****") + ", serviceRedirectUrl=" + serviceRedirectUrl +
                ", state=" + state + ", darkMode=" + darkMode + ", msisdn=" + msisdn + ", email=" + email + "]";
    }



    /**
     * @return the appId
     */
    public Integer getAppId ()
    {
        return appId;
    }



    /**
     * @return the clientSecret
     */
    public String getClientSecret ()
    {
        return clientSecret;
    }



    /**
     * @return the clientVersion
     */
    public String getClientVersion ()
    {
        return clientVersion;
    }



    /**
     * @return the deviceId
     */
    public String getDeviceId ()
    {
        return deviceId;
    }



    /**
     * @return the email
     */
    public String getEmail ()
    {
        return email;
    }

    /**
     * @return the enumLanguage
     */
    public DGLanguage getEnumLanguage ()
    {
        return this.enumLanguage;
    }

    /**
     * @return the language
     */
    public String getLanguage()
    {
        return this.language;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn ()
    {
        return msisdn;
    }



    /**
     * @return the nativeType
     */
    public NativeType getNativeType ()
    {
        return nativeType;
    }
    /**
     * @return the serviceRedirectUrl
     */
    public String getServiceRedirectUrl ()
    {
        return serviceRedirectUrl;
    }
    /**
     * @return the state
     */
    public String getState ()
    {
        return state;
    }
    /**
     * @return the transferToken
     */
    public String getTransferToken ()
    {
        return transferToken;
    }
    /**
     * @param appId
     *            the appId to set
     */
    public void setAppId (final Integer appId)
    {
        this.appId = appId;
    }
    /**
     * @param clientSecret
     *            the clientSecret to set
     */
    public void setClientSecret (final String clientSecret)
    {
        this.clientSecret = clientSecret;
    }
    /**
     * @param clientVersion
     *            the clientVersion to set
     */
    public void setClientVersion (final String clientVersion)
    {
        this.clientVersion = clientVersion;
    }

    /**
     * @param darkMode the darkMode to set
     */
    public void setDarkMode (final Boolean darkMode)
    {
        this.darkMode = darkMode;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public void setDeviceId (final String deviceId)
    {
        this.deviceId = deviceId;
    }
    /**
     * @param email
     *            the email to set
     */
    public void setEmail (final String email)
    {
        this.email = email;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(final String language)
    {
        this.language = language;
    }

    /**
     * @param msisdn
     *            the msisdn to set
     */
    public void setMsisdn (final String msisdn)
    {
        this.msisdn = msisdn;
    }



    /**
     * @param nativeType
     *            the nativeType to set
     */
    public void setNativeType (final NativeType nativeType)
    {
        this.nativeType = nativeType;
    }
    /**
     * @param serviceRedirectUrl
     *            the serviceRedirectUrl to set
     */
    public void setServiceRedirectUrl (final String serviceRedirectUrl)
    {
        this.serviceRedirectUrl = serviceRedirectUrl;
    }
    /**
     * @param state
     *            the state to set
     */
    public void setState (final String state)
    {
        this.state = state;
    }
    /**
     * @param transferToken
     *            the transferToken to set
     */
    public void setTransferToken (final String transferToken)
    {
        this.transferToken = transferToken;
    }

}
