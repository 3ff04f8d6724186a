// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls. The SDK's Masterpass host can't be had here: every call
// answers through its listener's onInternalError, as the SDK does when it can't reach its host.
package cardtek.masterpass;

import android.content.Context;
import android.widget.CompoundButton;
import cardtek.masterpass.attributes.MasterPassEditText;
import cardtek.masterpass.attributes.MasterPassWebView;
import cardtek.masterpass.interfaces.CheckMasterPassListener;
import cardtek.masterpass.interfaces.CompleteRegisterListener;
import cardtek.masterpass.interfaces.DeleteCardListener;
import cardtek.masterpass.interfaces.DirectPurchaseListener;
import cardtek.masterpass.interfaces.GetCardsListener;
import cardtek.masterpass.interfaces.LinkCardToClientListener;
import cardtek.masterpass.interfaces.PurchaseListener;
import cardtek.masterpass.interfaces.RecurringPaymentListener;
import cardtek.masterpass.interfaces.ResendOtpListener;
import cardtek.masterpass.interfaces.ValidateTransaction3DListener;
import cardtek.masterpass.interfaces.ValidateTransactionListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.util.ActionType;

/**
 * Every method ignores its arguments and answers at once, on the caller's thread, through the same
 * kind of InternalError, so no listener here ever gets onSuccess, onServiceError or onVerifyUser,
 * as it can from the real SDK.
 */
public class MasterPassServices {
    public static final String UNREACHABLE = "Masterpass service unreachable";

    private final String msisdn;

    /**
     * The context is dropped and msisdn is only stored; no method reads it.
     */
    public MasterPassServices(Context context, String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * A new error on each call, always with this fixed code and the UNREACHABLE text.
     */
    private static InternalError unreachable() {
        return new InternalError("E000", UNREACHABLE);
    }

    public void checkMasterPass(String token, String referenceNo, CheckMasterPassListener listener) {
        listener.onInternalError(unreachable());
    }

    public void getCards(String token, String referenceNo, GetCardsListener listener) {
        listener.onInternalError(unreachable());
    }

    public void deleteCard(String token, String cardName, String referenceNo, DeleteCardListener listener) {
        listener.onInternalError(unreachable());
    }

    public void directPurchase(String token, MasterPassEditText cardNumber, int expiryMonth, int expiryYear,
                               int amount, String orderNo, String referenceNo, Integer installmentCount,
                               String rewardName, String rewardValue, String cardHolderName,
                               MasterPassEditText cvv, CompoundButton termsAndConditions,
                               DirectPurchaseListener listener) {
        listener.onInternalError(unreachable());
    }

    public void purchase(String token, String cardName, int amount, String orderNo, String referenceNo,
                         PurchaseListener listener) {
        listener.onInternalError(unreachable());
    }

    public void validateTransaction3D(MasterPassWebView webView, ValidateTransaction3DListener listener) {
        listener.onInternalError(unreachable());
    }

    public void completeRegister(String token, String cardName, String referenceNo, CompleteRegisterListener listener) {
        listener.onInternalError(unreachable());
    }

    public void initiateRecurringPayment(String token, String cardName, int maxAmount, String endDate,
                                         ActionType actionType, String referenceNo, String productId,
                                         RecurringPaymentListener listener) {
        listener.onInternalError(unreachable());
    }

    public void linkCardToClient(String token, String referenceNo, LinkCardToClientListener listener) {
        listener.onInternalError(unreachable());
    }

    public void validateTransaction(MasterPassEditText validationCode, String referenceNo,
                                    ValidateTransactionListener listener) {
        listener.onInternalError(unreachable());
    }

    public void resendOtp(String referenceNo, ResendOtpListener listener) {
        listener.onInternalError(unreachable());
    }
}
