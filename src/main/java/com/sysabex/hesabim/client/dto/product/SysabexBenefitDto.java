/*
 * Holds one benefit as a title and an image URL, both plain Strings stored and returned without
 * checks; toString prints them unquoted, so a null one shows as null.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;

public class SysabexBenefitDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = -4418782087275629786L;

    private String benefitTitle;

    private String benefitImageUrl;

    public String getBenefitImageUrl() {
        return benefitImageUrl;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitImageUrl(String benefitImageUrl) {
        this.benefitImageUrl = benefitImageUrl;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    @Override
    public String toString() {
        return "SysabexBenefitDto [benefitTitle=" + benefitTitle + ", benefitImageUrl=" + benefitImageUrl + "]";
    }

}
