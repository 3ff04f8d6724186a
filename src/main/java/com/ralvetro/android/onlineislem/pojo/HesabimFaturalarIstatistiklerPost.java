/*
 * Builds and sends the request for usage statistics of one invoice, and holds those statistics
 * once code outside this class fills them in through the setters. The static post method puts
 * msisdn and invoiceId into a name/value list and puts period, plus any non-null first, last and
 * type, into a JSON object. It then hands the list, the JSON text and the caller's callback to
 * ServiceClient.request for the statistics endpoint. Nothing in the class computes the chart
 * fields; each setter stores what it is given and each getter returns that same reference.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.propertyclass.ChartProperties;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is {@link HesabimFaturalarIstatistiklerPost} implementation of required POJO classes for
 * the invoice statistics POST service
 */
public class HesabimFaturalarIstatistiklerPost {

	/**
	 * Candidate values for the type argument and field; the post method sends whatever type string
	 * it receives without comparing it to these.
	 */
	public static String TYPE_KONUSMA = "konusma";
	public static String TYPE_SMS = "sms";
	public static String TYPE_DATA = "data";
	private String type;
	private String period;
	private String first;
	private String last;
	/**
	 * These stay 0.0 until setAverageValue or setMaxValue is called, since nothing here derives
	 * them from chartValues.
	 */
	private double averageValue;
	private double maxValue;
	/**
	 * The getters hand out these list references directly, so a caller that edits a returned list
	 * changes this object's contents.
	 */
	private ArrayList<Double> chartValues;
	private ArrayList<Double> chartExceedValues;
	private ArrayList<String> chartKeys;
	private ArrayList<PeriodsItems> periodsItems;
	private ChartProperties.ChartFormPeriodInterval chartForm_PeriodIntervalItems;
	/**
	 * Untyped list; callers must cast each element themselves.
	 */
	private ArrayList<Object> periodIntervalsItems;
	private boolean isEmpty;
	private ServiceStatus serviceStatus;

	/**
	 * Invoice statistics POST service call
	 *
	 * @param msisdn      variable of {@link String} type
	 * @param invoiceId   variable of {@link String} type.
	 * @param type        variable of {@link String} type, sent only when not null
	 * @param period      variable of {@link String} type.
	 * @param first       variable of {@link String} type, sent only when not null
	 * @param last        variable of {@link String} type, sent only when not null
	 * @param jsonback    instance of {@link JsonServiceCallback}.
	 */
	public static void postHesabim_Faturalar_Istatistikler(String msisdn,
			String invoiceId, String type, String period, String first,
			String last, JsonServiceCallback jsonback) {
		// msisdn and invoiceId go in this list, not in the JSON body, and are added even when
		// null.
		List<NameValuePair> headerList = new ArrayList<NameValuePair>();

		headerList.add(new BasicNameValuePair("msisdn", msisdn));
		headerList.add(new BasicNameValuePair("invoiceId", invoiceId));

		JSONObject postParam = new JSONObject();

		try {
			// period is the only body key added without a null check.
			postParam.accumulate("period", period);

			if (first != null)
				postParam.accumulate("first", first);
			if (last != null)
				postParam.accumulate("last", last);
			if (type != null)
				postParam.accumulate("type", type);

		} catch (JSONException e) {
			// A JSONException is only printed, so the request below still goes out carrying
			// whatever keys were added before the failure.
			e.printStackTrace();
		}

		// The JSON text carries only the keys set above; for example, with last and type null it
		// holds just period and, if given, first.
		ServiceClient.request(
				ServiceEndpoints.HESABIM_FATURALAR_ISTATISTIKLER,
				postParam.toString(), headerList, jsonback);

	}

	/**
	 * Non-static inner class, so each PeriodsItems needs an enclosing
	 * HesabimFaturalarIstatistiklerPost instance to be created.
	 */
	public class PeriodsItems {
		private String name;
		private String value;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	/**
	 * isEmpty and setEmpty follow the boolean-property naming pattern for the isEmpty field, which
	 * nothing in this class sets on its own.
	 */
	public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public ChartProperties.ChartFormPeriodInterval getChartForm_PeriodIntervalItems() {
		return chartForm_PeriodIntervalItems;
	}

	public void setChartForm_PeriodIntervalItems(
			ChartProperties.ChartFormPeriodInterval chartForm_PeriodIntervalItems) {
		this.chartForm_PeriodIntervalItems = chartForm_PeriodIntervalItems;
	}

	public ArrayList<Object> getPeriodIntervalsItems() {
		return periodIntervalsItems;
	}

	public void setPeriodIntervalsItems(ArrayList<Object> periodIntervalsItems) {
		this.periodIntervalsItems = periodIntervalsItems;
	}

	public ArrayList<String> getChartKeys() {
		return chartKeys;
	}

	public void setChartKeys(ArrayList<String> chartKeys) {
		this.chartKeys = chartKeys;
	}

	public ArrayList<PeriodsItems> getPeriodsItems() {
		return periodsItems;
	}

	public void setPeriodsItems(ArrayList<PeriodsItems> periodsItems) {
		this.periodsItems = periodsItems;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getLast() {
		return last;
	}

	public void setLast(String last) {
		this.last = last;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public double getAverageValue() {
		return averageValue;
	}

	public void setAverageValue(double averageValue) {
		this.averageValue = averageValue;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public ArrayList<Double> getChartValues() {
		return chartValues;
	}

	public void setChartValues(ArrayList<Double> chartValues) {
		this.chartValues = chartValues;
	}

	public ArrayList<Double> getChartExceedValues() {
		return chartExceedValues;
	}

	public void setChartExceedValues(ArrayList<Double> chartExceedValues) {
		this.chartExceedValues = chartExceedValues;
	}
}
