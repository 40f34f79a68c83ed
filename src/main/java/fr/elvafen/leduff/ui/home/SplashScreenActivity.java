/*
 * Splash screen that shows its layout and a version label, then opens HomeActivity after three
 * seconds and finishes. The delay runs on a private HandlerThread, and go switches back to the UI
 * thread to start the next activity. onDestroy quits that thread, which discards the pending go if
 * the activity is destroyed before the delay ends.
 */
package fr.elvafen.leduff.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.SessionManager;

import javax.inject.Inject;

public class SplashScreenActivity extends AppCompatActivity {

    private static final String TAG = SplashScreenActivity.class.getSimpleName();

    private HandlerThread mHandlerThread;

    @Inject
    SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mSessionManager is already set while the base
        // class is restoring state.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        TextView version = findViewById(R.id.version);
        version.setText("Version 8.4.0" + "");

        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        // The delay is 3000 ms and counts from thread start; go is then called on the background
        // thread, not the main thread.
        new Handler(mHandlerThread.getLooper()).postDelayed(this::go, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHandlerThread != null)
            mHandlerThread.quit();
    }

    public void go(){
        // runOnUiThread is needed because go is called from the HandlerThread, and the activity is
        // started and finished from the UI thread.
        runOnUiThread(() -> {
            startActivity(HomeActivity.newIntent(getBaseContext()));
            finish();
        });
    }
}
