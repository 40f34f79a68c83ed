/*
 * Wraps an OkHttp Response in a final field so it can be passed along as an event and read back
 * through getResponse.
 */
package fr.elvafen.leduff.network.events;

import okhttp3.Response;

/**
 * Event to retrieve response for okhttp.
 */
public class ResponseEvent {

    private final Response mResponse;

    public ResponseEvent(final Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
