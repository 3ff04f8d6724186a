/*
 * Carries the list of security questions as a response built on BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response.loginsdk;

import com.ralvetro.data.model.account.SecurityQuestionDTO;
import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class GetSecurityQuestionListResponseDTO extends BaseResponseDto {

    private static final long serialVersionUID = -6603159062326917271L;

    /**
     * Initialised to an empty list, so a response with no questions reads as an empty list and
     * toString prints questionsList=[] instead of null.
     */
    private List<SecurityQuestionDTO> questionsList = new ArrayList<SecurityQuestionDTO>();

    public List<SecurityQuestionDTO> getQuestionsList() {
	return questionsList;
    }

    public void setQuestionsList(List<SecurityQuestionDTO> questionsList) {
	this.questionsList = questionsList;
    }

    @Override
    public String toString() {
	return "GetSecurityQuestionListResponseDTO{" + "questionsList=" + questionsList + '}';
    }
}
