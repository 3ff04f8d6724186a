/*
 * Holds one region entry as five fields behind plain getters and setters, with toString printing
 * three of them.
 */
package com.sysabex.dssgate.client.model;

import com.sysabex.dssgate.client.dto.base.BaseDto;

/**
 * A country calling code of the app config's region list, for example id 2, "+90", "Türkiye",
 * "Turkey", "TR". It travels in intents, so it is Serializable through BaseDto.
 */
public class RegionCode extends BaseDto {

    private static final long serialVersionUID = -2458392937614950826L;

    /**
     * Numeric id of the entry, such as 2 in the example above; as an int it reads 0 until setId
     * runs.
     */
    private int id;

    private String regionCode;

    private String countryName;

    private String countryNameEn;

    private String countryIsoCode;

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public int getId() {
        return id;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setCountryIsoCode(final String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setCountryName(final String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameEn(final String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setRegionCode(final String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        // Prints id, regionCode and countryIsoCode only and leaves out both country names, so the
        // example entry prints as RegionCode [id=2, regionCode=+90, countryIsoCode=TR].
        return "RegionCode [id=" + id + ", regionCode=" + regionCode + ", countryIsoCode=" + countryIsoCode + "]";
    }
}
