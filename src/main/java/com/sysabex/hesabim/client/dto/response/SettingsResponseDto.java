/*
 * Carries the settings menu entries and a data settings object in a response extending
 * BaseResponseDto. The menu list starts empty and is exposed as getSettingsMenuList and
 * setSettingsMenuList, although the field is named settingList.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.settings.DataSettingsDto;
import com.ralvetro.data.model.settings.SettingsMenuItemDto;

import java.util.ArrayList;
import java.util.List;

public class SettingsResponseDto extends BaseResponseDto{

    /**
     * Shares its serialVersionUID value with ShakeWinCheckResponseDto.
     */
    private static final long serialVersionUID = -5108105197504144294L;
    private List<SettingsMenuItemDto> settingList;

    private DataSettingsDto dataSettings;

    public SettingsResponseDto() {
        settingList = new ArrayList<>();
    }

    public DataSettingsDto getDataSettings() {
        return dataSettings;
    }

    public List<SettingsMenuItemDto> getSettingsMenuList() {
        return settingList;
    }

    public void setDataSettings(DataSettingsDto dataSettings) {
        this.dataSettings = dataSettings;
    }

    public void setSettingsMenuList(List<SettingsMenuItemDto> settingsMenuList) {
        this.settingList = settingsMenuList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsResponseDto [settingList=");
        // Guards against a list set to null, printing nothing after the label in that case;
        // dataSettings gets the same guard below.
        if(settingList != null){
            for(SettingsMenuItemDto settingItem : settingList){
                sb.append(settingItem.toString());
            }
        }
        sb.append(", dataSettings=");
        if(dataSettings != null){
            sb.append(dataSettings.toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
