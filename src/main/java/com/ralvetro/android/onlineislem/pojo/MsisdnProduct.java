/*
 * Carries one product record of a line as Gson deserializes it, exposing each field through a
 * plain getter and setter with no logic. Most fields have no SerializedName, so their JSON keys
 * must equal the Java field names exactly; only the two boolean flags are renamed.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MsisdnProduct{

    /**
     * Boxed Integer and Long fields stay null when their key is absent, so unboxing them into int
     * or long throws NullPointerException.
     */
    private Integer cstatprd;
    private Integer ctypeprd;
    /**
     * The field name starts with a capital D, so the expected JSON key is "Dgeneprd" with that
     * exact case.
     */
    private Date Dgeneprd;
    private String cstatprddesc;
    private Long tdescprd;
    private Long ncst;
    private Long nprd;
    private String categoryValue;
    private String nicknameValue;
    private Long tkey2Prd;

    /**
     * The JSON keys are "postpaid" and "prepaid"; primitive booleans default to false when a key
     * is missing, so a record with neither key reads as neither postpaid nor prepaid.
     */
    @SerializedName("postpaid")
    private boolean isPostpaid;
    @SerializedName("prepaid")
    private boolean isPrepaid;

    public Integer getCstatprd() {
        return cstatprd;
    }

    public void setCstatprd(Integer cstatprd) {
        this.cstatprd = cstatprd;
    }

    public Integer getCtypeprd() {
        return ctypeprd;
    }

    public void setCtypeprd(Integer ctypeprd) {
        this.ctypeprd = ctypeprd;
    }

    public String getCstatprddesc() {
        return cstatprddesc;
    }

    public void setCstatprddesc(String cstatprddesc) {
        this.cstatprddesc = cstatprddesc;
    }

    public Long getTdescprd() {
        return tdescprd;
    }

    public void setTdescprd(Long tdescprd) {
        this.tdescprd = tdescprd;
    }

    public Long getNcst() {
        return ncst;
    }

    public void setNcst(Long ncst) {
        this.ncst = ncst;
    }

    public Long getNprd() {
        return nprd;
    }

    public void setNprd(Long nprd) {
        this.nprd = nprd;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getNicknameValue() {
        return nicknameValue;
    }

    public void setNicknameValue(String nicknameValue) {
        this.nicknameValue = nicknameValue;
    }

    public Long getTkey2Prd() {
        return tkey2Prd;
    }

    public void setTkey2Prd(Long tkey2Prd) {
        this.tkey2Prd = tkey2Prd;
    }

    public boolean isPostpaid() {
        return isPostpaid;
    }

    /**
     * Setter names carry the Is prefix while the getters are isPostpaid and isPrepaid; Gson sets
     * the fields directly and uses neither.
     */
    public void setIsPostpaid(boolean isPostpaid) {
        this.isPostpaid = isPostpaid;
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    public void setIsPrepaid(boolean isPrepaid) {
        this.isPrepaid = isPrepaid;
    }

    public Date getDgeneprd() {
        return Dgeneprd;
    }

    public void setDgeneprd(Date dgeneprd) {
        this.Dgeneprd = dgeneprd;
    }

}
