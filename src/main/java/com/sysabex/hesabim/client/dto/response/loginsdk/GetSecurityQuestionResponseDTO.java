/*
 * Returns one security question together with a flag saying whether it should be shown.
 */
package com.sysabex.hesabim.client.dto.response.loginsdk;

import com.ralvetro.data.model.account.SecurityQuestionDTO;
import com.ralvetro.data.model.base.BaseResponseDto;

public class GetSecurityQuestionResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = -2711152149489421864L;

    /**
     * Starts as Boolean.TRUE, so the flag reads true unless a caller sets false; being a Boolean,
     * setShowSecurityQuestion(null) is accepted and getShowSecurityQuestion then returns null,
     * which throws NullPointerException if unboxed to boolean.
     */
    private Boolean showSecurityQuestion = Boolean.TRUE;
    private SecurityQuestionDTO securityQuestion;

    public SecurityQuestionDTO getSecurityQuestion() {
	return securityQuestion;
    }

    public Boolean getShowSecurityQuestion() {
	return showSecurityQuestion;
    }

    public void setSecurityQuestion(SecurityQuestionDTO securityQuestion) {
	this.securityQuestion = securityQuestion;
    }

    public void setShowSecurityQuestion(Boolean showSecurityQuestion) {
	this.showSecurityQuestion = showSecurityQuestion;
    }

    @Override
    public String toString() {
	return "GetSecurityQuestionResponseDTO{" + "showSecurityQuestion=" + showSecurityQuestion + ", securityQuestion=" + securityQuestion + '}';
    }
}
