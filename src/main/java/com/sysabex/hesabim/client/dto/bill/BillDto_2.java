/*
 * Carries one bill: amounts, labels and dates are kept as preformatted strings beside the raw Date
 * values, along with boolean flags, URLs, texts, detail rows and button data. Equality rests only
 * on invoiceId, while compareTo orders bills by invoiceDate with the newest first and dateless
 * bills last. Instances are plain mutable beans filled through setters and read through getters,
 * and they extend BaseDto so Jackson ignores unknown properties when reading them.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.ralvetro.data.model.bill.BillDetailDto;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.enums.BillPaidStatus;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Bill Dto.
 */
public class BillDto_2 extends BaseDto implements Comparable<BillDto_2> {

    /**
     * Fixed at 1L; changing it makes previously serialized instances unreadable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All five flags start false, so each reads false unless a setter or Jackson sets it.
     */
    private boolean unbilled = false;
    private boolean showDisputeBillButton = false;
    private boolean showPdfUrl = false;
    /**
     * The field has an is prefix, but its accessors are isBillingInvoice and setBillingInvoice, so
     * Jackson and other bean tools see the property as billingInvoice.
     */
    private boolean isBillingInvoice = false;
    private boolean showUnbilledMark = false;

    /**
     * The only field equals looks at; it may be null, and two bills whose ids are both null count
     * as equal.
     */
    private Long invoiceId;
    private String title;
    /**
     * Amounts and labels are text, not numbers, so nothing here adds, rounds or compares them
     * numerically; they are stored exactly as given.
     */
    private String totalAmount;
    private String accountPeriod;
    private String amountLabel;
    private String totalAmountLabel;
    private String dueDate;
    /**
     * Stored by reference; the getter returns that same list, so changes a caller makes to it are
     * seen by this bill.
     */
    private List<BillDetailDto> invoiceDetails;
    /**
     * Raw date that compareTo sorts on; invoiceDateStr is set separately and is never derived from
     * it, so the two can disagree if only one is updated.
     */
    private Date invoiceDate;
    private String invoiceDateStr;
    private String deepLinkUrl;
    /**
     * Same pairing as invoiceDate: the Date and its string form are independent fields with
     * separate setters.
     */
    private Date invoiceStartDate;
    private String invoiceStartDateStr;
    private BillPaidStatus paidStatus;
    private String disputeBillButtonUrl;
    private String warningText;
    private String invoiceSettingUrl;
    private String oldAmount;
    /**
     * Set independently of showDisputeBillButton and disputeBillButtonUrl; nothing in this class
     * keeps the three consistent.
     */
    private ButtonDto disputeButton;
    private String dashboardText;
    private String summaryPageText;
    private String disputeButtonDescription;
    
    @Override
    public boolean equals(Object o) {
        // Null is rejected first, before any field access on the argument.
        if (o == null) {
            return false;
        }
        boolean returnValue = false;
        // Same reference is equal at once, without comparing ids.
        if (o == this) {
            return true;
        } else {
            BillDto_2 dto = (BillDto_2) o;
            // Objects.equals compares the Long values, not references, so two separate Long
            // objects holding 1000 still match, and two null ids match too.
            if (Objects.equals(invoiceId, dto.getInvoiceId())) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    /**
     * @return the accountPeriod
     */
    public String getAccountPeriod() {
        return accountPeriod;
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getDashboardText() {
        return dashboardText;
    }

    /**
     * @return the deepLinkUrl
     */
    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    /**
     * @return the disputeBillButtonUrl
     */
    public String getDisputeBillButtonUrl() {
        return disputeBillButtonUrl;
    }

    public ButtonDto getDisputeButton() {
        return disputeButton;
    }

    public String getDisputeButtonDescription() {
        return disputeButtonDescription;
    }

    /**
     * @return the dueDate
     */
    public String getDueDate() {
        return dueDate;
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceDateStr() {
        return invoiceDateStr;
    }

    /** @return the invoiceDetails */
    public List<BillDetailDto> getInvoiceDetails() {
        return invoiceDetails;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceSettingUrl() {
        return invoiceSettingUrl;
    }

    /**
     * @return the invoiceStartDate
     */
    public Date getInvoiceStartDate() {
        return invoiceStartDate;
    }

    /**
     * @return the invoiceStartDateStr
     */
    public String getInvoiceStartDateStr() {
        return invoiceStartDateStr;
    }

    public String getOldAmount() {
        return oldAmount;
    }

    public BillPaidStatus getPaidStatus() {
        return paidStatus;
    }

    public String getSummaryPageText() {
        return summaryPageText;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountLabel() {
        return totalAmountLabel;
    }

    public String getWarningText() {
        return warningText;
    }

    /**
     * On demand bill detail screen'de gosterilecek buton. Bildirici kurumlarin bilgilendirme faturalari icin "Detayli Dokum" butonu gostermiyoruz.
     * @return the isBillingInvoice
     */
    public boolean isBillingInvoice() {
        return isBillingInvoice;
    }

    public boolean isShowDisputeBillButton() {
        return showDisputeBillButton;
    }

    public boolean isShowPdfUrl() {
        return showPdfUrl;
    }

    /**
     * @return the showUnbilledMark
     */
    public boolean isShowUnbilledMark() {
        return showUnbilledMark;
    }

    /**
     * @return the unbilled
     */
    public boolean isUnbilled() {
        return unbilled;
    }

    /**
     * @param accountPeriod the accountPeriod to set
     */
    public void setAccountPeriod(String accountPeriod) {
        this.accountPeriod = accountPeriod;
    }

    public void setAmountLabel(String amountLabel) {
        this.amountLabel = amountLabel;
    }

    /**
     * @param isBillingInvoice the isBillingInvoice to set
     */
    public void setBillingInvoice(boolean isBillingInvoice) {
        this.isBillingInvoice = isBillingInvoice;
    }

    public void setDashboardText(String dashboardText) {
        this.dashboardText = dashboardText;
    }

    /**
     * @param deepLinkUrl the deepLinkUrl to set
     */
    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    /**
     * @param disputeBillButtonUrl the disputeBillButtonUrl to set
     */
    public void setDisputeBillButtonUrl(String disputeBillButtonUrl) {
        this.disputeBillButtonUrl = disputeBillButtonUrl;
    }

    public void setDisputeButton(ButtonDto disputeButton) {
        this.disputeButton = disputeButton;
    }

    public void setDisputeButtonDescription(String disputeButtonDescription) {
        this.disputeButtonDescription = disputeButtonDescription;
    }

    /**
     * @param dueDate the dueDate to set
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceDateStr(String invoiceDateStr) {
        this.invoiceDateStr = invoiceDateStr;
    }

    /**
     * @param invoiceDetails the invoiceDetails to set
     */
    public void setInvoiceDetails(List<BillDetailDto> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceSettingUrl(String invoiceSettingUrl) {
        this.invoiceSettingUrl = invoiceSettingUrl;
    }

    /**
     * @param invoiceStartDate the invoiceStartDate to set
     */
    public void setInvoiceStartDate(Date invoiceStartDate) {
        this.invoiceStartDate = invoiceStartDate;
    }

    /**
     * @param invoiceStartDateStr the invoiceStartDateStr to set
     */
    public void setInvoiceStartDateStr(String invoiceStartDateStr) {
        this.invoiceStartDateStr = invoiceStartDateStr;
    }

    public void setOldAmount(String oldAmount) {
        this.oldAmount = oldAmount;
    }

    public void setPaidStatus(BillPaidStatus paidStatus) {
        this.paidStatus = paidStatus;
    }

    public void setShowDisputeBillButton(boolean showDisputeBillButton) {
        this.showDisputeBillButton = showDisputeBillButton;
    }

    public void setShowPdfUrl(boolean showPdfUrl) {
        this.showPdfUrl = showPdfUrl;
    }

    /**
     * @param showUnbilledMark the showUnbilledMark to set
     */
    public void setShowUnbilledMark(boolean showUnbilledMark) {
        this.showUnbilledMark = showUnbilledMark;
    }

    public void setSummaryPageText(String summaryPageText) {
        this.summaryPageText = summaryPageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountLabel(String totalAmountLabel) {
        this.totalAmountLabel = totalAmountLabel;
    }

    /**
     * @param unbilled the unbilled to set
     */
    public void setUnbilled(boolean unbilled) {
        this.unbilled = unbilled;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Labelled BillDto{ and printing most fields; deepLinkUrl, showUnbilledMark and
        // disputeButtonDescription are not included, and invoiceDetails is printed through each
        // element's own toString.
        return "BillDto{" + "accountPeriod='" + accountPeriod + '\'' + ", title='" + title + '\'' + ", dueDate='" + dueDate + '\'' + ", invoiceDetails="
            + invoiceDetails + ", unbilled=" + unbilled + ", invoiceId=" + invoiceId + ", invoiceDate=" + invoiceDate + ", invoiceDateStr='" + invoiceDateStr
            + '\'' + ", invoiceStartDate=" + invoiceStartDate + ", invoiceStartDateStr='" + invoiceStartDateStr + '\'' + ", paidStatus=" + paidStatus
            + ", showDisputeBillButton=" + showDisputeBillButton + ", disputeBillButtonUrl='" + disputeBillButtonUrl + '\'' + ", totalAmount='" + totalAmount
            + '\'' + ", showPdfUrl=" + showPdfUrl + ", warningText='" + warningText + '\'' + ", invoiceSettingUrl='" + invoiceSettingUrl + '\'' + ", oldAmount='"
            + oldAmount + '\'' + ", amountLabel='" + amountLabel + '\'' + ", totalAmountLabel='" + totalAmountLabel + '\'' + ", disputeButton=" + disputeButton
            + ", dashboardText='" + dashboardText + '\'' + ", summaryPageText='" + summaryPageText + '\'' + ", isBillingInvoice=" + isBillingInvoice + '}';
    }

    /**
     * Sorts newest invoiceDate first: with this bill in January and o in March, March compared to
     * January is positive, so this bill goes after o. The argument must not be null, since its
     * date is read first.
     */
    @Override
    public int compareTo(BillDto_2 o) {
        if (o.getInvoiceDate() != null && this.getInvoiceDate() != null) {
            return o.getInvoiceDate().compareTo(invoiceDate);
        } else if (o.getInvoiceDate() != null) {
            return 1;
        } else if (this.getInvoiceDate() != null) {
            return -1;
        } else {
            // Neither has a date, so they compare equal and a stable sort keeps their input order;
            // the same happens for any two bills with identical dates, whatever their invoiceId.
            return 0;
        }
    }
}
