/*
 * Carries a URL postfix, a new value and an extra flag as one object. The constructor stores all
 * three as given, and each setter can replace one later.
 */
package com.ralvetro.android.onlineislem.pojo;

public class UpdateLineSettingsEvent {

    private String urlPostFix;
    private String newVal;
    /**
     * This is a Boolean, so it may be null. Unboxing getIsExtra() into a boolean would then throw.
     */
    private Boolean isExtra;
    
    public UpdateLineSettingsEvent(String urlPostFix, String newVal, Boolean isExtra){
        this.urlPostFix = urlPostFix;
        this.newVal = newVal;
        this.isExtra = isExtra;
    }

	public String getNewVal() {
		return newVal;
	}

	public void setNewVal(String newVal) {
		this.newVal = newVal;
	}

	public String getUrlPostFix() {
		return urlPostFix;
	}

	public void setUrlPostFix(String urlPostFix) {
		this.urlPostFix = urlPostFix;
	}

	public Boolean getIsExtra() {
		return isExtra;
	}

	public void setIsExtra(Boolean isExtra) {
		this.isExtra = isExtra;
	}
}
