// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.response;

public class ServiceError extends ServiceResult {
    private final String mdErrorMsg;

    public ServiceError(String responseCode, String responseDesc, String mdErrorMsg) {
        super(responseCode, responseDesc);
        this.mdErrorMsg = mdErrorMsg;
    }

    public String getMdErrorMsg() { return mdErrorMsg; }
}
