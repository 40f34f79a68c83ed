package fr.elvafen.leduff.ui.tuto;

import android.os.Bundle;

import butterknife.OnClick;

import dagger.android.AndroidInjection;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.SessionManager;
import fr.elvafen.leduff.ui.home.HomeActivity;

import javax.inject.Inject;

/**
 * Welcome tutorial: one page, then the home screen. Nothing records that it was seen (the session
 * keeps no such flag and the splash goes straight to home).
 */
public class TutoActivity extends BaseActivity {

    private static final String TAG = TutoActivity.class.getSimpleName();

    @Inject SessionManager mSessionManager;

    @Override
    protected int currentLayout() {
        return R.layout.activity_tuto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_start)
    public void onStartClick() {
        startActivity(HomeActivity.newIntent(this));
        finish();
    }
}
