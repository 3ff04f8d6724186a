/*
 * Holds one service record as Gson maps it from JSON. Each @SerializedName ties a camelCase JSON
 * key to a field spelled in lowercase, so the getters and setters follow the field spelling, not
 * the JSON key. Most values stay raw strings, including the dates, speed and quota. The four akk
 * amounts are doubles, group is an enum, and properties is a free-form map. Nothing is parsed or
 * checked after mapping, and keys absent from the JSON leave fields at null or 0.0.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.data.model.ContractDetail;

import java.util.Map;

public class SolService {

    /**
     * The JSON key is contractStatus; renaming this field stays compatible with Gson only while
     * the annotation keeps that key.
     */
    @SerializedName("contractStatus")
    private String contractstatus;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("contractDetail")
    private ContractDetail contractdetail;
    /**
     * Two start values are kept side by side, startDateStr and startDate, both as unparsed
     * strings; this class does no date conversion.
     */
    @SerializedName("startDateStr")
    private String startdatestr;
    @SerializedName("startDate")
    private String startdate;
    @SerializedName("email")
    private String email;
    /**
     * Quota, usage time, speed and duration arrive as strings, so any numeric comparison needs
     * parsing by the caller first.
     */
    @SerializedName("quota")
    private String quota;
    @SerializedName("usageTime")
    private String usagetime;
    @SerializedName("serialNo")
    private String serialno;
    @SerializedName("speedUnit")
    private String speedunit;
    @SerializedName("speed")
    private String speed;
    @SerializedName("endDate")
    private String enddate;
    @SerializedName("packageCode")
    private String packagecode;
    @SerializedName("ipAddress")
    private String ipaddress;
    @SerializedName("duration")
    private String duration;
    /**
     * Amounts and limits are primitive doubles, so a key missing from the JSON reads as 0.0 and
     * cannot be told apart from a real zero. Each pair has its own unit string below.
     */
    @SerializedName("akkUpload")
    private double akkupload;
    @SerializedName("akkUploadLimit")
    private double akkuploadlimit;
    @SerializedName("akkUploadUnit")
    private String akkuploadunit;
    @SerializedName("akkDownload")
    private double akkdownload;
    @SerializedName("akkDownloadLimit")
    private double akkdownloadlimit;
    @SerializedName("akkDownloadUnit")
    private String akkdownloadunit;
    /**
     * Gson matches the JSON string to a SolServiceGroup constant by name; a value with no matching
     * constant leaves group null.
     */
    @SerializedName("group")
    private SolServiceGroup group;
    /**
     * Takes the nested properties object as a free-form map. Gson gives its Object values default
     * types: Double for every number, nested maps for objects and lists for arrays, so callers
     * must cast.
     */
    @SerializedName("properties")
    private Map<String, Object> properties;

    /**
     * Accessor names follow the lowercase field spelling, so getContractstatus returns the value
     * of the contractStatus JSON key.
     */
    public String getContractstatus() {
        return contractstatus;
    }

    public void setContractstatus(String contractstatus) {
        this.contractstatus = contractstatus;
    }

    public SolServiceGroup getGroup() {
        return group;
    }

    public void setGroup(SolServiceGroup group) {
        this.group = group;
    }

    public ContractDetail getContractdetail() {
        return contractdetail;
    }

    public void setContractdetail(ContractDetail contractdetail) {
        this.contractdetail = contractdetail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStartdatestr() {
        return startdatestr;
    }

    public void setStartdatestr(String startdatestr) {
        this.startdatestr = startdatestr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getUsagetime() {
        return usagetime;
    }

    public void setUsagetime(String usagetime) {
        this.usagetime = usagetime;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSpeedunit() {
        return speedunit;
    }

    public void setSpeedunit(String speedunit) {
        this.speedunit = speedunit;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPackagecode() {
        return packagecode;
    }

    public void setPackagecode(String packagecode) {
        this.packagecode = packagecode;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public double getAkkupload() {
        return akkupload;
    }

    public void setAkkupload(double akkupload) {
        this.akkupload = akkupload;
    }

    public double getAkkuploadlimit() {
        return akkuploadlimit;
    }

    public void setAkkuploadlimit(double akkuploadlimit) {
        this.akkuploadlimit = akkuploadlimit;
    }

    public String getAkkuploadunit() {
        return akkuploadunit;
    }

    public void setAkkuploadunit(String akkuploadunit) {
        this.akkuploadunit = akkuploadunit;
    }

    public double getAkkdownload() {
        return akkdownload;
    }

    public void setAkkdownload(double akkdownload) {
        this.akkdownload = akkdownload;
    }

    public double getAkkdownloadlimit() {
        return akkdownloadlimit;
    }

    public void setAkkdownloadlimit(double akkdownloadlimit) {
        this.akkdownloadlimit = akkdownloadlimit;
    }

    public String getAkkdownloadunit() {
        return akkdownloadunit;
    }

    public void setAkkdownloadunit(String akkdownloadunit) {
        this.akkdownloadunit = akkdownloadunit;
    }
}
