/*
 * Carries client configuration settings: flags for showing region and register options, the
 * remember-me default, the default region and old chain ids, whether email is optional at
 * registration, a RegionCode list, and a string-to-string config map. The list and the map start
 * empty, but their setters accept any reference, including null. toString reports the scalar
 * settings and only the size of the region list, and leaves the config map out.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.model.RegionCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAppConfigResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 2793089321779670109L;

    private boolean showRegion;

    private boolean showRegister;

    private boolean rememberMeChecked;

    /**
     * A primitive int, so it reads 0 until set; the same holds for oldChainId.
     */
    private int defaultRegion;

    private int oldChainId;

    private boolean registerEmailOptional;

    private List<RegionCode> regionCodeList = new ArrayList<>();
    
    private Map<String, String> configMap = new HashMap<>();

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public int getDefaultRegion() {
        return defaultRegion;
    }

    public int getOldChainId() {
        return oldChainId;
    }

    public List<RegionCode> getRegionCodeList() {
        return regionCodeList;
    }

    public boolean isRegisterEmailOptional() {
        return registerEmailOptional;
    }

    public boolean isRememberMeChecked() {
        return rememberMeChecked;
    }

    public boolean isShowRegion() {
        return showRegion;
    }

    public boolean isShowRegister() {
        return showRegister;
    }

    public void setConfigMap(final Map<String, String> configMap) {
        this.configMap = configMap;
    }

    public void setDefaultRegion(final int defaultRegion) {
        this.defaultRegion = defaultRegion;
    }

    public void setOldChainId(final int oldChainId) {
        this.oldChainId = oldChainId;
    }

    public void setRegionCodeList(final List<RegionCode> regionCodeList) {
        this.regionCodeList = regionCodeList;
    }

    public void setRegisterEmailOptional(final boolean registerEmailOptional) {
        this.registerEmailOptional = registerEmailOptional;
    }

    public void setRememberMeChecked(final boolean rememberMeChecked) {
        this.rememberMeChecked = rememberMeChecked;
    }

    public void setShowRegion(final boolean showRegion) {
        this.showRegion = showRegion;
    }

    public void setShowRegister(final boolean showRegister) {
        this.showRegister = showRegister;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("GetAppConfigResponseDto [showRegion=");
        // The getter returns the field as it is, so this matches the direct field reads used for
        // the other flags.
        sb.append(isShowRegion());
        sb.append(", showRegister=");
        sb.append(showRegister);
        sb.append(", rememberMeChecked=");
        sb.append(rememberMeChecked);
        sb.append(", defaultRegion=");
        sb.append(defaultRegion);
        sb.append(", oldChainId=");
        sb.append(oldChainId);
        sb.append(", registerEmailOptional=");
        sb.append(registerEmailOptional);
        // A null list prints a note instead of a size, so toString still works after
        // setRegionCodeList(null).
        if (regionCodeList == null) {
            sb.append("regionCodeList is  null");
        }
        else {
            // Only the count is written, so a list of three RegionCode entries appears as
            // regionCodeList size=3 and no entry is printed.
            sb.append(", regionCodeList size=");
            sb.append(regionCodeList.size());
        }
        sb.append("]");

        return sb.toString();
    }
}
