// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.results;

public class GetCardsResult {
    private java.util.ArrayList<cardtek.masterpass.data.MasterPassCard> cards = new java.util.ArrayList<>();
    public java.util.ArrayList<cardtek.masterpass.data.MasterPassCard> getCards() { return cards; }
}
