/*
 * Product detail contract that extends View directly and receives model objects rather than
 * strings. It takes lists of NutrionalInformation and Allergern, a ProductDetail for several
 * sections, a Customer for points and ProductReference entries for up-selling. Review data uses
 * the ReviewStatistics and Review types from the imported SDK.
 */
package fr.elvafen.leduff.mvp.view.order;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;

import fr.elvafen.leduff.mvp.model.Allergern;
import fr.elvafen.leduff.mvp.model.Customer;
import fr.elvafen.leduff.mvp.model.NutrionalInformation;
import fr.elvafen.leduff.mvp.model.ProductDetail;
import fr.elvafen.leduff.mvp.model.ProductReference;
import fr.elvafen.leduff.mvp.view.View;

import java.util.List;

public interface OrderProductDetailView extends View {
    void nutrionalInformationLoaded(List<NutrionalInformation> nutrionalInformations);
    void allergenLoaded(List<Allergern> allergerns);
    void showPoint(ProductDetail product);
    void showAddProduct();
    void showDescription(ProductDetail product);
    void showComposition(ProductDetail product);
    void showError(String message);
    void showInfoNew();
    void showInfoVegetarian();
    void showPersonalizationBundle();
    void showCustomerPoint(Customer customer);
    void showProductDetail(ProductDetail productDetail);
    void showUpSelling(List<ProductReference> upSelling);
    /**
     * Statistics and the review list arrive through separate calls, so either can be shown without
     * the other.
     */
    void showReviewStatistics(ReviewStatistics reviewStatistics);
    void showReviews(List<Review> reviews);
    void timeSlotsExceeded();
    void hideOrderButton();
    /**
     * profileUnloaded and profileLoaded form a pair, and only the loaded form carries a Customer.
     */
    void profileUnloaded();
    void profileLoaded(Customer profile);
}
