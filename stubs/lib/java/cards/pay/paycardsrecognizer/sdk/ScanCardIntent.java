// Stand-in for the PayCards card recognizer's scan intent (cards.pay:paycardsrecognizer, not served by any registry):
// started for result by com.melrarex.dalenyssdk.DPUIFragmentPaymentForm. There is no camera here: the scan is cancelled.
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ScanCardIntent {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Intent build() {
            return new Intent(context, ScanActivity.class);
        }
    }

    /** The scan screen: finds no card and returns RESULT_CANCELED. Declared in the app manifest. */
    public static class ScanActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
