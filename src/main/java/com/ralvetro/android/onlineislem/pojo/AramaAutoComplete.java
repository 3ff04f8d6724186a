/*
 * Holds one page of search and auto-complete results and sends the search request that produces
 * them. The static getArama_AutoComplete cleans the search text and records in the shared static
 * isFirstPage whether page "1" was asked for. It then builds the request parameters and hands
 * them, with the callback, to ServiceClient for the SEARCH endpoint; nothing is returned.
 * Instances carry the result: the item list, the filter option lists, totalSize, the oneBox names
 * and the service status. Because isFirstPage is static, every instance and caller sees the value
 * set by the latest request.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AramaAutoComplete{

	/**
	 * Module names that entries of oneBox can be compared against; they are public static and not
	 * final, so any code can reassign them.
	 */
	public static String						oneBoxBill			= "displayBillModule";
	public static String						oneBoxUsage			= "displayUsageModule";
	public static String						oneBoxNar			= "displayNarModule";
	public static String						oneBoxTopup			= "displayTopUpModule";
	public static String						oneBoxSettings		= "displaySettingsModule";
	public static String						oneBoxAnalysis		= "displayBillAnalysisModule";

	private ArrayList<Arama_AutoCompleteItem>	arama_AutoCompleteItems;
	/**
	 * Filter option lists as name/value pairs, reachable both directly and through the getters and
	 * setters.
	 */
	public ArrayList<NameValuePair>				sectionType, paymentType, mainCategoryType, subCategoryType;
	public int									totalSize;
	private ServiceStatus						serviceStatus;
	/**
	 * Static, so it is shared by all instances; each getArama_AutoComplete call overwrites it and
	 * isFirstPage() reads it.
	 */
	public static boolean						isFirstPage;
	private String[]							oneBox;

	/**
	 * Inner (non-static) class, so creating an item needs an enclosing AramaAutoComplete instance;
	 * it holds the image URL, title and link of one result.
	 */
	public class Arama_AutoCompleteItem {
		private String	imageUrl;
		private String	title;
		private String	url;

		public Arama_AutoCompleteItem() {
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

	}

	/**
	 * Instance accessor for the static flag; it returns the value from the latest request, not a
	 * value tied to this object.
	 */
	public boolean isFirstPage() {
		return isFirstPage;
	}

	/**
	 * Writes the static field, so the change is seen by every instance.
	 */
	public void setFirstPage(boolean isFirstPage) {
		AramaAutoComplete.isFirstPage = isFirstPage;
	}

	public ArrayList<NameValuePair> getSectionType() {
		return sectionType;
	}

	public void setSectionType(ArrayList<NameValuePair> sectionType) {
		this.sectionType = sectionType;
	}

	public ArrayList<NameValuePair> getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(ArrayList<NameValuePair> paymentType) {
		this.paymentType = paymentType;
	}

	public ArrayList<NameValuePair> getMainCategoryType() {
		return mainCategoryType;
	}

	public void setMainCategoryType(ArrayList<NameValuePair> mainCategoryType) {
		this.mainCategoryType = mainCategoryType;
	}

	public ArrayList<NameValuePair> getSubCategoryType() {
		return subCategoryType;
	}

	public void setSubCategoryType(ArrayList<NameValuePair> subCategoryType) {
		this.subCategoryType = subCategoryType;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public String[] getOneBox() {
		return oneBox;
	}

	public void setOneBox(String[] oneBox) {
		this.oneBox = oneBox;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public ArrayList<Arama_AutoCompleteItem> getArama_AutoCompleteItems() {
		return arama_AutoCompleteItems;
	}

	public void setArama_AutoCompleteItems(ArrayList<Arama_AutoCompleteItem> arama_AutoCompleteItems) {
		this.arama_AutoCompleteItems = arama_AutoCompleteItems;
	}

	// Arama servisi: arama metni, filtreler ve sayfalama ile sonuçları getirir.
	// Parameters : section, paymentType, mainCategory, subCategory, page, searchText, faq,
	// autoComplete, pageSize
	public static void getArama_AutoComplete(String section, String paymentType, String mainCategory, String subCategory, String searchText, String page, boolean autoComplete,
			boolean faq, ServiceCallback serviceCall) {

		// Apostrophes are stripped before sending, so "can't" is sent as "cant". A null searchText
		// throws NullPointerException here, before any request.
		if (searchText.contains("'")) {
			AppUtils.log("invalid char");
			searchText = searchText.replace("'", "");
		}

		// Because "1".equals(page) is used, a null page counts as not first and isFirstPage
		// becomes false, while the null page is left out of the parameters below.
		if (!"1".equals(page)) {
			isFirstPage = false;
		}
		else {
			isFirstPage = true;
		}

		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		parameter.add(new BasicNameValuePair("searchText", searchText));

		// autoComplete and faq are always sent as "true" or "false", while the optional filters
		// are added only when non-null.
		if (autoComplete) {
			parameter.add(new BasicNameValuePair("autoComplete", "true"));
		}
		else {
			parameter.add(new BasicNameValuePair("autoComplete", "false"));
		}

		if (page != null) {
			parameter.add(new BasicNameValuePair("page", page));
		}
		if (section != null) {
			parameter.add(new BasicNameValuePair("section", section));
		}
		if (paymentType != null) {
			parameter.add(new BasicNameValuePair("paymentType", paymentType));
		}
		if (mainCategory != null) {
			parameter.add(new BasicNameValuePair("mainCategory", mainCategory));
		}
		if (subCategory != null) {
			parameter.add(new BasicNameValuePair("subCategory", subCategory));
		}
		if (faq) {
			parameter.add(new BasicNameValuePair("faq", "true"));
		}
		else {
			parameter.add(new BasicNameValuePair("faq", "false"));
		}
		// Page size is fixed at 20 for every request.
		parameter.add(new BasicNameValuePair("pageSize", "20"));

		ServiceClient.request(ServiceEndpoints.SEARCH, parameter, serviceCall);

	}

}
