/*
 * Base for operation parameters: it holds the common fields, checks them, and turns them into the
 * signed form map that `DALENYSSDK` posts. `toParameters` runs in fixed order. `prehash` gathers
 * raw values, `generateHash` signs them with the API key, `posthash` lets subclasses add fields
 * outside the signature, and `paramsToFormUrlEncoded` wraps every key as `params[...]`. The API
 * key ID and key come from the `DALENYSSDK` singleton, so `initialize` must run before conversion.
 */
package com.melrarex.dalenyssdk;

import android.os.Build;
import android.text.TextUtils;

import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.error.DPParameterHashingError;
import com.melrarex.dalenyssdk.param.DPMarketplaceParams;
import com.melrarex.dalenyssdk.param.DPOperationType;
import com.melrarex.dalenyssdk.param.DPParamKey;
import com.melrarex.dalenyssdk.param.DPParams;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class DPBaseParams extends DPParams implements Serializable {

    //formatters
    public static SimpleDateFormat cardDateFormatter = new SimpleDateFormat("MM/yy", Locale.US);
    public static SimpleDateFormat wsCardDateFormatter = new SimpleDateFormat("MM-yy", Locale.US);

    public static SimpleDateFormat birthDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static SimpleDateFormat transactionExpiryDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    public static SimpleDateFormat commonDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Built when the object is constructed, from the OS level, device brand and model and the host
     * package name. It throws if no delegate is registered.
     */
    private final String clientUserAgent = "SDK Android| " + Build.VERSION.SDK_INT + " | " + Build.BRAND + " " + Build.MODEL + " | " +DALENYSSDK.getInstance().delegate.getContext().getPackageName();
    /**
     * Resolved once per object at construction, not at send time.
     */
    private final String clientIp = getIPv4Address();

    public String identifier;
    protected String version = "3.0";
    public String cartDescription;
    public String orderId;
    public DPMarketplaceParams marketPlaceParams[];
    public DPOperationType operationType;

    private static String getIPv4Address() {
        try {
            for (NetworkInterface netInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(netInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress()) {
                        String address = inetAddress.getHostAddress();
                        boolean isIPv4 = address.indexOf(':') < 0;
                        if (isIPv4) {
                            return address;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return "127.0.0.1";
    }

    public DPBaseParams(DPOperationType operationType) {
        this.operationType = operationType;
    }

    /**
     * Reports only the first missing field, in the order written; marketplace entries are then
     * validated one by one.
     */
    @Override
    protected void validate() throws DPMissingParameterError, DPInvalidParameterError {
        if (TextUtils.isEmpty(identifier)) {
            throw new DPMissingParameterError(DPParamKey.IDENTIFIER.toString());
        }
        if (TextUtils.isEmpty(version)) {
            throw new DPMissingParameterError(DPParamKey.VERSION.toString());
        }
        if (TextUtils.isEmpty(clientIp)) {
            throw new DPMissingParameterError(DPParamKey.CLIENTIP.toString());
        }
        if (TextUtils.isEmpty(cartDescription)) {
            throw new DPMissingParameterError(DPParamKey.DESCRIPTION.toString());
        }
        if (TextUtils.isEmpty(orderId)) {
            throw new DPMissingParameterError(DPParamKey.ORDERID.toString());
        }
        if (marketPlaceParams != null)
            for (DPMarketplaceParams m : marketPlaceParams) m.validate();
    }

    /**
     * The hash covers only what `prehash` put in; the hash key itself and `posthash` fields are
     * added afterwards, so they are not signed.
     */
    @Override
    protected Map<String, Object> toParameters() throws DPParameterHashingError {

        Map<String, String> map = new HashMap<>();

        prehash(map);

        String hash = generateHash(map);
        if (TextUtils.isEmpty(hash)) {
            throw new DPParameterHashingError();
        }
        map.put(DPParamKey.HASH.toString(), hash);

        posthash(map);
        return new HashMap<>(finalizeParameters(map));
    }

    /**
     * Subclasses extend this to add their own signed fields. Each marketplace entry gets its
     * position (0, 1, ...) so it can write indexed keys.
     */
    protected void prehash(Map<String, String> map) throws DPParameterHashingError {

        addToParams(map, DPParamKey.APIKEYID.toString(), DALENYSSDK.getInstance().apiKeyId);
        addToParams(map, DPParamKey.CLIENTUSERAGENT.toString(), clientUserAgent);
        addToParams(map, DPParamKey.IDENTIFIER.toString(), identifier);
        addToParams(map, DPParamKey.VERSION.toString(), version);
        addToParams(map, DPParamKey.CLIENTIP.toString(), clientIp);
        addToParams(map, DPParamKey.OPERATIONTYPE.toString(), operationType.name());
        addToParams(map, DPParamKey.DESCRIPTION.toString(), cartDescription);
        addToParams(map, DPParamKey.ORDERID.toString(), orderId);

        if (marketPlaceParams != null) {
            int index = 0;
            for (DPMarketplaceParams p : marketPlaceParams) {
                p.prehash(map, index++);
            }
        }
    }

    protected void posthash(Map<String, String> map) {
    }


    @Override
    protected void addToParams(Map<String, String> inputHash, String key, String value) {
        if (!TextUtils.isEmpty(value))
            inputHash.put(key, value);
    }

    /**
     * A null date is skipped; otherwise it is formatted with the given formatter, e.g.
     * `birthDateFormatter` gives "yyyy-MM-dd".
     */
    protected void addToParams(Map<String, String> inputHash, String key, Date value, SimpleDateFormat df) {
        if (value != null)
            inputHash.put(key, df.format(value));
    }

    protected Map<String, Object> finalizeParameters(Map<String, String> inputHash) {
        return new HashMap<String, Object>(paramsToFormUrlEncoded(inputHash));
    }

    /**
     * Empty values are dropped again. A plain key "k" becomes "params[k]", and a key that holds
     * brackets such as "m[0]" becomes "params[m][0]".
     */
    protected Map<String, String> paramsToFormUrlEncoded(Map<String, String> inputH) {
        String key;
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> entry : inputH.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                if (isArray(entry.getKey())) {
                    map.put(encodeArray(entry.getKey()), entry.getValue());
                    continue;
                } else {
                    key = "params" +'[' + entry.getKey() + ']';
                }
                map.put(key, entry.getValue());
            }
        }
        return map;
    }

    /**
     * Puts the part before the first '[' inside `params[...]` and keeps the rest, so "a[1][b]"
     * becomes "params[a][1][b]".
     */
    private String encodeArray(String key) {

        key = "params" +'[' + key.substring(0, key.indexOf('[')) + ']' + key.substring(key.indexOf('['));
        return key;

    }

    private boolean isArray(String strKey) {
        return strKey.contains("[") && strKey.contains("]");
    }

    /**
     * Sorts the keys and builds apiKey + k1=v1 + apiKey + k2=v2 + apiKey ..., then takes SHA-256
     * of the result. Example: apiKey "K" and {B=2, A=1} give "KA=1KB=2K".
     */
    private String generateHash(Map<String, String> inputH) {

        String strToHash = DALENYSSDK.getInstance().apiKey;
        ArrayList<String> arrKeys = new ArrayList<>(inputH.keySet());
        // `String.compareTo` orders by UTF-16 code units, so uppercase keys sort before lowercase
        // ones.
        Collections.sort(arrKeys, (lhs, rhs) -> lhs.compareTo(rhs));
        String key;
        String value;
        for (String x : arrKeys) {
            key = x;
            value = inputH.get(x);
            strToHash = strToHash + key + "=" + value;
            DALENYSSDK.log(key + "=" + value);
            strToHash = strToHash + DALENYSSDK.getInstance().apiKey;
        }
        String hash = DPHelperText.toSHA256(strToHash);
        DALENYSSDK.log("HASH=" + hash);
        return hash;
    }

}
