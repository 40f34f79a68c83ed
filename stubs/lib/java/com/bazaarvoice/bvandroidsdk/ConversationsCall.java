// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): a prepared request. loadAsync
// works out the answer and delivers it through the callback on the Android main thread.
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

public final class ConversationsCall<T> {
    interface Work<T> {
        T run() throws ConversationsException;
    }

    private final Work<T> work;

    ConversationsCall(Work<T> work) {
        this.work = work;
    }

    public void loadAsync(ConversationsDisplayCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            T response = work.run();
            main.post(() -> callback.onSuccess(response));
        } catch (ConversationsException e) {
            main.post(() -> callback.onFailure(e));
        }
    }
}
