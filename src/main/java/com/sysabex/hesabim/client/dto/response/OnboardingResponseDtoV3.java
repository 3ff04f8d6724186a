/*
 * Extends the onboarding response with a title, a description, two image URLs and an isActive
 * flag, next to the item list and the two button titles. The class is plain getters and setters
 * over BaseResponseDto. Only toString does any work, building a one-line summary from the fields.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.onboarding.OnboardingItemDto;

import java.util.ArrayList;
import java.util.List;

public class OnboardingResponseDtoV3 extends BaseResponseDto {

    private static final long serialVersionUID = -1887974376310580001L;

    /**
     * Starts empty, so the getter returns a list and not null until the setter replaces it.
     * toString iterates it, so it relies on the list itself being non-null.
     */
    private List<OnboardingItemDto> onboardingItemList = new ArrayList<>();

    private String enButtonTitle;

    private String trButtonTitle;

    private String title;

    private String description;

    private String backgroundImageUrl;

    private String imageUrl;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getEnButtonTitle() {
        return enButtonTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads isActive, which is declared further down next to toString. Java resolves a field
     * wherever it is declared in the class.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public List<OnboardingItemDto> getOnboardingItemList() {
        return onboardingItemList;
    }

    public String getTitle() {
        return title;
    }

    public String getTrButtonTitle() {
        return trButtonTitle;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnButtonTitle(String enButtonTitle) {
        this.enButtonTitle = enButtonTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setOnboardingItemList(List<OnboardingItemDto> onboardingItemList) {
        this.onboardingItemList = onboardingItemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrButtonTitle(String trButtonTitle) {
        this.trButtonTitle = trButtonTitle;
    }

    /**
     * Null until setIsActive is called. Bean naming maps getIsActive and setIsActive to a property
     * named isActive.
     */
    private Boolean isActive;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OnboardingResponseDtoV3{");
        sb.append("onboardingItemList=");
        // As in the older onboarding response, null items are dropped and the remaining ones run
        // together with no separator.
        for (OnboardingItemDto itemDto : onboardingItemList) {
            if (itemDto != null) {
                sb.append(itemDto.toString());
            }
        }
        // Each field after the items is wrapped in single quotes, so an unset isActive prints as
        // isActive='null'.
        sb.append(", isActive='").append(isActive).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", backgroundImageUrl='").append(backgroundImageUrl).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", enButtonTitle='").append(enButtonTitle).append('\'');
        sb.append(", trButtonTitle='").append(trButtonTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
