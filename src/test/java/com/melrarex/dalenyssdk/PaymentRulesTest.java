/*
 * Checks, under Robolectric, the payment SDK rules the app's card payment relies on. Before each
 * test the SDK singleton gets a delegate and a configuration, and each test builds the same
 * complete card authorization, then changes one field. rejects expects validate to fail with a
 * given error type naming that parameter; classified parses a gateway return URL and checks its
 * exec code and its success and redirect flags. The hash test rebuilds the expected hashed string
 * with the device's own IP and user agent.
 */
package com.melrarex.dalenyssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;
import com.melrarex.dalenyssdk.error.DPConfigurationError;
import com.melrarex.dalenyssdk.error.DPError;
import com.melrarex.dalenyssdk.error.DPInvalidParameterError;
import com.melrarex.dalenyssdk.error.DPMissingParameterError;
import com.melrarex.dalenyssdk.param.DPAmount;
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams;
import com.melrarex.dalenyssdk.param.DPExecCode;
import com.melrarex.dalenyssdk.param.authorizationParams.DPAuthorizationParamsBankCard;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK rules the app's card payment rests on: the checks of a card authorization before it is sent, the
 * request hash (payment-sdk.md §3.3) and how an exec code is classified.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {

    /**
     * Joins the fields in the hashed string, and is given to the SDK configuration as its secret.
     */
    private static final String SECRET = "s3cr3t";
    /**
     * The 3-D Secure return address; classified and the exec code test append query parameters to
     * it to form gateway answers.
     */
    private static final String REDIRECT = "https://www.shop.example/commander/checkout/multi/payment-method/3DSecureSuccessfulPayment";
    /** The hashed string of the §3.3 test vector, whose SHA-256 is {@link #VECTOR_HASH}. */
    private static final String VECTOR = SECRET + "AMOUNT=1250" + SECRET + "APIKEYID=KEYID1" + SECRET + "BILLINGCITY=Paris" + SECRET
            + "CARDCODE=4111111111111111" + SECRET + "CARDCVV=123" + SECRET + "CARDFULLNAME=JOHN DOE" + SECRET
            + "CARDVALIDITYDATE=12/30" + SECRET + "CLIENTEMAIL=c@x.fr" + SECRET + "CLIENTIDENT=c@x.fr" + SECRET
            + "CLIENTIP=192.0.2.2" + SECRET + "CLIENTREFERRER=MELRAREX ANDROID SDK 2.3.4" + SECRET
            + "CLIENTUSERAGENT=SDK Android| 0 |   | fr.elvafen.leduff" + SECRET + "CREATEALIAS=yes" + SECRET
            + "DESCRIPTION=cart-42" + SECRET + "IDENTIFIER=MERCHANT_ID" + SECRET + "OPERATIONTYPE=authorization" + SECRET
            + "ORDERID=ORDER-42" + SECRET + "VERSION=3.0" + SECRET;
    /**
     * Expected SHA-256 of VECTOR in hex, checked directly before it is relied on.
     */
    private static final String VECTOR_HASH = "8792014effa237014ce8c46f5d9b45f1d203f7e436ef2ba088c005facae928ca";

    @Before
    public void sdk() throws DPConfigurationError {
        // The delegate's callbacks are empty because these tests build and check parameters
        // without finishing a transaction; getContext hands the SDK the test application.
        Context app = RuntimeEnvironment.getApplication();
        DALENYSSDK.getInstance().registerDelegate(new DALENYSSDK.DALENYSSDKDelegate() {
            @Override
            public void deliverResult(DPResult result) {
            }

            @Override
            public Context getContext() {
                return app;
            }

            @Override
            public void logged(String s) {
            }

            @Override
            public void userDidCancelTransaction() {
            }
        });
        // Registered first, then initialized with the key id, the secret, an endpoint on the
        // loopback address and the return address.
        DALENYSSDK.getInstance().initialize(app, new DALENYSSDK.Configuration("KEYID1", SECRET, "https://127.0.0.1:18443/front/service/rest/process", REDIRECT));
    }

    /** The app's card authorization (as OrderBasketPaymentPresenter.pay and the form fill it), with the §3.3 vector's values. */
    private static DPAuthorizationParamsBankCard card() {
        DPAuthorizationParamsBankCard card = new DPAuthorizationParamsBankCard();
        card.identifier = "MERCHANT_ID";
        card.amount = DPAmount.singleAmount("1250", Locale.FRANCE);
        card.clientIdent = "c@x.fr";
        card.cartDescription = "cart-42";
        card.orderId = "ORDER-42";
        card.clientEmail = "c@x.fr";
        card.billingCity = "Paris";
        card.cardFullName = "JOHN DOE";
        card.setCardCode("4111111111111111");
        card.setCvv("123");
        // Day 1 of the month; only the month and year appear in the vector, as CARDVALIDITYDATE.
        card.setCardValidityDate(new GregorianCalendar(2030, Calendar.DECEMBER, 1).getTime());
        // Asks for an alias to be created, which the vector records as CREATEALIAS=yes.
        card.setCreateAlias(true);
        return card;
    }

    @Test
    public void aCompleteCardOrASavedAliasPasses() throws DPError {
        card().validate();
        // A saved alias stands in for the card: code, CVV and holder name are cleared and validate
        // must still pass.
        DPAuthorizationParamsBankCard oneClick = card();
        oneClick.setAlias("AL0000000001");
        oneClick.setCardCode(null);
        oneClick.setCvv(null);
        oneClick.cardFullName = null;
        oneClick.validate();
    }

    @Test
    public void missingParametersAreNamed() {
        // A null or an empty string both count as missing, as the CVV and email cases show.
        rejects(DPMissingParameterError.class, "CARDVALIDITYDATE", c -> c.setCardValidityDate(null));
        rejects(DPMissingParameterError.class, "CARDCVV", c -> c.setCvv(""));
        rejects(DPMissingParameterError.class, "CARDFULLNAME", c -> c.cardFullName = null);
        rejects(DPMissingParameterError.class, "ORDERID", c -> c.orderId = null);
        rejects(DPMissingParameterError.class, "CLIENTEMAIL", c -> c.clientEmail = "");
    }

    @Test
    public void invalidParametersAreNamed() {
        // A validity date already past, a two-digit CVV, a twelve-digit card code and an email
        // without an at sign or with a trailing comma are each invalid; a null amount is reported
        // as invalid, not missing.
        rejects(DPInvalidParameterError.class, "CARDVALIDITYDATE", c -> c.setCardValidityDate(new GregorianCalendar(2020, Calendar.JANUARY, 1).getTime()));
        rejects(DPInvalidParameterError.class, "CARDCVV", c -> c.setCvv("12"));
        rejects(DPInvalidParameterError.class, "CARDCODE", c -> c.setCardCode("411111111111"));
        rejects(DPInvalidParameterError.class, "AMOUNT", c -> c.amount = null);
        rejects(DPInvalidParameterError.class, "CLIENTEMAIL", c -> c.clientEmail = "claire.martin");
        rejects(DPInvalidParameterError.class, "CLIENTEMAIL", c -> c.clientEmail = "claire.martin@example.fr,");
    }

    @Test
    public void aConfigurationWithoutItsSecretIsRefused() {
        try {
            // An empty secret must be refused at initialize, with a message naming APIKEY as a
            // separate word.
            DALENYSSDK.getInstance().initialize(RuntimeEnvironment.getApplication(), new DALENYSSDK.Configuration("KEYID1", "", "https://127.0.0.1:18443/", REDIRECT));
            fail("configuration accepted");
        } catch (DPConfigurationError e) {
            assertTrue(e.getMessage(), e.getMessage().contains(" APIKEY "));
        }
    }

    @Test
    public void theRequestHashIsTheSha256OfTheSortedFieldsJoinedByTheSecret() throws DPError {
        // Checks the digest helper on the fixed string first, so a failure at the next assertion
        // points at field building, not at hashing.
        assertEquals(VECTOR_HASH, DPHelperText.toSHA256(VECTOR));
        Map<String, Object> sent = card().toParameters();
        // CLIENTIP and CLIENTUSERAGENT depend on the device, so the values actually sent replace
        // the vector's before hashing.
        String device = VECTOR.replace("192.0.2.2", (String) sent.get("params[CLIENTIP]"))
                .replace("SDK Android| 0 |   | fr.elvafen.leduff", (String) sent.get("params[CLIENTUSERAGENT]"));
        // The hashed string is every field sorted by name as NAME=value, each wrapped by the
        // secret, as VECTOR shows.
        assertEquals(DPHelperText.toSHA256(device), sent.get("params[HASH]"));
        assertEquals("authorization", sent.get("method"));
        // The size pins the exact set of entries sent, so an added or dropped field fails here.
        assertEquals(20, sent.size());
    }

    @Test
    public void execCodesAreClassified() {
        // Arguments after the code are the expected success and redirect flags: 0000 and 0003
        // succeed, 0001 and 0002 need a redirect, 0004 and 4001 do neither.
        classified("0000", DPExecCode.success, true, false);
        classified("0003", DPExecCode.pending, true, false);
        classified("0001", DPExecCode.threeDsRequired, false, true);
        classified("0002", DPExecCode.redirectionRequired, false, true);
        classified("0004", DPExecCode.partiallyAccepted, false, false);
        classified("4001", DPExecCode.transactionDeclinedByBank, false, false);
        // A return URL with no EXECCODE gives the unknown code.
        assertEquals(DPExecCode.unknown, DPResult.fromUri(Uri.parse(REDIRECT + "?TRANSACTIONID=A000000001")).getExecCode());
        // A result built from an error reports it and its exec code is not a success.
        DPResult failed = new DPResult(new DPError("timeout"));
        assertTrue(failed.hasError());
        assertFalse(failed.getExecCode().isSuccess());
    }

    private static void rejects(Class<? extends DPError> error, String param, Consumer<DPAuthorizationParamsBankCard> change) {
        DPAuthorizationParamsBankCard card = card();
        change.accept(card);
        try {
            ((DPBasePayAuthParams) card).validate();
            // Reached only when validate accepted the changed card; the message names the
            // parameter.
            fail(param + " accepted");
        } catch (DPError e) {
            // The parameter is the message, so a failure shows which change was checked.
            assertEquals(param, error, e.getClass());
            // Whichever error type came, the parameter it names must be the one changed.
            assertEquals(param, e instanceof DPMissingParameterError ? ((DPMissingParameterError) e).getMissingParamName()
                    : ((DPInvalidParameterError) e).getInvalidParamName());
        }
    }

    /** The gateway's answer as the 3-D Secure return URL carries it. */
    private static void classified(String code, DPExecCode expected, boolean success, boolean redirect) {
        // The code and a transaction id are sent as query parameters, as the gateway's return
        // does.
        DPResult result = DPResult.fromUri(Uri.parse(REDIRECT + "?EXECCODE=" + code + "&TRANSACTIONID=A000000001"));
        assertEquals(code, expected, result.getExecCode());
        assertEquals(code, success, result.getExecCode().isSuccess());
        assertEquals(code, redirect, result.requiresRedirect());
        // A parsed answer carries no error, even for a declined code.
        assertNull(result.getError());
    }
}
