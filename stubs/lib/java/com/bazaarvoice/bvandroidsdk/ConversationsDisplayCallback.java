// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): receives the answer of a loadAsync call on the main thread.
package com.bazaarvoice.bvandroidsdk;

public interface ConversationsDisplayCallback<T> {
    void onSuccess(T response);

    void onFailure(ConversationsException exception);
}
