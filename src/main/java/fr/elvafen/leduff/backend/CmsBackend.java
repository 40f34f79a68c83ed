/*
 * Fetches the site navigation tree for a given id from the CMS service as a list of
 * NavigationAnswer entries. The request carries the helper's authorization token, runs
 * asynchronously and returns its Retrofit call so the caller can cancel it; the list, or a
 * BackendError, is delivered to the navigation callback.
 */
package fr.elvafen.leduff.backend;

import fr.elvafen.leduff.mvp.model.NavigationAnswer;
import fr.elvafen.leduff.mvp.presenter.base.ServiceCms;
import fr.elvafen.leduff.network.service.CmsService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CmsBackend {

    private BackendHelper mBackendHelper;
    private CmsService mCmsService;

    public CmsBackend(BackendHelper backendHelper, CmsService cmsService) {
        mBackendHelper = backendHelper;
        mCmsService = cmsService;
    }

    /**
     * *********************************************************************************
     * *********************Arborescence du site*****************************************
     * *********************************************************************************
     */

    public Call getNavigation(String id, ServiceCms.navigation callback) {
        // The id and token are passed straight to CmsService without any check.
        Call<List<NavigationAnswer>> call = mCmsService.navigation(mBackendHelper.getAuthorizationToken(), id);
        call.enqueue(new Callback<List<NavigationAnswer>>() {
            @Override
            public void onResponse(Call<List<NavigationAnswer>> call, Response<List<NavigationAnswer>> response) {
                // The list is passed on as returned; an empty list counts as success, and only a
                // null body goes to the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    callback.get(response.body());
                } else {
                    BackendError backendError = new BackendError(response);
                    // A USERDISABLED error is swallowed, so neither get() nor error() is called
                    // for it.
                    if (backendError.error() != BackendError.Error.USERDISABLED) {
                        callback.error(backendError);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NavigationAnswer>> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.error(mBackendHelper.backendError(BackendError.Error.SERVERFAILED));
                }
            }
        });
        return call;
    }


}
