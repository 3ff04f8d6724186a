/*
 * Carries two string-keyed maps of arbitrary values, cmsBulkMap and propertyMap, in a response
 * extending BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.Map;

public class SharepointResponseDto extends BaseResponseDto{

    private static final long serialVersionUID = 1L;


    /**
     * No initializer and an empty constructor, so both maps stay null until set, and toString then
     * prints null for them.
     */
    private Map<String, Object> cmsBulkMap;

    private Map<String, Object> propertyMap;

    public SharepointResponseDto(){

    }

    public Map<String, Object> getCmsBulkMap(){
        return cmsBulkMap;
    }

    public Map<String, Object> getPropertyMap(){
        return propertyMap;
    }

    public void setCmsBulkMap(Map<String, Object> cmsBulkMap){
        this.cmsBulkMap = cmsBulkMap;
    }

    public void setPropertyMap(Map<String, Object> propertyMap){
        this.propertyMap = propertyMap;
    }

    @Override
    public String toString() {
        // Relies on each map's own toString for its contents.
        return "SharepointResponseDto [cmsBulkMap=" + cmsBulkMap + ", propertyMap=" + propertyMap + "]";
    }


}
