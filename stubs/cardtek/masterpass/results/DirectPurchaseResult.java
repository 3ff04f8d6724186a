// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): only the
// members that com.sysabex.payment calls.
package cardtek.masterpass.results;

import cardtek.masterpass.data.Card;

public class DirectPurchaseResult {
    private final Card card;

    public DirectPurchaseResult(Card card) { this.card = card; }

    public Card getCard() { return card; }
}
