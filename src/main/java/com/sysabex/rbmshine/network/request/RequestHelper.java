/*
 * Sends the offer SDK's network calls through one Volley request queue. getOffers posts the
 * session's customer and context data, shows the first returned offer in a dialog picked by the
 * session's dialog type, and then posts feedback; postRbmInfoForOffer posts a separate info
 * request. A single lazily created RequestHelper owns the queue, and all posts go through
 * sendPostReqToQueue, which tags each request with its URL and adds it with a 125-second timeout
 * and no retries. Every entry point first checks that ShineActivity.activity exists and is not
 * finishing, because that activity supplies both the queue context and the dialog host.
 */
package com.sysabex.rbmshine.network.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sysabex.rbmshine.RbmEndpoints;
import com.sysabex.rbmshine.RbmRequestBodyBuilder;
import com.sysabex.rbmshine.RbmShineSession;
import com.sysabex.rbmshine.ShineActivity;
import com.sysabex.rbmshine.dialog.DefaultOfferDialogFragment;
import com.sysabex.rbmshine.dialog.OfferDialogFragment;
import com.sysabex.rbmshine.dialog.PlatinumOfferDialogFragment;
import com.sysabex.rbmshine.dialog.RedesignOfferDialogFragment;
import com.sysabex.rbmshine.network.request.rbm.RbmFeedbackRequestModel;
import com.sysabex.rbmshine.network.request.rbm.RbmGetOfferRequestModel;
import com.sysabex.rbmshine.network.request.rbm.RbmInfoForOfferRequest;
import com.sysabex.rbmshine.network.response.rbm.feedback.RbmFeedbackResponse;
import com.sysabex.rbmshine.network.response.rbm.getOffer.ChannelParameters;
import com.sysabex.rbmshine.network.response.rbm.getOffer.RbmGetOfferResponse;
import com.sysabex.rbmshine.network.response.rbm.getOffer.Results;
import com.sysabex.rbmshine.network.response.rbm.infoforoffer.RbmInfoForOfferResponse;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request helper class
 */
public class RequestHelper {
    /**
     * Default request tag, also used as the log tag. It is applied whenever no tag, or an empty
     * tag, is given.
     */
    private static final String        TAG           = "OfferSdk";
    /**
     * Created by the first getRequestQueue call and reused afterward, so the context passed on
     * later calls has no effect.
     */
    private              RequestQueue  queue;
    private static       RequestHelper requestHelper = null;

    /**
     * Returns the shared requestHelper instance, creating it on first use
     *
     * @return {@link RequestHelper} instance
     */
    public static RequestHelper getRequestHelper() {
        if (requestHelper == null)
            requestHelper = new RequestHelper();

        return requestHelper;
    }

    /**
     * RBM Request Queue
     *
     * @param context {@link Context} Context
     * @return {@link RequestQueue} RequestQueue object
     */
    public RequestQueue getRequestQueue(Context context) {
        // Only the first call replaces the process-wide default cookie handler with one that
        // accepts all cookies, then builds the queue from the given context.
        // Volley.newRequestQueue also starts the queue.
        if (queue == null) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            queue = Volley.newRequestQueue(context);
        }
        // Runs on every call, not only the first, so Volley's log lines carry the tag NETWORK.
        VolleyLog.setTag("NETWORK");
        return queue;
    }

    /**
     * Tags the request so cancelPendingRequests can find it, falling back to OfferSdk when tag is
     * null or empty. RequestHelper's own POSTs and GETs pass the URL as the tag.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag, Context context) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // DefaultRetryPolicy(125000 ms, 0 retries, 1f) makes one attempt that times out after 125
        // seconds. The backoff multiplier has no effect with zero retries.
        req.setRetryPolicy(new DefaultRetryPolicy(125 * 1000, 0, 1f));
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue(context).add(req);
    }

    /**
     * Same steps as the public overload, but the tag is always OfferSdk.
     */
    private <T> void addToRequestQueue(Request<T> request, Context context) {
        request.setTag(TAG);
        request.setRetryPolicy(new DefaultRetryPolicy(125 * 1000, 0, 1f));
        VolleyLog.d("Adding request to queue: %s", request.getUrl());
        getRequestQueue(context).add(request);
    }

    /**
     * Cancels all requests related with given tag
     *
     * @param tag tag
     */
    public void cancelPendingRequests(Object tag) {
        // Does nothing before the queue exists, since no request can be pending yet. Volley
        // compares the given object with each request's tag, so pass the same tag object the
        // request was added with.
        if (queue != null)
            queue.cancelAll(tag);
    }

    /**
     * Requests offers and shows the first returned offer in a dialog
     *
     * @param url url sent as a named parameter of the request
     */
    public static void getOffers(final String url) {
        // Returns without sending anything when there is no live ShineActivity, because it
        // supplies the queue context and the fragment manager for the dialog.
        if(ShineActivity.activity == null || ShineActivity.activity.isFinishing())
            return;
        // The listener keeps this session reference, so the dialog type is read from it when the
        // response arrives, not when the request is sent.
        final RbmShineSession rbmShine = RbmShineSession.instance;

        // Runs on a successful POST: parses the JSON with Gson and acts only when the results list
        // is non-null and non-empty. An empty list shows nothing and sends no feedback.
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new GsonBuilder().create();
                String resp = response.toString();
                Log.d(TAG, "getOffers Success:" + resp);
                RbmGetOfferResponse getOfferListResponse = gson.fromJson(resp, RbmGetOfferResponse.class);

                if (getOfferListResponse.getResults() != null && !getOfferListResponse.getResults().isEmpty()) {
                    // Only the first result is shown and reported; any further results are
                    // ignored.
                    Results result = getOfferListResponse.getResults().get(0);
                    RbmFeedbackRequestModel rbmFeedbackRequest = getRbmFeedbackRequest(result);
                    // With feedbackFlag above zero, the offer may be shown. With zero or below,
                    // nothing is shown and the feedback status is set false.
                    if (RbmShineSession.feedbackFlag > 0) {
                        // Rechecked because the activity may have finished while the request was
                        // in flight. In that case no dialog is shown and the status keeps whatever
                        // value the model already held.
                        if(ShineActivity.activity != null && !ShineActivity.activity.isFinishing()) {
                            // Each of the three listed dialog types gets its own fragment built
                            // from the same result, and each is shown under the
                            // OfferDialogFragment simple name as its tag. A value matched by none
                            // of these cases shows no dialog, yet the status below is still set
                            // true.
                            switch (rbmShine.getDialogType()) {
                                case DEFAULT:
                                    DefaultOfferDialogFragment defaultOfferDialogFragment = DefaultOfferDialogFragment.newInstance(result);
                                    defaultOfferDialogFragment.show(ShineActivity.activity.getSupportFragmentManager(), OfferDialogFragment.class.getSimpleName());
                                    break;
                                case PLATINUM:
                                    PlatinumOfferDialogFragment platinumOfferDialogFragment = PlatinumOfferDialogFragment.newInstance(result);
                                    platinumOfferDialogFragment.show(ShineActivity.activity.getSupportFragmentManager(), OfferDialogFragment.class.getSimpleName());
                                    break;
                                case REDESIGN:
                                    RedesignOfferDialogFragment redesignOfferDialogFragment = RedesignOfferDialogFragment.newInstance(result);
                                    redesignOfferDialogFragment.show(ShineActivity.activity.getSupportFragmentManager(), OfferDialogFragment.class.getSimpleName());
                                    break;
                            }
                            rbmFeedbackRequest.setStatus(true);
                        }
                    }
                    else {
                        rbmFeedbackRequest.setStatus(false);
                    }
                    // Feedback is posted in both branches, with the status recording whether the
                    // flag allowed the offer to be shown.
                    postRbmFeedBack(rbmFeedbackRequest);
                }


            }
        };

        // Failures are only logged, so no dialog and no feedback follow an error.
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
                error.getMessage();

            }
        };

        String api = RbmEndpoints.getOffersUrl();

        // The request model carries the session's customer id plus a map of named parameters built
        // below.
        RbmGetOfferRequestModel requestModel = new RbmGetOfferRequestModel();
        requestModel.setCustomerId(rbmShine.getCustomerId());
        java.util.HashMap<String, Object> namedParams = new HashMap<>();
        namedParams.put("session_Id", rbmShine.getSessionId());
        namedParams.put("url", url);
        // name() sends each enum constant's declared name. The session's payment and customer
        // types must be non-null, or this call throws before anything is sent.
        namedParams.put("paymentType",rbmShine.getPaymentType().name());
        namedParams.put("customerType",rbmShine.getCustomerType().name());
        namedParams.put("sourceId", rbmShine.getSourceId());
        requestModel.setNamedParameters(namedParams);

        // RbmRequestBodyBuilder turns the model into the map that becomes the JSON body, and the
        // activity serves as the queue context.
        sendPostReqToQueue(ShineActivity.activity, api, listener, errorListener, RbmRequestBodyBuilder.build(requestModel));

    }

    /**
     * Copies the four identifiers of the offer result into a new feedback model and attaches the
     * current session id as its only named parameter. The status is left for the caller to set.
     */
    private static RbmFeedbackRequestModel getRbmFeedbackRequest(Results getOfferList) {
        RbmFeedbackRequestModel rbmFeedbackRequestModel = new RbmFeedbackRequestModel();

        rbmFeedbackRequestModel.setCampaignRequestId(getOfferList.getCampaignRequestId());
        rbmFeedbackRequestModel.setContextKey(getOfferList.getContextKey());
        rbmFeedbackRequestModel.setDeliveryNodeId(getOfferList.getDeliveryNodeId());
        rbmFeedbackRequestModel.setDetailId(getOfferList.getDetailId());

        java.util.HashMap<String, String> namedParams = new HashMap<>();
        namedParams.put("session_Id",RbmShineSession.instance.getSessionId());
        rbmFeedbackRequestModel.setNamedParameters(namedParams);
        return rbmFeedbackRequestModel;
    }

    private static void postRbmFeedBack(RbmFeedbackRequestModel feedbackRequest) {
        // Checked again because this runs after the offers response, and the activity may have
        // finished by then. In that case the feedback is dropped with nothing logged.
        if(ShineActivity.activity==null || ShineActivity.activity.isFinishing())
            return;
        // Success only logs the reply and parses it into RbmFeedbackResponse, and no other step
        // follows.
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new GsonBuilder().create();
                Log.d(TAG, "postFeedBack Success:" + response.toString());
                RbmFeedbackResponse feedbackResponse = gson.fromJson(response.toString(), RbmFeedbackResponse.class);
                Log.d(TAG, response.toString());
            }
        };

        // Errors are logged and not retried; the queue's retry policy allows zero retries.
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        };

        String apiUrl = RbmEndpoints.getFeedbackUrl();
        sendPostReqToQueue(ShineActivity.activity, apiUrl, listener, errorListener, RbmRequestBodyBuilder.build(feedbackRequest));
    }

    /**
     * Posts an info-for-offer model built by the caller, behind the same activity guard. On
     * success the reply is only logged and parsed into RbmInfoForOfferResponse.
     */
    public static void postRbmInfoForOffer(RbmInfoForOfferRequest infoForOfferRequest) {
        if(ShineActivity.activity==null || ShineActivity.activity.isFinishing())
            return;
        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new GsonBuilder().create();
                Log.d(TAG, "postInfoForOffer Success:" + response.toString());
                RbmInfoForOfferResponse rbmInfoForOfferResponse = gson.fromJson(response.toString(), RbmInfoForOfferResponse.class);
                Log.d(TAG, response.toString());
            }
        };

        // Errors are logged only, the same as for feedback.
        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, error.toString());
            }
        };

        String apiUrl = RbmEndpoints.getInfoForOfferUrl();
        sendPostReqToQueue(ShineActivity.activity, apiUrl, listener, errorListener, RbmRequestBodyBuilder.build(infoForOfferRequest));
    }

    /**
     * General method for post network requests
     *
     * @param context       activity context
     * @param url           network url
     * @param listener      {@link Response.Listener} listener to process response
     * @param errorListener {@link Response.ErrorListener} errorListener to handle errors
     * @param params        parameters
     */
    private static void sendPostReqToQueue(Context context, String url, Response.Listener<JSONObject> listener,
                                           Response.ErrorListener errorListener, Map<String, Object> params) {
        // new JSONObject(Map) turns the params into the JSON body. The URL is also passed as the
        // queue tag, so requests to one endpoint can be cancelled together by passing that same
        // tag.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), listener, errorListener);
        // params carry the session id, so only the url is logged
        Log.d(TAG, "request added Queue" + url);
        getRequestHelper().addToRequestQueue(request, url, context);
    }

    /**
     * General method for get network requests
     *
     * @param context       activity context
     * @param url           network url
     * @param listener      {@link Response.Listener} listener to process response
     * @param errorListener {@link Response.ErrorListener} errorListener to handle errors
     */
    private static void sendGetReqToQueue(Context context, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // This GET path uses CustomJsonObjectRequest, so the built User-Agent header is sent. The
        // POST path uses plain JsonObjectRequest, which adds no custom headers.
        CustomJsonObjectRequest request = new CustomJsonObjectRequest(Request.Method.GET, url, listener, errorListener);
        Log.d(TAG, "request added Queue" + url);
        getRequestHelper().addToRequestQueue(request, url, context);
    }

    /**
     * Builds a Results object entirely from fixed literal channel parameters, with no identifiers
     * set and no network call.
     */
    private static Results getTempOffer() {
        Results                  results           = new Results();
        ChannelParameters channelParameters = new ChannelParameters();
        channelParameters.setALWAYS_GO(("Always go "));
        channelParameters.setBUTTON_1_ACTION("1");
        channelParameters.setBUTTON_1_TEXT(" button 1 etxt");
        channelParameters.setBUTTON_2_ACTION("1");

        channelParameters.setBUTTON_2_TEXT(" button2 text");
        channelParameters.setOFFER_1_URL("http://www.goole.com/");
        channelParameters.setOFFER_2_URL("http://www.goole.com/");
        channelParameters.setOFFER_3_URL("http://www.goole.com/");
        channelParameters.setOFFER_NAME(" offer nbame");
        channelParameters.setMESSAGE_TEXT(" messahe text");
        channelParameters.setIMAGE_URL(" http://images.example/offer-banner.png");
        results.setChannelParameters(channelParameters);
        return results;
    }

}
