/*
 * Pairs a title with a list of ServiceDto entries, built either in one step through the
 * two-argument constructor or empty and filled through setters. Both paths keep the caller's list
 * reference rather than a copy.
 */
package com.sysabex.hesabim.client.dto.product;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;
import java.util.List;

public class ServicesDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = -4653745426778522792L;

    private String servicesTitle;

    private List<ServiceDto> services;

    public ServicesDto(final String servicesTitle, final List<ServiceDto> services) {
        this.servicesTitle = servicesTitle;
        this.services = services;
    }

    public List<ServiceDto> getServices() {
        return services;
    }

    public String getServicesTitle() {
        return servicesTitle;
    }

    public void setServices(List<ServiceDto> services) {
        this.services = services;
    }

    public void setServicesTitle(String servicesTitle) {
        this.servicesTitle = servicesTitle;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ServicesDto [servicesTitle=");
        builder.append(servicesTitle);
        builder.append(", services=");
        // A null list prints nothing after "services=", null entries are skipped, and the
        // remaining entries are joined with no separator.
        if (services != null) {
            for (final ServiceDto serviceDto : services) {
                if(serviceDto != null) {
                    builder.append(serviceDto.toString());
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Declaring the two-argument constructor removes Java's implicit default one, so this
     * constructor is what still allows new ServicesDto() followed by setter calls.
     */
    public ServicesDto() {
        super();
    }

}
