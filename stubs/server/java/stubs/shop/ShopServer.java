// Stand-in for the shop's backend (its REST API under /ws/v2/delarte/app, the OAuth token route and the
// Google Directions route), written for this project's tests and start. This file holds the HTTP server
// (the JDK's com.sun.net.httpserver, on 127.0.0.1 only) and the one router; ShopData holds the state and rules.
// Start: java -cp <gson.jar>:<classes>:stubs/data stubs.shop.ShopServer [port]   (port default 18080, or -Dleduff.shop.port;
// -Dleduff.shop.tokenSeconds=3600 access-token lifetime, -Dleduff.shop.refreshSeconds refresh-token lifetime, -Dleduff.shop.log=true logs requests,
// -Dleduff.shop.minAppVersion the oldest app version served, else the seed's minAppVersion)
package stubs.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import stubs.shop.ShopData.Account;
import stubs.shop.ShopData.Cart;
import stubs.shop.ShopData.Fail;
import stubs.shop.ShopData.Token;

import static stubs.shop.ShopData.obj;
import static stubs.shop.ShopData.s;

public final class ShopServer {

    static final String API = "/ws/v2/delarte/app";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ShopData DATA = new ShopData();
    private static HttpServer server;
    private static volatile boolean verbose;

    private ShopServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("leduff.shop.port", 18080);
        verbose = Boolean.getBoolean("leduff.shop.log");
        int bound = startOnce(port);
        System.out.println("Shop stand-in ready on http://127.0.0.1:" + bound + "/ (API " + API + ")");
        new CountDownLatch(1).await();
    }

    /** Starts the server in this JVM once (its threads are daemons) and returns its port; later calls return that port. */
    public static synchronized int startOnce(int port) {
        if (server == null) {
            try {
                synchronized (DATA) {
                    DATA.load();
                }
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.createContext("/", ShopServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "shop-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(s::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        return server.getAddress().getPort();
    }

    /** Back to the seed data: accounts, carts, orders and tokens made since are forgotten. */
    public static synchronized void reset() {
        synchronized (DATA) {
            DATA.load();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonElement answer;
        Request r = null;
        try {
            r = new Request(exchange);
            synchronized (DATA) {
                answer = route(r);
            }
            status = r.status;
        } catch (Fail f) {
            status = f.status;
            answer = f.body();
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException | IndexOutOfBoundsException e) {
            status = 400;
            answer = ShopData.fail(400, "bad_request", "Requête invalide : " + e.getMessage()).body();
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = new Fail(500, "ServerError", "server_error", "Erreur interne : " + e, null).body();
        }
        byte[] out = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /** The one router. A null answer is an empty 2xx body (the app's Call<Void> routes). */
    private static JsonElement route(Request r) {
        if (r.path.equals("/authorizationserver/oauth/token") && r.method.equals("POST")) {
            return DATA.token(r.params());
        }
        // No key parameter is read on this route, so a request without an API key still gets
        // directions here, whereas the Google Directions API answers such a request with the
        // status REQUEST_DENIED instead of routes.
        if (r.path.equals("/maps/api/directions/json") && r.method.equals("GET")) {
            return ShopData.directions(r.q("origin"), r.q("destination"), r.q("mode"));
        }
        if (!r.path.startsWith(API + "/")) {
            throw notFound(r);
        }
        DATA.checkAppVersion(r.header("X-App-Version"));
        Token t = DATA.authenticate(r.header("Authorization"));
        String begin = r.q("timeSlotBegin"), end = r.q("timeSlotEnd");

        // account creation, sign-in help and loyalty cards (guests too)
        if (r.is("POST", "/customers/accountstatus")) {
            return DATA.accountStatus(r.q("userId") != null ? r.q("userId") : s(r.json(), "userId"));
        }
        if (r.is("GET", "/customers/checkemail")) {
            return new JsonPrimitive(DATA.emailAvailable(r.q("userId")));
        }
        if (r.is("POST", "/customers/resetpwd")) {
            DATA.resetPassword(r.q("userId"));
            return null;
        }
        if (r.is("POST", "/customers")) {
            DATA.createAccount(r.json());
            r.status = 201;
            return null;
        }
        if (r.is("GET", "/cards/*/consumedStores")) {
            return DATA.consumedStores(r.arg(0));
        }

        // stores and catalogue
        if (r.is("GET", "/stores")) {
            return DATA.storeList(r.q("q"), r.dbl("latitude"), r.dbl("longitude"), r.q("limit") == null ? 0 : Integer.parseInt(r.q("limit")),
                    "true".equals(r.q("isWebOrder")));
        }
        if (r.is("GET", "/stores/*")) {
            return DATA.storeDetail(r.arg(0), r.dbl("latitude"), r.dbl("longitude"), t.account == null ? null : DATA.accounts.get(t.account));
        }
        if (r.is("GET", "/stores/*/timeslots/*")) {
            return DATA.timeSlots(r.arg(0), r.arg(1), !"false".equals(r.q("available")));
        }
        if (r.is("GET", "/cms/navigation")) {
            return DATA.navigation(r.q("storeId"));
        }
        JsonObject store = DATA.storeOrNull(r.q("storeId"));
        if (r.is("GET", "/categories/*")) {
            return DATA.category(r.arg(0), store, at(store, begin, end));
        }
        if (r.is("GET", "/product/*")) {
            at(store, begin, end);
            return DATA.productDetail(r.arg(0));
        }
        if (r.is("GET", "/product/*/productReferences")) {
            at(store, begin, end);
            return DATA.references(r.arg(0), r.q("productReferenceCode"));
        }
        if (r.is("GET", "/bundle/*/products/*")) {
            return DATA.stepProducts(r.arg(0), r.q("filterCode"), store, at(store, begin, end));
        }

        // home delivery and carts
        if (r.is("POST", "/cart/lad/by-address")) {
            return DATA.eligibility(t, r.q("address"), r.q("postalCode"), r.q("town"), null);
        }
        if (r.is("POST", "/cart/lad/*")) {
            return DATA.eligibility(t, DATA.customer(t), r.arg(0));
        }
        if (r.is("POST", "/cart")) {
            return obj("cartId", DATA.createCart(t, r.q("storeId"), begin, end));
        }
        if (r.path.startsWith(API + "/cart/")) {
            return cartRoute(r, t, DATA.cart(r.seg(1), t), begin, end);
        }

        // the signed-in customer
        if (r.is("GET", "/customer") || r.path.startsWith(API + "/customer/") || r.is("PUT", "/customer")) {
            return customerRoute(r, DATA.customer(t));
        }
        throw notFound(r);
    }

    private static JsonElement cartRoute(Request r, Token t, Cart c, String begin, String end) {
        if (r.is("PUT", "/cart/*/removeBundle")) {
            return DATA.removeBundle(c, Integer.parseInt(r.q("bundleNo")));
        }
        if (r.is("PUT", "/cart/*/billing-address/*")) {
            DATA.billingAddress(c, DATA.customer(t), r.arg(1));
            return null;
        }
        DATA.touchSlot(c, begin, end);
        if (r.is("GET", "/cart/*")) {
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/*/quantity")) {
            return DATA.changeQuantity(c, r.arg(1), r.q("quantity"));
        }
        if (r.is("PUT", "/cart/*/add/product")) {
            return DATA.addProduct(c, s(r.json(), "productCode"), ShopData.i(r.json(), "quantity", 1));
        }
        if (r.is("PUT", "/cart/*/bundle/*/add/product")) {
            return DATA.addToBundle(c, r.arg(1), Integer.parseInt(r.q("bundleNo")), s(r.json(), "productCode"));
        }
        if (r.is("PUT", "/cart/*/bundle/*/remove")) {
            return DATA.removeFromBundle(c, r.arg(1), Integer.parseInt(r.q("bundleNo")));
        }
        if (r.is("PUT", "/cart/*/add/codepromo")) {
            DATA.addPromo(c, r.code());
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/remove/codepromo")) {
            DATA.removePromo(c, r.code());
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/add/advantage")) {
            DATA.addAdvantage(c, DATA.customer(t), r.code());
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/remove/advantage")) {
            DATA.customer(t);
            DATA.removeAdvantage(c, r.code(), ShopData.i(r.json(), "entryNumber", -1));
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/usedPool")) {
            DATA.usePool(c, DATA.customer(t), Double.parseDouble(r.q("poolAmount")));
            return DATA.cartJson(c);
        }
        if (r.is("PUT", "/cart/*/checkout/prepare")) {
            DATA.customer(t);
            return DATA.prepare(c, begin, end);
        }
        if (r.is("PUT", "/cart/*/checkout/placeOrder")) {
            return DATA.placeOrder(c, DATA.customer(t), begin, end, r.json());
        }
        throw notFound(r);
    }

    private static JsonElement customerRoute(Request r, Account a) {
        if (r.is("GET", "/customer")) {
            return DATA.customerJson(a);
        }
        if (r.is("PUT", "/customer")) {
            DATA.updateProfile(a, r.json());
            return null;
        }
        if (r.is("PUT", "/customer/password")) {
            DATA.changePassword(a, s(r.json(), "old"), s(r.json(), "new"));
            return null;
        }
        if (r.is("PUT", "/customer/login")) {
            DATA.changeLogin(a, r.q("newLogin"), s(r.json(), "password"));
            return null;
        }
        if (r.is("GET", "/customer/history")) {
            return DATA.history(a);
        }
        if (r.is("GET", "/customer/addresses")) {
            return DATA.addresses(a);
        }
        if (r.is("POST", "/customer/addresses")) {
            DATA.saveAddress(a, null, r.json());
            r.status = 201;
            return null;
        }
        if (r.is("PUT", "/customer/addresses/*")) {
            DATA.saveAddress(a, r.arg(0), r.json());
            return null;
        }
        if (r.is("DELETE", "/customer/addresses/*")) {
            DATA.deleteAddress(a, r.arg(0));
            return null;
        }
        if (r.is("PUT", "/customer/cards/physical/*")) {
            DATA.linkCard(a, r.arg(0));
            return null;
        }
        if (r.is("DELETE", "/customer/cards/physical")) {
            DATA.unlinkCard(a);
            return null;
        }
        if (r.is("PUT", "/customer/attached/*")) {
            DATA.attachReceipt(a, r.arg(0));
            return null;
        }
        throw notFound(r);
    }

    /** The slot of a catalogue call, checked against the store when both are given. */
    private static LocalDateTime at(JsonObject store, String begin, String end) {
        LocalDateTime[] slot = store == null ? null : ShopData.slot(store, begin, end, false);
        return slot == null ? null : slot[0];
    }

    private static Fail notFound(Request r) {
        return ShopData.fail(404, "unknown_resource", "Ressource introuvable : " + r.method + " " + r.path);
    }

    /** One HTTP request: method, decoded path segments, query, body. */
    private static final class Request {
        final String method, path, body;
        final List<String> segments = new ArrayList<>(), args = new ArrayList<>();
        final Map<String, String> query;
        final HttpExchange exchange;
        int status = 200;
        private JsonObject json;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            query = form(exchange.getRequestURI().getRawQuery());
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith(API + "/")) {
                for (String part : path.substring(API.length() + 1).split("/")) {
                    segments.add(URLDecoder.decode(part.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
        }

        /** Matches the path under the API prefix; each * captures one segment. */
        boolean is(String verb, String pattern) {
            String[] parts = pattern.substring(1).split("/");
            if (!method.equals(verb) || parts.length != segments.size()) {
                return false;
            }
            List<String> captured = new ArrayList<>();
            for (int k = 0; k < parts.length; k++) {
                if (parts[k].equals("*")) {
                    captured.add(segments.get(k));
                } else if (!parts[k].equals(segments.get(k))) {
                    return false;
                }
            }
            args.clear();
            args.addAll(captured);
            return true;
        }

        String arg(int k) {
            return args.get(k);
        }

        String seg(int k) {
            return segments.get(k);
        }

        String q(String key) {
            return query.get(key);
        }

        Double dbl(String key) {
            return q(key) == null ? null : Double.valueOf(q(key));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as JSON, whatever the content type says (accountstatus sends JSON under a form type); a form body becomes an object. */
        JsonObject json() {
            if (json == null) {
                String text = body.trim();
                if (text.startsWith("{")) {
                    json = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    json = new JsonObject();
                    form(text).forEach(json::addProperty);
                }
            }
            return json;
        }

        /** Query and body parameters together (the token route gets them either way). */
        Map<String, String> params() {
            Map<String, String> all = new LinkedHashMap<>(query);
            json().entrySet().forEach(e -> all.putIfAbsent(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null));
            return all;
        }

        /** A voucher or advantage code: the "code" key, else the body's first string value. */
        String code() {
            String code = s(json(), "code");
            if (code == null) {
                code = json().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString())
                        .map(e -> e.getValue().getAsString()).findFirst().orElse(null);
            }
            return code;
        }

        static Map<String, String> form(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw != null && !raw.isEmpty()) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    if (!key.isEmpty()) {
                        out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            return out;
        }
    }
}
