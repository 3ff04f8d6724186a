/*
 * Requests the unpaid invoices for one msisdn and holds the resulting list of invoice items.
 * getHesabim_Faturalar_Odenmemis sends only an msisdn name/value pair, with the callback and no
 * body, to the unpaid-invoices endpoint. The instance fields are filled through setters from
 * outside. Each Hesabim_Faturalar_Odenmemis_Item carries the identifiers, dates, amounts and
 * status values of one invoice, all stored as given.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * POJO class for required {@link ServiceEndpoints} HESABIM_FATURALAR_ODENMEMIS
 */
public class HesabimFaturalarOdenmemis {


    private ServiceStatus serviceStatus;
	private ArrayList<Hesabim_Faturalar_Odenmemis_Item> Hesabim_Faturalar_Odenmemis_Item_List;


	/**
	 * Service call for HESABIM_FATURALAR_ODENMEMIS
	 *
	 * @param msisdn a {@link String} variable.
	 * @param callback is a REST service callback for handling response
	 */
	public static void getHesabim_Faturalar_Odenmemis(String msisdn,
			ServiceCallback callback) {
		// The list holds only msisdn, which is added even when null.
		List<NameValuePair> headerList = new ArrayList<NameValuePair>();

		headerList.add(new BasicNameValuePair("msisdn", msisdn));

		// Uses the request overload without a JSON body, which takes a ServiceCallback rather than
		// a JsonServiceCallback.
		ServiceClient.request(ServiceEndpoints.HESABIM_FATURALAR_ODENMEMIS,
				headerList, callback);

	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public ArrayList<Hesabim_Faturalar_Odenmemis_Item> getHesabim_Faturalar_Odenmemis_Item_List() {
		return Hesabim_Faturalar_Odenmemis_Item_List;
	}

	public void setHesabim_Faturalar_Odenmemis_Item_List(
			ArrayList<Hesabim_Faturalar_Odenmemis_Item> hesabim_Faturalar_Odenmemis_Item_List) {
		// The field name is capitalised and the parameter's is not, so this assigns the field;
		// giving the parameter the field's exact name would turn the line into a self-assignment
		// and leave the field null.
		Hesabim_Faturalar_Odenmemis_Item_List = hesabim_Faturalar_Odenmemis_Item_List;
	}

	/**
	 * Non-static inner class, so items need an enclosing HesabimFaturalarOdenmemis instance to be
	 * created.
	 */
	public class Hesabim_Faturalar_Odenmemis_Item {

		private String msisdn;
		/**
		 * Dates come as strings, namely invoiceDate, dueDate, amountDate and invoiceDateStr, with
		 * no parsing or format check here.
		 */
		private String invoiceDate;
		private String invoiceId;
		private String dueDate;
		private String accountingPeriod;
		private String formattedPeriod;
		/**
		 * status and typeId are raw ints while invoiceStatus and paidStatus are strings; nothing
		 * here maps between them.
		 */
		private int status;
		private double amount;
		private String invoiceDateStr;
		/**
		 * amount, amountDoc and openAmount are separate doubles defaulting to 0.0; none is derived
		 * from another in this class.
		 */
		private double amountDoc;
		private String amountDate;
		private double openAmount;
		private String invoiceStatus;
		private String paidStatus;
		/**
		 * dayLeft is stored as given rather than computed from dueDate.
		 */
		private int dayLeft;
		private int typeId;

		public int getTypeId() {
			return typeId;
		}

		public void setTypeId(int typeId) {
			this.typeId = typeId;
		}

		public double getAmountDoc() {
			return amountDoc;
		}

		public void setAmountDoc(double amountDoc) {
			this.amountDoc = amountDoc;
		}

		public String getAmountDate() {
			return amountDate;
		}

		public void setAmountDate(String amountDate) {
			this.amountDate = amountDate;
		}

		public double getOpenAmount() {
			return openAmount;
		}

		public void setOpenAmount(double openAmount) {
			this.openAmount = openAmount;
		}

		public String getInvoiceStatus() {
			return invoiceStatus;
		}

		public void setInvoiceStatus(String invoiceStatus) {
			this.invoiceStatus = invoiceStatus;
		}

		public String getPaidStatus() {
			return paidStatus;
		}

		public void setPaidStatus(String paidStatus) {
			this.paidStatus = paidStatus;
		}

		public int getDayLeft() {
			return dayLeft;
		}

		public void setDayLeft(int dayLeft) {
			this.dayLeft = dayLeft;
		}

		public String getFormattedPeriod() {
			return formattedPeriod;
		}

		public void setFormattedPeriod(String formattedPeriod) {
			this.formattedPeriod = formattedPeriod;
		}

		public String getInvoiceDateStr() {
			return invoiceDateStr;
		}

		public void setInvoiceDateStr(String invoiceDateStr) {
			this.invoiceDateStr = invoiceDateStr;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public String getMsisdn() {
			return msisdn;
		}

		public void setMsisdn(String msisdn) {
			this.msisdn = msisdn;
		}

		public String getInvoiceDate() {
			return invoiceDate;
		}

		public void setInvoiceDate(String invoiceDate) {
			this.invoiceDate = invoiceDate;
		}

		public String getInvoiceId() {
			return invoiceId;
		}

		public void setInvoiceId(String invoiceId) {
			this.invoiceId = invoiceId;
		}

		public String getDueDate() {
			return dueDate;
		}

		public void setDueDate(String dueDate) {
			this.dueDate = dueDate;
		}

		public String getAccountingPeriod() {
			return accountingPeriod;
		}

		public void setAccountingPeriod(String accountingPeriod) {
			this.accountingPeriod = accountingPeriod;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}
}
