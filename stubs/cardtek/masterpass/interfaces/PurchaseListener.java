// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.PurchaseResult;

public interface PurchaseListener {
    void onSuccess(PurchaseResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);
    void onInternalError(InternalError error);
}
