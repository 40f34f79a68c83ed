/*
 * Supplies a SessionManager, a BazaarvoiceService wrapping the injected BVConversationsClient, and
 * a BundleMasterService. None of these bindings has a scope annotation, so every injection point
 * gets a freshly built object.
 */
package fr.elvafen.leduff.di;

import android.content.Context;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.Module;
import dagger.Provides;

import fr.elvafen.leduff.services.BazaarvoiceService;
import fr.elvafen.leduff.services.BundleMasterService;
import fr.elvafen.leduff.services.impl.BazaarvoiceServiceImpl;
import fr.elvafen.leduff.services.impl.BundleMasterServiceImpl;
import fr.elvafen.leduff.ui.SessionManager;

@Module
public class ActivityModule {

    @Provides
    public SessionManager provideSessionManager(Context context){
        // Two injections therefore get two separate SessionManager objects over the same Context.
        return new SessionManager(context);
    }

    @Provides
    public BazaarvoiceService provideBazaarvoiceService( BVConversationsClient bvSDK){
        return new BazaarvoiceServiceImpl(bvSDK);
    }

    @Provides
    public BundleMasterService provideBundleMasterService(){
        return new BundleMasterServiceImpl();
    }
}
