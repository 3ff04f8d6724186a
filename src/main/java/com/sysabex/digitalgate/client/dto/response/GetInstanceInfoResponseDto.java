/*
 * Returns a list of PropertyValuePair entries together with the base response fields. The list has
 * no default value, so it stays null until the setter runs, and toString then prints
 * propertyList=null.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

import java.util.List;

public class GetInstanceInfoResponseDto extends BaseResponseDto {


    private static final long serialVersionUID = -8225307161053053674L;

    private List<PropertyValuePair> propertyList;
    
    public List<PropertyValuePair> getPropertyList() {
        return propertyList;
    }
    public void setPropertyList(List<PropertyValuePair> propertyList) {
        this.propertyList = propertyList;
    }
    @Override
    public String toString() {
        return "GetInstanceInfoResponseDto [propertyList=" + propertyList + "]";
    }

}
