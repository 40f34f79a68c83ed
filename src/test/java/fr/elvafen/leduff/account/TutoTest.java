package fr.elvafen.leduff.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import fr.elvafen.leduff.AppTest;
import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.home.HomeActivity;
import fr.elvafen.leduff.ui.tuto.TutoActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TutoTest extends AppTest {

    /** Nothing in the app starts the tutorial; opened as the manifest registers it, it hands over to home. */
    @Test
    public void tutorialHandsOverToHome() {
        TutoActivity tuto = (TutoActivity) launch(new Intent(RuntimeEnvironment.getApplication(), TutoActivity.class)).get();
        click(tuto, R.id.btn_start);
        assertTrue(tuto.isFinishing());
        next(tuto, HomeActivity.class);
    }
}
