package com.melrarex.dalenyssdk.param;

import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;

import java.io.Serializable;
import java.util.Map;

/**
 * Root of every parameter object: it checks itself and converts itself to request parameters.
 */
public abstract class DPParams implements Serializable {

    protected abstract void validate() throws DPMissingParameterError, DPInvalidParameterError;

    protected abstract Map<String, Object> toParameters() throws DPParameterHashingError;

    /**
     * Null or empty values are skipped, so they are neither hashed nor sent.
     */
    protected void addToParams(Map<String, String> inputHash, String key, String value) {
        if (!TextUtils.isEmpty(value))
            inputHash.put(key, value);
    }
}
