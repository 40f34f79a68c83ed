/*
 * Drives the order screen by running backend calls and handing their results to the attached
 * OrderView: it creates or reuses a basket, loads the navigation tree, loads today's and
 * tomorrow's time slots, and adds a product to the cart. It also answers several display questions
 * about a ProductListing. Backend results arrive through callbacks that read the shared mView
 * field, which is null until onAttachView and again after onDettachView, so results that arrive
 * without a view are dropped. Each pending call is kept in a field so that onDettachView can
 * cancel it.
 */
package fr.elvafen.leduff.mvp.presenter.order;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.elvafen.leduff.backend.BackendError;
import fr.elvafen.leduff.backend.BackendFactory;
import fr.elvafen.leduff.mvp.model.AddToCartBundleReponse;
import fr.elvafen.leduff.mvp.model.AddToCartBundleRequest;
import fr.elvafen.leduff.mvp.model.CartId;
import fr.elvafen.leduff.mvp.model.Category;
import fr.elvafen.leduff.mvp.model.NavigationAnswer;
import fr.elvafen.leduff.mvp.model.ProductListing;
import fr.elvafen.leduff.mvp.model.ProductReferenceType;
import fr.elvafen.leduff.mvp.model.TimeSlot;
import fr.elvafen.leduff.mvp.presenter.Presenter;
import fr.elvafen.leduff.mvp.presenter.base.ServiceBasket;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCms;
import fr.elvafen.leduff.mvp.presenter.base.ServiceStore;
import fr.elvafen.leduff.mvp.view.View;
import fr.elvafen.leduff.mvp.view.order.OrderView;
import fr.elvafen.leduff.network.service.CategoryService;
import fr.elvafen.leduff.utils.Collections;
import fr.elvafen.leduff.utils.Dates;
import fr.elvafen.leduff.utils.Strings;
import fr.elvafen.leduff.utils.Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPresenter implements Presenter<OrderView> {

	private static final String TAG = "OrderPresenter";

	private BackendFactory mBackendFactory;
    private Executor mExecutor;
    private CategoryService mCategoryService;
    private OrderView mView;
    /**
     * These handles exist only so onDettachView can cancel them; createBasket and addProduct both
     * store into mCallBasket, so only the most recent of those two calls is held.
     */
    private Call mCallNav, mCallBasket, mCallSlotToday, mCallSlotTomorrow;


	public OrderPresenter(BackendFactory backendFactory, Executor executor, CategoryService categoryService) {
		this.mCategoryService = categoryService;
        this.mBackendFactory = backendFactory;
        this.mExecutor = executor;
	}

	/**
	 * A null or empty cartId means no basket exists yet, so one is created for the store and slot;
	 * otherwise the given id is passed straight to the view with no backend call.
	 */
	public void createBasket(String cartId, String storeId, String timeSlotBegin, String timeSlotEnd) {
		if(Strings.isNullOrEmpty(cartId)) {
             mCallBasket = mBackendFactory.getBasket().create(storeId, timeSlotBegin, timeSlotEnd, new ServiceBasket.basket() {
				@Override
				public void create(CartId cartId) {
					// A null CartId in the reply produces no view callback at all, neither
					// basketCreated nor an error.
					if (cartId != null && mView != null) {
						mView.basketCreated(cartId.getCartId());
					}
				}

				@Override
				public void error(BackendError error) {
					if (mView != null) {
						mView.showError(error.code());
					}
				}
                 @Override
                 public void timeSlotsExceeded() {
                     if (mView != null) {
                         mView.timeSlotsExceeded();
                     }
                 }
             });
		} else if (mView != null) {
			mView.basketCreated(cartId);
		}
	}

    public void loadNavigations(final String store) {
		if (mView != null) {
			mView.showProgress();
		}
            // Only the first element of the returned list has its answers checked, but the whole
            // list goes to the view; the flags show up there because navigationAnswers holds the
            // same objects.
            mCallNav = mBackendFactory.getCms().getNavigation(store, new ServiceCms.navigation() {
				@Override
				public void get(List<NavigationAnswer> navigation) {
					if ( Collections.notEmpty(navigation) ) {
                        final List<NavigationAnswer> navigationAnswers = navigation.get(0).getNavigationAnswers();
                        // Flag answers whose category is displayed as a line of subcategories
                        mExecutor.execute(() -> {
                            // Answers are handled one after another on the executor thread, each
                            // making a blocking request, so the tree is shown only after every
                            // lookup has finished or failed.
                            for (NavigationAnswer navigationAnswer: navigationAnswers) {
                                try {
                                    // Only the first navigation node's category id is looked up;
                                    // answers with no nodes or no id keep their default flag.
                                    if (Collections.notEmpty(navigationAnswer.getNavigationNodes())
                                            && Strings.isNotNullOrEmpty(navigationAnswer.getNavigationNodes().get(0).getCategoryId())) {
                                        // execute() is synchronous, which is why this loop runs on
                                        // mExecutor rather than in the callback.
                                        Response<Category> response = mCategoryService.getCategoryWithoutTimeSlots(mBackendFactory.getBackendHelper().getAuthorizationToken(), navigationAnswer.getNavigationNodes().get(0).getCategoryId(), store).execute();
                                        if (response.isSuccessful()) {
                                            Category category = response.body();
                                            // The match on "LIGNE" is exact and case-sensitive;
                                            // any other mode, or a missing attribute, leaves the
                                            // answer unflagged.
                                            if (category != null && category.getCategoryAttribute() != null
                                                    && Strings.isNotNullOrEmpty(category.getCategoryAttribute().getSubcategoryDisplayMode())
                                                    && category.getCategoryAttribute().getSubcategoryDisplayMode().equals("LIGNE")) {
                                                navigationAnswer.setSubcategory(true);
                                            }
                                        } else {
                                            Log.d("TokenAuthenticator", "response not successfull");
                                        }
                                    }
                                } catch (IOException e) {
                                    // An IOException skips only the current answer; the loop goes
                                    // on with the next one.
                                    Log.d(TAG, e.getMessage());
                                }
                            }
                            // View methods are posted to the main looper because this code runs on
                            // the executor thread; mView is checked again here because the view
                            // may have detached while the lookups ran.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (mView != null) {
                                    mView.ShowNavigationTree(navigation);
                                }
                            });
                        });
                    } else if (mView != null) {
						// Only the empty-result path hides the progress indicator in this
						// callback.
						mView.hideProgress();
					}
				}

				@Override
				public void error(BackendError error) {
					if (mView != null) {
						mView.hideProgress();
						mView.showError(error.code());
					}
				}
			});
	}

	public void loadTimeSlotsOfToday(String storeId) {
        final Calendar today = Calendar.getInstance();
        String dateToStr = Dates.format(today, "yyyy-MM-dd");
		mCallSlotToday = mBackendFactory.getStore().getTimeSlots(storeId, dateToStr, new ServiceStore.Timeslots() {

            @Override
            public void get(List<TimeSlot> timeSlots) {
                // Slots with a null or empty from or to are left out of the list without any
                // error.
                ArrayList<String> timeSlotsStr = new ArrayList<>();
                for (TimeSlot timeSlot : timeSlots) {
                    try {
                        if (Strings.isNotNullOrEmpty(timeSlot.from()) && Strings.isNotNullOrEmpty(timeSlot.to())) {
                            // Cuts off the part after the last colon, e.g. "09:30:00" becomes
                            // "09:30"; a value with no colon makes substring throw, and the catch
                            // below skips that slot.
                            String userFriendlyDateFrom = timeSlot.from().substring(0, timeSlot.from().lastIndexOf(":"));
                            String altUserFriendlyDateFrom = timeSlot.to().substring(0, timeSlot.to().lastIndexOf(":"));
                            // Only the first slot that passes the checks triggers
                            // showProductsEarly; for from "09:30:00" startDate is today's
                            // yyyyMMdd, a dash, then "093000".
                            if (timeSlotsStr.size() == 0) {
                                String startDate = String.format("%1s-%2s", Dates.format(today, "yyyyMMdd"), timeSlot.from().replace(":", ""));
                                String endDate = String.format("%1s-%2s", Dates.format(today, "yyyyMMdd"), timeSlot.to().replace(":", ""));
                                if (mView != null) {
                                    mView.showProductsEarly(userFriendlyDateFrom, startDate, endDate);
                                }
                            }
                            // Produces labels such as "09:30 - 10:00", in the order the backend
                            // returned the slots.
                            timeSlotsStr.add(userFriendlyDateFrom + " - " + altUserFriendlyDateFrom);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, e.getMessage());
                    }
                }
                // The list is always delivered on success, even when it is empty.
                if (mView != null) {
                    mView.timeSlotsOfTodayLoaded(timeSlotsStr);
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }
        });
	}

	/**
	 * Same flow as loadTimeSlotsOfToday for the next calendar day, except that showProductsEarly
	 * is sent only when autoShowProducts is true.
	 */
	public void loadTimeSlotsOfTomorrow(String storeId, final boolean autoShowProducts) {
        final Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over the month and year, so the last day of a month moves on to the
        // first of the next.
        tomorrow.add(Calendar.DATE, 1);
        String dateToStr = Dates.format(tomorrow, "yyyy-MM-dd");
        mCallSlotTomorrow = mBackendFactory.getStore().getTimeSlots(storeId, dateToStr, new ServiceStore.Timeslots() {

            @Override
            public void get(List<TimeSlot> timeSlots) {
                ArrayList<String> timeSlotsStr = new ArrayList<>();
                for (TimeSlot timeSlot : timeSlots) {
                    try{
                    if (Strings.isNotNullOrEmpty(timeSlot.from()) && Strings.isNotNullOrEmpty(timeSlot.to())) {
                        String userFriendlyDateFrom = timeSlot.from().substring(0, timeSlot.from().lastIndexOf(":"));
                        String altUserFriendlyDateFrom = timeSlot.to().substring(0, timeSlot.to().lastIndexOf(":"));
                        if (timeSlotsStr.size() == 0 && autoShowProducts) {
                            String startDate = String.format("%1s-%2s", Dates.format(tomorrow, "yyyyMMdd"), timeSlot.from().replace(":", ""));
                            String endDate = String.format("%1s-%2s", Dates.format(tomorrow, "yyyyMMdd"), timeSlot.to().replace(":", ""));
                            if (mView != null) {
                                mView.showProductsEarly(userFriendlyDateFrom, startDate, endDate);
                            }
                        }
                        // %1s and %2s only set a minimum width of one and two characters, so the
                        // labels come out the same as the concatenation used for today.
                        timeSlotsStr.add(String.format("%1s - %2s", userFriendlyDateFrom, altUserFriendlyDateFrom));
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
            }
            if (mView != null) {
                mView.timeSlotsOfTomorrowLoaded(timeSlotsStr);
            }
        }
        @Override
        public void error (BackendError error){
            if (mView != null) {
                mView.hideProgress();
                mView.showError(error.code());
            } }
    });
}

    /**
     * The productId is sent as a solo bundle request, and productAdded reports the caller's
     * productId rather than anything read from the reply.
     */
    public void addProduct(String cartId, String storeId, final String productId, String bundleId, String personalizationId) {
        if (mView != null) {
            mView.showProgress();
        }
        AddToCartBundleRequest solo = new AddToCartBundleRequest(productId);
        mCallBasket = mBackendFactory.getBasket().addProductSolo(cartId, storeId, bundleId, personalizationId, solo, new ServiceBasket.addToBundle() {
            @Override
            public void add(AddToCartBundleReponse addToCartBundleReponse) {
                if (mView != null) {
                    mView.hideProgress();
                }

                // A null reply hides the progress indicator but does not send productAdded.
                if (addToCartBundleReponse != null) {
                    if (mView != null) {
                        mView.productAdded(productId);
                    }
                }
            }

            @Override
            public void error(BackendError error) {
                if (mView != null) {
                    mView.hideProgress();
                    mView.showError(error.code());
                }
            }

            @Override
            public void timeSlotsExceeded() {
                if (mView != null) {
                    mView.timeSlotsExceeded();
                }
            }
        });
    }

    /**
     * A product sold on its own needs at least one cross bundle, otherwise at least two; for
     * example a single cross bundle gives true only when isSoldIndividually is true.
     */
    public boolean isProductChoiceSoloOrMenuDisplayed(ProductListing productListing) {
        if (productListing.isSoldIndividually()) {
            return Collections.notEmpty(productListing.getCrossBundles());
        } else {
            return Collections.notEmpty(productListing.getCrossBundles()) && productListing.getCrossBundles().size() > 1;
        }
    }

    public boolean isProductChoiceSoloOrPersonalizationDisplayed(ProductListing productListing) {
        // When this Target check is true the personalization choice is never shown.
        if (Target.isBriocheDoree()) {
            return false;
        } else {
            if (productListing.isSoldIndividually()) {
                // Applies the same one-versus-two threshold as the menu choice above, but counts
                // personalization bundles.
                return Collections.notEmpty(productListing.getPersonalizationBundles());
            } else {
                return Collections.notEmpty(productListing.getPersonalizationBundles()) && productListing.getPersonalizationBundles().size() > 1;
            }
        }
    }

    /**
     * Returns true on the first reference type equal to "UPSELLING" (case-sensitive), and false
     * for a null or empty list.
     */
    public boolean isUpSelling(ProductListing productListing) {
        if (Collections.notEmpty(productListing.getProductReferenceTypes())) {
            for (ProductReferenceType ProductReferenceType : productListing.getProductReferenceTypes()) {
                if (Strings.isNotNullOrEmpty(ProductReferenceType.getType()) && ProductReferenceType.getType().equals("UPSELLING")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAgeCertificationDisplayed(ProductListing productListing) {
        // Under this Target check no age certification is asked for; otherwise it depends only on
        // the alcohol flag.
        if (Target.isBriocheDoree()) {
            return false;
        } else {
            return productListing.isAlcohol();
        }
    }

	@Override
	public void onAttachView(View view) {
		// The cast throws ClassCastException if the view is not an OrderView.
		mView = (OrderView) view;
	}

	@Override
	public void onDettachView(View view) {
		// Clearing mView first makes any callback that still fires skip its view updates;
		// cancelling stops pending calls but does not stop navigation lookups already running on
		// the executor.
		mView = null;
		if (mCallNav != null) {
			mCallNav.cancel();
		}
		if (mCallBasket != null) {
			mCallBasket.cancel();
		}
		if (mCallSlotToday != null) {
			mCallSlotToday.cancel();
		}
		if (mCallSlotTomorrow != null) {
			mCallSlotTomorrow.cancel();
		}
	}
}
