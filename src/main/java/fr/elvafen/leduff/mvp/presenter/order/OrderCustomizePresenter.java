/*
 * Holds the context of a product being customised (store, time slot and product) and uses it to
 * load upselling references for that product. The setters must be called before
 * loadCrossellingReferences, which reads product.getCode() and passes the store and slot fields to
 * the product service. A non-empty result is shown to the attached view as a popup, and the
 * request is kept so that detaching the view cancels it.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.model.ProductPopup;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceProduct;
import fr.elvafen.leduff.mvp.view.order.OrderCustomizeView;
import fr.elvafen.leduff.utils.Collections;

import retrofit2.Call;

public class OrderCustomizePresenter

        implements Presenter<OrderCustomizeView> {

    //region Proprietes
    private OrderCustomizeView view;
    private BackendFactory factory;
    private Call<?> call;
    /**
     * Set through the accessors below and read on each loadCrossellingReferences call. Nothing
     * here resets them.
     */
    private String storeId;
    private String timeSlotBegin;
    private String timeSlotEnd;
    private ProductListing product;
    //endregion

    //region Accesseurs
    public void storeId(String value) {
        storeId = value;
    }

    public void product(ProductListing value) {
        product = value;
    }

    public void timeSlotBegin(String value) {
        timeSlotBegin = value;
    }

    public void timeSlotEnd(String value) {
        timeSlotEnd = value;
    }

    public String storeId() {
        return storeId;
    }

    public ProductListing product() {
        return product;
    }

    public String timeSlotBegin() {
        return timeSlotBegin;
    }

    public String timeSlotEnd() {
        return timeSlotEnd;
    }
    //endregion

    //region Initialisateur d'une nouvelle instance
    public OrderCustomizePresenter(BackendFactory factory) {
        this.factory = factory;
    }
    //endregion

    //region Methodes utilitaire
    public void loadCrossellingReferences() {
        if (view != null)
            view.showProgress();

        // The reference type is the fixed string UPSELLING. product must be set before this call
        // because its code is read here.
        call = factory.getProduct().references(
                "UPSELLING", product.getCode(),
                storeId, timeSlotBegin, timeSlotEnd, new ServiceProduct.reference() {
                    @Override
                    public void get(ProductPopup value) {
                        if (view != null)
                            view.hideProgress();
                        // A null result or an empty reference list only hides progress, so no
                        // popup opens.
                        if (value != null && Collections.notEmpty(value.getProductReferences())) {
                            if (view != null)
                                view.pop(value);
                        }

                    }

                    @Override
                    public void error(BackendError error) {
                        if (view != null) {
                            view.hideProgress();
                            view.showError(error.code());
                        }
                    }

                    @Override
                    public void timeSlotsExceeded() {
                        if (view != null) view.timeSlotsExceeded();
                    }
                });
    }

    @Override
    public void onAttachView(fr.elvafen.leduff.mvp.view.View view) {
        this.view = (OrderCustomizeView) view;
    }

    @Override
    public void onDettachView(fr.elvafen.leduff.mvp.view.View view) {
        // Clears the view first so a late callback does nothing, then cancels the pending request.
        this.view = null;

        if (call != null)
            call.cancel();
    }
    //endregion
}
