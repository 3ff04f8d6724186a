/*
 * Holds one balance entry as a plain mutable bean: identifiers, a title and description, a service
 * number and type, start and end dates as text, download, upload, akk and quota amounts with their
 * unit strings, a speed, display flags, two group colours, three percentages and remaining-balance
 * texts. No method computes or checks anything: each getter returns its field and each setter
 * overwrites it. Any agreement between an amount, its unit and its percentage is left to whoever
 * fills the object. toString renders every field on one line, and SolBalanceListWrapper groups
 * instances under a name.
 */
package com.sysabex.hesabim.client.dto.balance;

import com.sysabex.hesabim.client.dto.base.BaseDto;

 public class SolBalanceDto extends BaseDto {
    /**
     * Pins the serialization version at 1 rather than letting it be derived from the class shape,
     * so adding or removing fields does not by itself change the id.
     */
    private static final long serialVersionUID = 1L;
    
    private String productId;
    private String title;
    private String descriptionText;
    /**
     * Typed as Long while bundledContractDetailId below is a String, so comparing the two ids
     * needs an explicit conversion.
     */
    private Long contractDetailId;

    private String bundledContractDetailId;
	
    private String serviceNumber;
    private String type;
    private String startDate;
    private String endDate;
    /**
     * Amounts are kept as text and never parsed here; a value such as "10" means nothing without
     * the unit string stored in the following field.
     */
    private String download;
    private String downloadUnit;
    private String upload;
    private String uploadUnit;
    /**
     * akkDownloadLimit and akkDownload share the one unit in akkDownloadLimitUnit, because
     * akkDownload has no unit field of its own; the akk upload triple below follows the same
     * pattern.
     */
    private String akkDownloadLimit;
    private String akkDownload;
    private String akkDownloadLimitUnit;
    private String akkUploadLimit;
    private String akkUpload;
    private String akkUploadLimitUnit;
    /**
     * Unlike the akk pairs, the quota limit and the used quota each carry their own unit, so the
     * two may be stored in different units and must be converted before being compared.
     */
    private String quotaLimit;
    private String quotaLimitUnit;
    private String quotaUsed;
    private String quotaUsedUnit;
    /**
     * The only amount typed as a number; as a Float wrapper it stays null until set, and toString
     * then prints speed=null.
     */
    private Float speed;
    private String speedUnit;
    
    /**
     * Defaults: the two button flags and limitless start false and active starts true, so an
     * instance built without calling these setters reports itself active with no buttons.
     */
    private boolean showJokerSpeedAreaButon=false;
    private boolean showUpsellButon=false;
    private boolean limitless=false;
    private String criticalQuotaMessage;
    private boolean active = true;

    private String groupColor1;
    private String groupColor2;
    
    /**
     * Nullable Integers; the setters store whatever is passed, with no 0 to 100 range check, so
     * null or out-of-range values pass through unchanged.
     */
    private Integer akkDownloadBalancePercentage;
    private Integer akkUploadBalancePercentage;
    private Integer quotaBalancePercentage;
    
    /**
     * Kept as text alongside the percentages above; nothing here derives one from the other, so
     * they can disagree if filled inconsistently.
     */
    private String akkDownloadRemainingBalance;
	private String akkUplaodRemainingBalance;
	
	/**
	 * Primitive flags default to false, while their description strings stay null until set.
	 */
	private boolean unLimitedAkkDownload;
	private String unLimitedAkkDownloadDescription;
	private boolean unLimitedAkkUpload;
	private String unLimitedAkkUploadDescription;
    
    public String getProductId() {
		return productId;
	}
	public String getTitle() {
		return title;
	}
	public String getDescriptionText() {
		return descriptionText;
	}
	public String getServiceNumber() {
		return serviceNumber;
	}
	public String getType() {
		return type;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public String getDownload() {
		return download;
	}
	public String getDownloadUnit() {
		return downloadUnit;
	}
	public String getUpload() {
		return upload;
	}
	public String getUploadUnit() {
		return uploadUnit;
	}
	public String getAkkDownloadLimit() {
		return akkDownloadLimit;
	}
	public String getAkkDownload() {
		return akkDownload;
	}
	public String getAkkDownloadLimitUnit() {
		return akkDownloadLimitUnit;
	}
	public String getAkkUploadLimit() {
		return akkUploadLimit;
	}
	public String getAkkUpload() {
		return akkUpload;
	}
	public String getAkkUploadLimitUnit() {
		return akkUploadLimitUnit;
	}
	public String getQuotaLimit() {
		return quotaLimit;
	}
	public String getQuotaLimitUnit() {
		return quotaLimitUnit;
	}
	public String getQuotaUsed() {
		return quotaUsed;
	}
	public String getQuotaUsedUnit() {
		return quotaUsedUnit;
	}
	public Float getSpeed() {
		return speed;
	}
	public String getSpeedUnit() {
		return speedUnit;
	}
	/**
	 * Boolean accessors here use the get prefix, while the unLimited flags further down use is;
	 * renaming either form changes the bean property name that reflection-based mappers derive
	 * from it.
	 */
	public boolean getShowJokerSpeedAreaButon() {
		return showJokerSpeedAreaButon;
	}
	public boolean getShowUpsellButon() {
		return showUpsellButon;
	}
	public boolean getLimitless() {
		return limitless;
	}
	public String getCriticalQuotaMessage() {
		return criticalQuotaMessage;
	}
	public boolean getActive() {
		return active;
	}
	public String getGroupColor1() {
		return groupColor1;
	}
	public String getGroupColor2() {
		return groupColor2;
	}
	public Integer getAkkDownloadBalancePercentage() {
		return akkDownloadBalancePercentage;
	}
	public Integer getAkkUploadBalancePercentage() {
		return akkUploadBalancePercentage;
	}
	public Integer getQuotaBalancePercentage() {
		return quotaBalancePercentage;
	}
	public String getAkkDownloadRemainingBalance() {
		return akkDownloadRemainingBalance;
	}
	public String getAkkUplaodRemainingBalance() {
		return akkUplaodRemainingBalance;
	}
	
	/**
	 * Returns the String id, not the Long one from getContractDetailId below.
	 */
	public String getBundledContractDetailId() {
		return bundledContractDetailId;
	}
	public Long getContractDetailId() {
		return contractDetailId;
	}
	
	public boolean isUnLimitedAkkDownload() {
		return unLimitedAkkDownload;
	}
	public String getUnLimitedAkkDownloadDescription() {
		return unLimitedAkkDownloadDescription;
	}
	public boolean isUnLimitedAkkUpload() {
		return unLimitedAkkUpload;
	}
	public String getUnLimitedAkkUploadDescription() {
		return unLimitedAkkUploadDescription;
	}
	/**
	 * Setters do no validation or conversion; each stores its argument as given, including null
	 * for the object-typed fields.
	 */
	public void setUnLimitedAkkDownload(boolean unLimitedAkkDownload) {
		this.unLimitedAkkDownload = unLimitedAkkDownload;
	}
	public void setUnLimitedAkkDownloadDescription(String unLimitedAkkDownloadDescription) {
		this.unLimitedAkkDownloadDescription = unLimitedAkkDownloadDescription;
	}
	public void setUnLimitedAkkUpload(boolean unLimitedAkkUpload) {
		this.unLimitedAkkUpload = unLimitedAkkUpload;
	}
	public void setUnLimitedAkkUploadDescription(String unLimitedAkkUploadDescription) {
		this.unLimitedAkkUploadDescription = unLimitedAkkUploadDescription;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}
	public void setServiceNumber(String serviceNumber) {
		this.serviceNumber = serviceNumber;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setDownload(String download) {
		this.download = download;
	}
	public void setDownloadUnit(String downloadUnit) {
		this.downloadUnit = downloadUnit;
	}
	public void setUpload(String upload) {
		this.upload = upload;
	}
	public void setUploadUnit(String uploadUnit) {
		this.uploadUnit = uploadUnit;
	}
	public void setAkkDownloadLimit(String akkDownloadLimit) {
		this.akkDownloadLimit = akkDownloadLimit;
	}
	public void setAkkDownload(String akkDownload) {
		this.akkDownload = akkDownload;
	}
	public void setAkkDownloadLimitUnit(String akkDownloadLimitUnit) {
		this.akkDownloadLimitUnit = akkDownloadLimitUnit;
	}
	public void setAkkUpload(String akkUpload) {
		this.akkUpload = akkUpload;
	}
	public void setAkkUploadLimit(String akkUploadLimit) {
		this.akkUploadLimit = akkUploadLimit;
	}
	public void setAkkUploadLimitUnit(String akkUploadLimitUnit) {
		this.akkUploadLimitUnit = akkUploadLimitUnit;
	}
	public void setQuotaLimit(String quotaLimit) {
		this.quotaLimit = quotaLimit;
	}
	public void setQuotaLimitUnit(String quotaLimitUnit) {
		this.quotaLimitUnit = quotaLimitUnit;
	}
	public void setQuotaUsed(String quotaUsed) {
		this.quotaUsed = quotaUsed;
	}
	public void setQuotaUsedUnit(String quotaUsedUnit) {
		this.quotaUsedUnit = quotaUsedUnit;
	}
	/**
	 * Accepts null, which leaves speed unset again.
	 */
	public void setSpeed(Float speed) {
		this.speed = speed;
	}
	public void setSpeedUnit(String speedUnit) {
		this.speedUnit = speedUnit;
	}
	public void setShowJokerSpeedAreaButon(boolean showJokerSpeedAreaButon) {
		this.showJokerSpeedAreaButon = showJokerSpeedAreaButon;
	}
	public void setShowUpsellButon(boolean showUpsellButon) {
		this.showUpsellButon = showUpsellButon;
	}
	public void setLimitless(boolean limitless) {
		this.limitless = limitless;
	}
	public void setCriticalQuotaMessage(String criticalQuotaMessage) {
		this.criticalQuotaMessage = criticalQuotaMessage;
	}
	/**
	 * Passing false overrides the true default set at the field declaration.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}
	public void setGroupColor1(String groupColor1) {
		this.groupColor1 = groupColor1;
	}
	public void setGroupColor2(String groupColor2) {
		this.groupColor2 = groupColor2;
	}
	/**
	 * Stored without range checking; for example, 150 or -5 is kept exactly as passed.
	 */
	public void setAkkDownloadBalancePercentage(Integer akkDownloadBalancePercentage) {
		this.akkDownloadBalancePercentage = akkDownloadBalancePercentage;
	}
	public void setAkkUploadBalancePercentage(Integer akkUploadBalancePercentage) {
		this.akkUploadBalancePercentage = akkUploadBalancePercentage;
	}
	public void setQuotaBalancePercentage(Integer quotaBalancePercentage) {
		this.quotaBalancePercentage = quotaBalancePercentage;
	}
	public void setAkkDownloadRemainingBalance(String akkDownloadRemainingBalance) {
		this.akkDownloadRemainingBalance = akkDownloadRemainingBalance;
	}
	
	
	public void setAkkUplaodRemainingBalance(String akkUplaodRemainingBalance) {
		this.akkUplaodRemainingBalance = akkUplaodRemainingBalance;
	}
	
	public void setBundledContractDetailId(String bundledContractDetailId) {
		this.bundledContractDetailId = bundledContractDetailId;
	}
	public void setContractDetailId(Long contractDetailId) {
		this.contractDetailId = contractDetailId;
	}
	
	/**
	 * Every field appears once, though not in declaration order: contractDetailId,
	 * bundledContractDetailId and the unLimited fields come last.
	 */
	@Override
	public String toString() {
		// Most String fields are wrapped in single quotes, but download, upload, the akk, quota
		// and remaining-balance values, bundledContractDetailId and the unLimited descriptions are
		// not; with productId "P1" and download "10" the output begins
		// SolBalanceDto{productId='P1' and later contains , download=10, and a null String prints
		// as 'null' or null depending on that quoting.
		return "SolBalanceDto{" +
                "productId='" + productId + '\'' +
                ", title='" + title + '\'' +
                ", descriptionText='" + descriptionText  + '\'' +
                ", serviceNumber='" + serviceNumber + '\'' +
                ", type='" + type + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", download=" + download +
                ", downloadUnit='" + downloadUnit + '\'' +
                ", upload=" + upload +
                ", uploadUnit='" + uploadUnit + '\'' +
                ", akkDownloadLimit=" + akkDownloadLimit +
                ", akkDownload=" + akkDownload +
                ", akkDownloadLimitUnit='" + akkDownloadLimitUnit + '\'' +
                ", akkUploadLimit=" + akkUploadLimit +
                ", akkUpload=" + akkUpload +
                ", akkUploadLimitUnit='" + akkUploadLimitUnit + '\'' +
                ", quotaLimit=" + quotaLimit +
                ", quotaLimitUnit='" + quotaLimitUnit + '\'' +
                ", quotaUsed=" + quotaUsed +
                ", quotaUsedUnit='" + quotaUsedUnit + '\'' +
                ", speed=" + speed +
                ", speedUnit='" + speedUnit + '\'' +
                ", showJokerSpeedAreaButon=" + showJokerSpeedAreaButon +
                ", showUpsellButon=" + showUpsellButon +
                ", limitless=" + limitless +
                ", criticalQuotaMessage='" + criticalQuotaMessage + '\'' +
                ", active=" + active +
                ", groupColor1='" + groupColor1 + '\'' +
                ", groupColor2='" + groupColor2 + '\'' +
                ", akkDownloadBalancePercentage=" + akkDownloadBalancePercentage +
                ", akkUploadBalancePercentage=" + akkUploadBalancePercentage +
                ", quotaBalancePercentage=" + quotaBalancePercentage +
                ", akkDownloadRemainingBalance=" + akkDownloadRemainingBalance +
                ", akkUplaodRemainingBalance=" + akkUplaodRemainingBalance +
                ", bundledContractDetailId=" + bundledContractDetailId +
				", contractDetailId=" + contractDetailId +
				", unLimitedAkkDownload=" + unLimitedAkkDownload +
				", unLimitedAkkDownloadDescription=" + unLimitedAkkDownloadDescription +
				", unLimitedAkkUpload=" + unLimitedAkkUpload +
				", unLimitedAkkUploadDescription=" + unLimitedAkkUploadDescription +				
                '}';
	}	
}
