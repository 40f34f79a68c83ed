// Stand-in for the PayCards card recognizer's scanned card (cards.pay:paycardsrecognizer, not served by any registry):
// read by com.melrarex.dalenyssdk.DPUIFragmentPaymentForm from the scan result. This stand-in never produces one.
package cards.pay.paycardsrecognizer.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class Card implements Parcelable {
    private String cardNumber;
    private String cardHolderName;
    private String expirationDate;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    /** "MM/YY" */
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }
}
