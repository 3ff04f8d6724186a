// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that the app's saved-cards screen calls.
package cardtek.masterpass.results;

public class DeleteCardResult {
    private final String refNo;

    public DeleteCardResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() { return refNo; }
}
