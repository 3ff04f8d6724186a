/*
 * Describes one paged log section of a bill: a title and column headings, the rows for the current
 * page as untyped objects, totals for time and data volume with their units, and the paging state.
 * The only computed output is getShownPageStr, which turns page, limit and totalCount into the
 * item range shown on the current page. An id is required at construction and can be replaced
 * later through setId.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.sysabex.hesabim.client.dto.enums.SolBillUsageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SolBillLogPartDto extends BaseDto {

	private static final long serialVersionUID = 5950605771918904195L;

	private String id;

	private String title;

	private String subTitle;

	/**
	 * Column headings for the rows; the getter and setter pass the array itself, so edits made to
	 * it after setting affect this object.
	 */
	private String[] logTitle;

	/**
	 * Rows are held as Object so any row type can be stored; the list starts empty, not null.
	 */
	private List<Object> logItems = new ArrayList<Object>();

	private String noLogMessage;

	private SolBillUsageType billUsageType;

	private int logPageSize;

	private String totalTime;

	private String totalTimeUnit;

	private boolean showPager;

	/**
	 * getShownPageStr treats page as 1-based, limit as items per page and totalCount as the item
	 * count across all pages.
	 */
	private int page;

	private int limit;

	private int totalCount;

	private String totalDownload;
	private String totalDownloadUnit;
	private String totalUpload;
	private String totalUploadUnit;

	/**
	 * No no-argument constructor is declared, so every instance is built with an id.
	 */
	public SolBillLogPartDto(String id) {
		super();
		this.id = id;
	}

	public SolBillUsageType getBillUsageType() {
		return billUsageType;
	}

	public String getId() {
		return id;
	}

	public int getLimit() {
		return limit;
	}

	public List<Object> getLogItems() {
		return logItems;
	}

	public int getLogPageSize() {
		return logPageSize;
	}

	public String[] getLogTitle() {
		return logTitle;
	}

	public String getNoLogMessage() {
		return noLogMessage;
	}

	public int getPage() {
		return page;
	}

	public boolean getShowPager() {
		return showPager;
	}

	/**
	 * The start is limit*(page-1)+1 and the end is limit*page capped at totalCount: with limit 10
	 * and page 2, totalCount 15 gives "11-15" and totalCount 40 gives "11-20". With totalCount 0
	 * on page 1 the result is "1-0". All products use int arithmetic.
	 */
	public String getShownPageStr() {
		return "" + ((limit * (page - 1)) + 1) + "-"
				+ (totalCount > limit * page ? (limit * page) : totalCount);
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public String getTotalDownload() {
		return totalDownload;
	}

	public String getTotalDownloadUnit() {
		return totalDownloadUnit;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public String getTotalTimeUnit() {
		return totalTimeUnit;
	}

	public String getTotalUpload() {
		return totalUpload;
	}

	public String getTotalUploadUnit() {
		return totalUploadUnit;
	}

	public void setBillUsageType(SolBillUsageType billUsageType) {
		this.billUsageType = billUsageType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setLogItems(List<Object> logItems) {
		this.logItems = logItems;
	}

	public void setLogPageSize(int logPageSize) {
		this.logPageSize = logPageSize;
	}

	public void setLogTitle(String[] logTitle) {
		this.logTitle = logTitle;
	}

	public void setNoLogMessage(String noLogMessage) {
		this.noLogMessage = noLogMessage;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setShowPager(boolean showPager) {
		this.showPager = showPager;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalDownload(String totalDownload) {
		this.totalDownload = totalDownload;
	}

	public void setTotalDownloadUnit(String totalDownloadUnit) {
		this.totalDownloadUnit = totalDownloadUnit;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public void setTotalTimeUnit(String totalTimeUnit) {
		this.totalTimeUnit = totalTimeUnit;
	}

	public void setTotalUpload(String totalUpload) {
		this.totalUpload = totalUpload;
	}

	public void setTotalUploadUnit(String totalUploadUnit) {
		this.totalUploadUnit = totalUploadUnit;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the heading contents rather than the array's identity.
		return "SolBillLogPartDto{" + "id='" + id + '\'' + ", title='" + title + '\'' + ", subTitle='" + subTitle
				+ '\'' + ", logTitle=" + Arrays.toString(logTitle) + ", logItems=" + logItems + ", noLogMessage='"
				+ noLogMessage + '\'' + ", billUsageType=" + billUsageType + ", logPageSize=" + logPageSize
				+ ", totalTime='" + totalTime + '\'' + ", totalTimeUnit='" + totalTimeUnit + '\'' + ", showPager="
				+ showPager + ", page=" + page + ", limit=" + limit + ", totalCount=" + totalCount + ", totalDownload='"
				+ totalDownload + '\'' + ", totalDownloadUnit='" + totalDownloadUnit + '\'' + ", totalUpload='"
				+ totalUpload + '\'' + ", totalUploadUnit='" + totalUploadUnit + '\'' + '}';
	}

}
