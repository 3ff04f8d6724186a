/*
 * Turns a raw JSON reply into one of three library result types, chosen by which fields the reply
 * carries. parseResponse walks two nested paths under Data.Body, one ending at
 * Response.Result.TransactionBody and one at Fault.Detail.ServiceFaultDetail, then tests them in
 * fixed order: a non-empty RefNo in the success body wins, otherwise a non-empty Token in the
 * fault detail, otherwise an error object is built. The constructor and its three fields are
 * separate from parsing and are not filled by it.
 */
package app.payment;

import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ValidateTransactionResult;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class ValidationResponse {

    @SerializedName("validationCode")
    public String validationCode;

    @SerializedName("validationRefNo")
    public String validationRefNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    public ValidationResponse(String validationCode, String validationRefNo, String referenceNo) {
        this.validationCode = validationCode;
        this.validationRefNo = validationRefNo;
        this.referenceNo = referenceNo;
    }

    /**
     * Returns Object, so callers must test with instanceof for ValidateTransactionResult,
     * ServiceResponse or ServiceError. Input that is not a JSON object makes the JSONObject
     * constructor throw.
     */
    static public Object parseResponse(String from) throws Exception {
        // Both the success path and the fault path are resolved before either is checked; a
        // nested chain that is missing from the reply resolves to an empty object.
        JSONObject data = new JSONObject(from);
        data = data.optJSONObject("Data");
        data = data == null ? null : data.optJSONObject("Body");
        data = data == null ? null : data.optJSONObject("Response");
        data = data == null ? null : data.optJSONObject("Result");
        data = data == null ? null : data.optJSONObject("TransactionBody");
        if (data == null) data = new JSONObject();

        JSONObject fault = new JSONObject(from);
        fault = fault.optJSONObject("Data");
        fault = fault == null ? null : fault.optJSONObject("Body");
        fault = fault == null ? null : fault.optJSONObject("Fault");
        fault = fault == null ? null : fault.optJSONObject("Detail");
        fault = fault == null ? null : fault.optJSONObject("ServiceFaultDetail");
        if (fault == null) fault = new JSONObject();

        // Example: a reply whose TransactionBody holds RefNo r1 and Token t1 yields a
        // ValidateTransactionResult with those values, regardless of any fault content; Token must
        // then be present or getString throws.
        if (data.has("RefNo") && !data.getString("RefNo").equals("")) {
            ValidateTransactionResult result = new ValidateTransactionResult();
            result.setRefNo(data.getString("RefNo"));
            result.setToken(data.getString("Token"));
            if (data.has("CardUniqueId")) result.setCardUniqueId(data.getString("CardUniqueId"));
            return result;
        } else {
            // A fault that still carries a non-empty token becomes a ServiceResponse, which also
            // takes the Url3D, Url3DSuccess and Url3DError values when the reply includes them.
            if (fault.has("Token") && !fault.getString("Token").equals("")) {
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.setRefNo(fault.getString("RefNo"));
                serviceResponse.setToken(fault.getString("Token"));
                serviceResponse.setResponseCode(fault.getString("ResponseCode"));
                serviceResponse.setResponseDesc(fault.getString("ResponseDesc"));
                if (fault.has("Url3D")) serviceResponse.setUrl3D(fault.getString("Url3D"));
                if (fault.has("Url3DSuccess"))serviceResponse.setUrl3DSuccess(fault.getString("Url3DSuccess"));
                if (fault.has("Url3DError")) serviceResponse.setUrl3DError(fault.getString("Url3DError"));
                if (fault.has("CardUniqueId")) serviceResponse.setCardUniqueId(fault.getString("CardUniqueId"));

                return serviceResponse;
            } else {
                // Reached also when neither path exists: fault is then empty and getString on
                // RefNo throws a JSONException instead of returning an error object.
                ServiceError error = new ServiceError();
                error.setRefNo(fault.getString("RefNo"));
                error.setResponseCode(fault.getString("ResponseCode"));
                error.setResponseDesc(fault.getString("ResponseDesc"));
                if (fault.has("InternalResponseCode"))
                    error.setInternalRespCode(fault.getString("InternalResponseCode"));
                if (fault.has("InternalResponseMessage"))
                    error.setInternalRespDesc(fault.getString("InternalResponseMessage"));

                if (fault.has("CardUniqueId")) error.setCardUniqueId(fault.getString("CardUniqueId"));
                return error;
            }
        }
    }
}
