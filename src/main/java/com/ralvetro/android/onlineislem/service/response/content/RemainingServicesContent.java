/*
 * Holds a remaining-usage payload made of four lists of HesabimKalanKulllanimItem, a label for
 * each list, a title, shared labels and a ServiceStatus. The lists pair with their labels only by
 * name: voiceList with voiceLabel, smsList with smsLabel, dataList with dataLabel and otherList
 * with otherLabel. No member carries a serialized-name annotation, so under field-name mapping
 * each JSON key must match its field name exactly.
 */
package com.ralvetro.android.onlineislem.service.response.content;

import com.ralvetro.android.onlineislem.pojo.remaining.HesabimKalanKulllanimItem;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.List;

public class RemainingServicesContent {
    /**
     * Labels are free text; nothing here checks that a label is present when its list has entries.
     */
    private String title;
    private String voiceLabel;
    private String smsLabel;
    private String dataLabel;
    private String otherLabel;
    private String unitLeftLabel;
    private String refreshDateLabel;
    private String limitlessLabel;
    /**
     * A status object delivered with the lists; this class neither reads it nor acts on it.
     */
    private ServiceStatus serviceStatus;
    /**
     * Any of these four lists may be null when its key is missing, so callers should check before
     * iterating.
     */
    private List<HesabimKalanKulllanimItem> voiceList;
    private List<HesabimKalanKulllanimItem> smsList;
    private List<HesabimKalanKulllanimItem> dataList;
    private List<HesabimKalanKulllanimItem> otherList;

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Returns the stored reference itself, so a caller that edits the list changes this object's
     * list too.
     */
    public List<HesabimKalanKulllanimItem> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(List<HesabimKalanKulllanimItem> voiceList) {
        this.voiceList = voiceList;
    }

    public List<HesabimKalanKulllanimItem> getSmsList() {
        return smsList;
    }

    public void setSmsList(List<HesabimKalanKulllanimItem> smsList) {
        this.smsList = smsList;
    }

    public List<HesabimKalanKulllanimItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<HesabimKalanKulllanimItem> dataList) {
        this.dataList = dataList;
    }

    public List<HesabimKalanKulllanimItem> getOtherList() {
        return otherList;
    }

    public void setOtherList(List<HesabimKalanKulllanimItem> otherList) {
        this.otherList = otherList;
    }

    public String getVoiceLabel() {
        return voiceLabel;
    }

    public void setVoiceLabel(String voiceLabel) {
        this.voiceLabel = voiceLabel;
    }

    public String getSmsLabel() {
        return smsLabel;
    }

    public void setSmsLabel(String smsLabel) {
        this.smsLabel = smsLabel;
    }

    public String getDataLabel() {
        return dataLabel;
    }

    public void setDataLabel(String dataLabel) {
        this.dataLabel = dataLabel;
    }

    public String getOtherLabel() {
        return otherLabel;
    }

    public void setOtherLabel(String otherLabel) {
        this.otherLabel = otherLabel;
    }

    public String getUnitLeftLabel() {
        return unitLeftLabel;
    }

    public void setUnitLeftLabel(String unitLeftLabel) {
        this.unitLeftLabel = unitLeftLabel;
    }

    public String getRefreshDateLabel() {
        return refreshDateLabel;
    }

    public void setRefreshDateLabel(String refreshDateLabel) {
        this.refreshDateLabel = refreshDateLabel;
    }

    public String getLimitlessLabel() {
        return limitlessLabel;
    }

    public void setLimitlessLabel(String limitlessLabel) {
        this.limitlessLabel = limitlessLabel;
    }

    /**
     * Declared first among the fields but reached last among the accessors; field order has no
     * effect on how the object is filled.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
