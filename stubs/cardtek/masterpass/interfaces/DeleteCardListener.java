// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that the app's saved-cards screen calls (through MasterPassHelper.deleteCard).
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;

public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);
    void onServiceError(ServiceError error);
    void onInternalError(InternalError error);
}
