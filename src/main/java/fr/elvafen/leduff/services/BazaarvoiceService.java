/*
 * Callback-based contract for fetching product reviews, optionally paged by limit and offset, and
 * for fetching a product's review statistics.
 */
package fr.elvafen.leduff.services;

import fr.elvafen.leduff.mvp.presenter.base.ServiceBazaarvoice;

public interface BazaarvoiceService {
    void getReviews(String idProduct, ServiceBazaarvoice.Reviews callback);
    void getReviews(String idProduct, int limit, int offset, ServiceBazaarvoice.Reviews callback);
    void getStatistics(String idProduct, ServiceBazaarvoice.Statistics callback);
}
