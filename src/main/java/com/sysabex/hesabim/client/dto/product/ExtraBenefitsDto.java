/*
 * Groups ExtraBenefitDto entries under one title; the setter keeps the caller's list reference, so
 * later changes to that list show through the getter.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

public class ExtraBenefitsDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 8087631501607122737L;

    private String extraBenefitsTitle;

    private List<ExtraBenefitDto> extraBenefits;

    public List<ExtraBenefitDto> getExtraBenefits() {
        return extraBenefits;
    }

    public String getExtraBenefitsTitle() {
        return extraBenefitsTitle;
    }

    public void setExtraBenefits(List<ExtraBenefitDto> extraBenefits) {
        this.extraBenefits = extraBenefits;
    }

    public void setExtraBenefitsTitle(String extraBenefitsTitle) {
        this.extraBenefitsTitle = extraBenefitsTitle;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ExtraBenefitsDto [extraBenefitsTitle=");
        builder.append(getExtraBenefitsTitle());
        builder.append(", extraBenefits=");
        // A null list prints nothing after "extraBenefits=", null entries are skipped, and the
        // rest are appended back to back with no separator, so two entries give
        // "extraBenefits=ExtraBenefitDto{...}ExtraBenefitDto{...}]".
        if (getExtraBenefits() != null) {
            for (final ExtraBenefitDto extraBenefitsDto : getExtraBenefits()) {
                if(extraBenefitsDto != null) {
                    builder.append(extraBenefitsDto.toString());
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }

}
