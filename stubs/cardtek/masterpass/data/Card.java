// Stand-in for the older Masterpass Android SDK (cardtek.masterpass, not on Maven Central): the
// plain card (number, expiry, CVV) that com.sysabex.payment reads.
package cardtek.masterpass.data;

public class Card {
    private final String cardNumber;
    private final int expiryMonth;
    private final int expiryYear;
    private final String cvv;

    public Card(String cardNumber, int expiryMonth, int expiryYear, String cvv) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    public String getCardNumber() { return cardNumber; }
    public int getExpiryMonth() { return expiryMonth; }
    public int getExpiryYear() { return expiryYear; }
    public String getCvv() { return cvv; }
}
