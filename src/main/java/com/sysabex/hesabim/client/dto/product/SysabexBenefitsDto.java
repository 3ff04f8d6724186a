package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

/**
 * A titled list of SysabexBenefitDto entries. The setter stores the caller's list reference as it
 * is.
 */
public class SysabexBenefitsDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = -894664479165027053L;

    private String sysabexBenefitsTitle;

    private List<SysabexBenefitDto> sysabexBenefits;

    public List<SysabexBenefitDto> getSysabexBenefits() {
        return sysabexBenefits;
    }

    public String getSysabexBenefitsTitle() {
        return sysabexBenefitsTitle;
    }

    public void setSysabexBenefits(List<SysabexBenefitDto> sysabexBenefits) {
        this.sysabexBenefits = sysabexBenefits;
    }

    /**
     * The parameter name differs from the field, but the value is stored in sysabexBenefitsTitle.
     */
    public void setSysabexBenefitsTitle(String bonusTitle) {
        this.sysabexBenefitsTitle = bonusTitle;
    }

    /**
     * The list is printed through List.toString, so null prints as "null". This differs from the
     * sibling wrapper classes, which loop over their entries.
     */
    @Override
    public String toString() {
        return "SysabexBenefitsDto [sysabexBenefitsTitle=" + sysabexBenefitsTitle + ", sysabexBenefits="
                + sysabexBenefits + "]";
    }

}
