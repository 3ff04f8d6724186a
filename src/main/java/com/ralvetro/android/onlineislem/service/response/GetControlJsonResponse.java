/*
 * Data holder for a control response carrying a status, a login permission flag, a force-update
 * flag and parameters for each platform, and title and button texts in English and Turkish. Every
 * field is public and also has a plain getter and setter, so it can be read or written either way.
 * Status, IosParameters and AndroidParameters are non-static inner classes, so building one in
 * code needs an enclosing GetControlJsonResponse instance.
 */
package com.ralvetro.android.onlineislem.service.response;

public class GetControlJsonResponse {

    /**
     * Result of the control call itself, separate from the login and update settings below.
     */
    public Status status;
    /**
     * Kept as text rather than a boolean, so callers compare string values to decide whether login
     * is allowed.
     */
    public  String   allowLogin;
    /**
     * Force-update flag for iOS, also text; its target details live in iosParameters.
     */
    public  String   iosForceUpdate;
    public IosParameters iosParameters;
    /**
     * Force-update flag for Android, read together with androidParameters for the package, version
     * code and target URL.
     */
    public  String  androidForceUpdate;
    public AndroidParameters androidParameters;
    /**
     * Texts come in English and Turkish pairs, so each displayed string picks one field by
     * language.
     */
    public  String  titleEn;
    public  String  titleTr;
    public  String  buttonTextEn;
    public  String  buttonTextTr;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }


    public String getAllowLogin() {
        return allowLogin;
    }

    public void setAllowLogin(String allowLogin) {
        this.allowLogin = allowLogin;
    }

    public String getIosForceUpdate() {
        return iosForceUpdate;
    }

    public void setIosForceUpdate(String iosForceUpdate) {
        this.iosForceUpdate = iosForceUpdate;
    }

    public IosParameters getIosParameters() {
        return iosParameters;
    }

    public void setIosParameters(IosParameters iosParameters) {
        this.iosParameters = iosParameters;
    }

    public String getAndroidForceUpdate() {
        return androidForceUpdate;
    }

    public void setAndroidForceUpdate(String androidForceUpdate) {
        this.androidForceUpdate = androidForceUpdate;
    }

    public AndroidParameters getAndroidParameters() {
        return androidParameters;
    }

    public void setAndroidParameters(AndroidParameters androidParameters) {
        this.androidParameters = androidParameters;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public String getTitleTr() {
        return titleTr;
    }

    public void setTitleTr(String titleTr) {
        this.titleTr = titleTr;
    }

    public String getButtonTextEn() {
        return buttonTextEn;
    }

    public void setButtonTextEn(String buttonTextEn) {
        this.buttonTextEn = buttonTextEn;
    }

    public String getButtonTextTr() {
        return buttonTextTr;
    }

    public void setButtonTextTr(String buttonTextTr) {
        this.buttonTextTr = buttonTextTr;
    }

    /**
     * Outcome of the call as a text code plus a message in each of the two languages.
     */
    public class Status {

        public  String   code;
        public  String   messageTr;
        public  String   messageEn;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessageTr() {
            return messageTr;
        }

        public void setMessageTr(String messageTr) {
            this.messageTr = messageTr;
        }

        public String getMessageEn() {
            return messageEn;
        }

        public void setMessageEn(String messageEn) {
            this.messageEn = messageEn;
        }
    }

    /**
     * Same three fields as AndroidParameters; the version code is text, so any numeric comparison
     * needs parsing first.
     */
    public class IosParameters {

        public  String   packageName;
        public  String   appVersionCode;
        public  String   targetPackageUrl;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String getTargetPackageUrl() {
            return targetPackageUrl;
        }

        public void setTargetPackageUrl(String targetPackageUrl) {
            this.targetPackageUrl = targetPackageUrl;
        }
    }

    /**
     * Package name, version code and target URL used for Android, mirroring IosParameters.
     */
    public class AndroidParameters {

        public  String   packageName;
        public  String   appVersionCode;
        public  String   targetPackageUrl;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getAppVersionCode() {
            return appVersionCode;
        }

        public void setAppVersionCode(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String getTargetPackageUrl() {
            return targetPackageUrl;
        }

        public void setTargetPackageUrl(String targetPackageUrl) {
            this.targetPackageUrl = targetPackageUrl;
        }
    }
}
