/*
 * Broadcast receiver that reads the referrer string extra from the incoming intent and logs it at
 * debug level; String.valueOf turns a missing extra into the text null.
 */
package fr.elvafen.leduff.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer =   intent.getStringExtra ( "referrer" );
        Log.d ( "ReferrerReceiver", String.valueOf ( referrer ) );
    }
}
