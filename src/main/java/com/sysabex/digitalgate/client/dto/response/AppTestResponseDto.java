/*
 * Carries a result description and a list of AppTestDto entries back to the client. The Jackson
 * annotation fixes the JSON field order as resultStatus, description, then appTestList. The list
 * starts as an empty ArrayList, so a new instance has no entries until items are added or the
 * setter replaces the list.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;
import com.sysabex.digitalgate.client.dto.card.AppTestDto;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder(value = {"resultStatus", "description" , "appTestList"})
public class AppTestResponseDto extends BaseResponseDto {

    private String description;

    private List<AppTestDto> appTestList = new ArrayList<>();

    public List<AppTestDto> getAppTestList() {
        return appTestList;
    }
    public String getDescription() {
        return description;
    }
    public void setAppTestList(List<AppTestDto> appTestList) {
        this.appTestList = appTestList;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AppTestResponseDto [appTestList=");
        // Entries are appended back to back with no separator, each one in its own toString form.
        for (AppTestDto dto : appTestList)
            sb.append(dto.toString());
        sb.append(", description=");
        sb.append(description);
        sb.append("]");

        return sb.toString();
    }
}
