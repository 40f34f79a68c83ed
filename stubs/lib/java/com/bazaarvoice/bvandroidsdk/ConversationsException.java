// Stand-in for the Bazaarvoice conversations SDK (not served by any registry): a failed request and its errors.
package com.bazaarvoice.bvandroidsdk;

import java.util.Collections;
import java.util.List;

public class ConversationsException extends Exception {
    private final List<Error> errors;

    ConversationsException(String message, Throwable cause) {
        super(message, cause);
        errors = Collections.singletonList(new Error(message));
    }

    public List<Error> getErrors() {
        return errors;
    }
}
