/*
 * Groups TariffPackageDto entries under a title; the setters keep the caller's list reference, so
 * the list is shared, not copied.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

public class TariffPackagesDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 8087631501607122737L;

    private String tariffPackageTitle;

    private List<TariffPackageDto> tariffPackages;

    public String getTariffPackageTitle() {
        return tariffPackageTitle;
    }

    public List<TariffPackageDto> getTariffPackages() {
        return tariffPackages;
    }

    public void setTariffPackageTitle(String tariffPackageTitle) {
        this.tariffPackageTitle = tariffPackageTitle;
    }

    public void setTariffPackages(List<TariffPackageDto> tariffPackages) {
        this.tariffPackages = tariffPackages;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Packages print before the title here; a null list prints nothing between
        // "tariffPackages=" and ", tariffPackageTitle=", null entries are skipped, and the rest
        // are appended with no separator between them.
        builder.append("TariffPackagesDto [tariffPackages=");
        if (getTariffPackages() != null) {
            for (final TariffPackageDto tariffPackageDto : getTariffPackages()) {
                if (tariffPackageDto != null) {
                    builder.append(tariffPackageDto.toString());
                }
            }
        }
        builder.append(", tariffPackageTitle=");
        builder.append(tariffPackageTitle);
        builder.append("]");

        return builder.toString();
    }

}
