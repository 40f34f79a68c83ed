/*
 * Shows a screen of legal and payment information links. The binding wires the title text and six
 * click targets to this activity's handlers. Each link except back opens the same web-view
 * activity with a fixed address. Back, whether from the toolbar image or the system button, closes
 * the screen with a slide animation.
 */
package fr.elvafen.leduff.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import fr.elvafen.leduff.R;
import fr.elvafen.leduff.ui.BaseActivity;
import fr.elvafen.leduff.ui.widget.WebControllerActivity;

public class MentionActivity extends BaseActivity {

    private static String TAG = "MentionActivity";

    @BindView(R.id.txt_title)
    TextView titleView;


    public static Intent newIntent(Context context) {
        return new Intent(context, MentionActivity.class);
    }

    @Override
    protected int currentLayout() {
        return R.layout.activity_mention;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title view is usable here because the view is bound during BaseActivity's onCreate,
        // which runs just above.
        setImageToolbarAction(true);
        titleView.setText(getString(R.string.home_mention_payment));
    }


    /**
     * Routing the system back button through onBackClicked makes both exits use the same closing
     * animation.
     */
    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    @OnClick(R.id.img_action)
    public void onBackClicked() {
        finish();
        overridePendingTransition(R.anim.anim_slide_left_right, R.anim.anim_slide_right_left);
    }

    @OnClick(R.id.txt_delivery)
    public void onDeliveryClicked() {
        startWebController("https://www.brand.example/restaurants-participants");
    }


    @OnClick(R.id.txt_cgv)
    public void onCgvClicked() {
        startWebController("https://www.brand.example/conditions-generales-de-vente");
    }

    @OnClick(R.id.txt_cgu)
    public void onCguClicked() {
        startWebController("https://www.brand.example/conditions-generales-utilisation");
    }

    @OnClick(R.id.txt_data)
    public void onDataClicked() {
        startWebController("https://www.brand.example/reglement-general-protection-donnees-personnelles");
    }


    @OnClick(R.id.txt_mention)
    public void onMentionClicked() {
        startWebController("https://www.brand.example/mentions-legales");
    }


    /**
     * Pushes the web view with a slide-up animation, while this screen stays underneath without
     * animating.
     */
    private void startWebController(String url) {
        startActivity(WebControllerActivity.newIntent(this, url));
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_none);
    }

}
