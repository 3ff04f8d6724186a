/*
 * Returns onboarding items to the client together with two button title strings, enButtonTitle and
 * trButtonTitle, on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.onboarding.OnboardingItemDto;

import java.util.ArrayList;
import java.util.List;

public class OnboardingResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1887974376310580001L;

    /**
     * Starts empty, so callers get a list and not null until it is replaced. toString iterates it,
     * so a null list passed to the setter would make toString throw.
     */
    private List<OnboardingItemDto> onboardingItemList = new ArrayList<>();

    private String enButtonTitle;


    private String trButtonTitle;


    public String getEnButtonTitle() {
        return enButtonTitle;
    }

    public List<OnboardingItemDto> getOnboardingItemList() {
        return onboardingItemList;
    }

    public String getTrButtonTitle() {
        return trButtonTitle;
    }

    public void setEnButtonTitle(String enButtonTitle) {
        this.enButtonTitle = enButtonTitle;
    }

    public void setOnboardingItemList(List<OnboardingItemDto> onboardingItemList) {
        this.onboardingItemList = onboardingItemList;
    }

    public void setTrButtonTitle(String trButtonTitle) {
        this.trButtonTitle = trButtonTitle;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OnboardingResponseDto{");
        sb.append("onboardingItemList=");
        // Null items are skipped instead of printed, and non-null ones are joined with no
        // separator. An empty list leaves just onboardingItemList= before the button titles.
        for (OnboardingItemDto itemDto : onboardingItemList) {
            if (itemDto != null) {
                sb.append(itemDto.toString());
            }
        }

        sb.append(", enButtonTitle='").append(enButtonTitle).append('\'');
        sb.append(", trButtonTitle='").append(trButtonTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
