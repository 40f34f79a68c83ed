/*
 * Wires an OrderProductDetailActivity to its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and attaches debounced click listeners that
 * call the activity's handler methods; unbind reverses all of it. Views found through the optional
 * helpers or plain findViewById may be absent, so their fields can stay null and their listeners
 * are set only when the view exists. Required lookups fail instead when the view is missing. Each
 * view given a listener is also kept in a view-numbered field so unbind can detach it, and unbind
 * may run only once.
 */
package fr.elvafen.leduff.ui.order.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.elvafen.leduff.R;

public class OrderProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private OrderProductDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can clear those listeners; the two found
   * by optional lookups may remain null.
   */
  private View view2131296392;

  private View view2131296423;

  private View view2131296269;

  private View view2131296427;

  private View view2131296334;

  private View view2131296587;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's window hierarchy can
   * be found.
   */
  public OrderProductDetailActivity_ViewBinding(OrderProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderProductDetailActivity_ViewBinding(final OrderProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups: a missing id leaves the field null instead of failing, so code reading
    // these fields has to allow for null.
    target.mPointView = Utils.findOptionalViewAsType(source, R.id.txt_point, "field 'mPointView'", TextView.class);
    target.mNbPointView = Utils.findOptionalViewAsType(source, R.id.txt_nb_point, "field 'mNbPointView'", TextView.class);
    target.mPointInfoView = Utils.findOptionalViewAsType(source, R.id.txt_point_info, "field 'mPointInfoView'", TextView.class);
    target.mProductStarView = Utils.findOptionalViewAsType(source, R.id.img_star_empty, "field 'mProductStarView'", ImageView.class);
    target.mAverageRatings = Utils.findOptionalViewAsType(source, R.id.average_ratings, "field 'mAverageRatings'", RatingBar.class);
    target.mReviewStatistics = Utils.findOptionalViewAsType(source, R.id.review_statistics, "field 'mReviewStatistics'", TextView.class);
    target.mReviewsContainer = Utils.findOptionalViewAsType(source, R.id.container_reviews, "field 'mReviewsContainer'", LinearLayout.class);
    target.mContainerStats = Utils.findOptionalViewAsType(source, R.id.container_statistics, "field 'mContainerStats'", LinearLayout.class);
    // Looked up directly rather than through a required helper, so the all-reviews action may be
    // absent; the field then stays null and no listener is set.
    view = source.findViewById(R.id.action_all_reviews);
    target.mActionAllReviews = Utils.castView(view, R.id.action_all_reviews, "field 'mActionAllReviews'", TextView.class);
    if (view != null) {
      view2131296392 = view;
      // The debouncing listener guards against rapid repeat taps running the handler more than
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAllReviewsClick();
        }
      });
    }
    target.mHeaderStatsTitle = Utils.findOptionalViewAsType(source, R.id.header_stats, "field 'mHeaderStatsTitle'", TextView.class);
    target.mVegetarianText = Utils.findOptionalViewAsType(source, R.id.txt_info_vegetarian, "field 'mVegetarianText'", TextView.class);
    // Required lookups from here on throw if the id is missing from the layout, naming the field
    // in the message, so these fields are non-null once construction succeeds.
    target.mLineView = Utils.findRequiredView(source, R.id.line_nut, "field 'mLineView'");
    // The description names both the field and the handler, so a missing order button is reported
    // for both uses.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mOrderView' and method 'onProductAddClick'");
    target.mOrderView = Utils.castView(view, R.id.btn_order, "field 'mOrderView'", Button.class);
    // Stored without a null check because a required lookup never yields null; unbind relies on
    // this and clears it directly.
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductAddClick();
      }
    });
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.txt_info_new, "field 'mNewView'", TextView.class);
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mProductView'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.nut_header, "field 'mHeaderView'", LinearLayout.class);
    target.mCompositionView = Utils.findRequiredViewAsType(source, R.id.txt_composition, "field 'mCompositionView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mDescriptionView'", TextView.class);
    target.mProductNameView = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'mProductNameView'", TextView.class);
    target.mCompositionLbView = Utils.findRequiredViewAsType(source, R.id.lbl_composition, "field 'mCompositionLbView'", TextView.class);
    target.mDescriptionLbView = Utils.findRequiredViewAsType(source, R.id.lbl_description, "field 'mDescriptionLbView'", TextView.class);
    target.mProductPriceView = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'mProductPriceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nutritional, "field 'mNutritionalView' and method 'onImageNutritionalClick'");
    target.mNutritionalView = Utils.castView(view, R.id.img_nutritional, "field 'mNutritionalView'", ImageView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageNutritionalClick();
      }
    });
    target.mNutritionalListView = Utils.findRequiredViewAsType(source, R.id.list_nutritionals, "field 'mNutritionalListView'", ListView.class);
    target.mContainerAllNutView = Utils.findRequiredViewAsType(source, R.id.container_allnut, "field 'mContainerAllNutView'", LinearLayout.class);
    target.mContainerAllergenView = Utils.findRequiredViewAsType(source, R.id.scroll_allergen, "field 'mContainerAllergenView'", HorizontalScrollView.class);
    target.mContainerNutritionalView = Utils.findRequiredViewAsType(source, R.id.container_nutritional, "field 'mContainerNutritionalView'", LinearLayout.class);
    target.mInfoView = Utils.findOptionalViewAsType(source, R.id.lbl_info, "field 'mInfoView'", TextView.class);
    // Like the all-reviews action, the add-ingredient button is optional; when present, a click
    // calls onIngredientAddClick.
    view = source.findViewById(R.id.btn_order_add);
    target.mOrderAddView = Utils.castView(view, R.id.btn_order_add, "field 'mOrderAddView'", Button.class);
    if (view != null) {
      view2131296334 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onIngredientAddClick();
        }
      });
    }
    target.mOrderAddViewLL = Utils.findOptionalViewAsType(source, R.id.btn_order_add_ll, "field 'mOrderAddViewLL'", LinearLayout.class);
    target.mVegetarianImg = Utils.findOptionalViewAsType(source, R.id.order_is_vegetarien, "field 'mVegetarianImg'", ImageView.class);
    target.mPreferencesView = Utils.findOptionalViewAsType(source, R.id.recycler_preferences, "field 'mPreferencesView'", RecyclerView.class);
    // Bound only for its click handler; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.img_action, "method 'onToolbarActionClick'");
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarActionClick();
      }
    });
    // Also bound only for its handler, which is separate from the one on the nutritional image.
    view = Utils.findRequiredView(source, R.id.lbl_nutrional, "method 'onLabelNutritionalClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLabelNutritionalClick();
      }
    });
  }

  /**
   * Clears the target reference first so a repeated call throws, then nulls every view field on
   * the activity, then detaches each listener, since every listener holds the activity.
   */
  @Override
  public void unbind() {
    OrderProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointView = null;
    target.mNbPointView = null;
    target.mPointInfoView = null;
    target.mProductStarView = null;
    target.mAverageRatings = null;
    target.mReviewStatistics = null;
    target.mReviewsContainer = null;
    target.mContainerStats = null;
    target.mActionAllReviews = null;
    target.mHeaderStatsTitle = null;
    target.mVegetarianText = null;
    target.mLineView = null;
    target.mOrderView = null;
    target.mNewView = null;
    target.mProductView = null;
    target.mHeaderView = null;
    target.mCompositionView = null;
    target.mDescriptionView = null;
    target.mProductNameView = null;
    target.mCompositionLbView = null;
    target.mDescriptionLbView = null;
    target.mProductPriceView = null;
    target.mNutritionalView = null;
    target.mNutritionalListView = null;
    target.mContainerAllNutView = null;
    target.mContainerAllergenView = null;
    target.mContainerNutritionalView = null;
    target.mInfoView = null;
    target.mOrderAddView = null;
    target.mOrderAddViewLL = null;
    target.mVegetarianImg = null;
    target.mPreferencesView = null;

    // The two optional views need a null check because their lookups may have found nothing; the
    // required ones are cleared directly.
    if (view2131296392 != null) {
      view2131296392.setOnClickListener(null);
      view2131296392 = null;
    }
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    if (view2131296334 != null) {
      view2131296334.setOnClickListener(null);
      view2131296334 = null;
    }
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
  }
}
