// Stand-in for the card payment gateway the embedded SDK (com.melrarex.dalenyssdk) posts to: its direct-link
// route (any POST, e.g. /front/service/rest/process) and its BIN look-up (GET /v2/bin/{bin}). A billing service,
// so a plain one: HTTPS (the SDK's client speaks TLS 1.2 only) on 127.0.0.1, every payment and authorization is
// refused (EXECCODE 4001) unless test code has called setPaid(true). No hash check, nothing stored.
// Start: java -cp <gson.jar>:<classes> stubs.gateway.GatewayServer [port]   (port default 18443, or -Dleduff.gateway.port;
// -Dleduff.gateway.keystore=target/gateway-tls.p12 and -Dleduff.gateway.storepass=changeit: the PKCS12 keystore with
// the self-signed RSA certificate for 127.0.0.1/localhost, made by the build with keytool)
package stubs.gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GatewayServer {

    private static final Gson GSON = new Gson();
    private static final AtomicLong IDS = new AtomicLong();
    private static HttpsServer server;
    private static volatile boolean paid;

    private GatewayServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("leduff.gateway.port", 18443);
        int bound = startOnce(port);
        System.out.println("Gateway stand-in ready on https://127.0.0.1:" + bound + "/ (answers: refused)");
        new CountDownLatch(1).await();
    }

    /** Starts the server in this JVM once (its threads are daemons) and returns its port; later calls return that port. */
    public static synchronized int startOnce(int port) {
        if (server == null) {
            String store = System.getProperty("leduff.gateway.keystore", "target/gateway-tls.p12");
            char[] pass = System.getProperty("leduff.gateway.storepass", "changeit").toCharArray();
            try (InputStream in = new FileInputStream(store)) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(in, pass);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, pass);
                // The first provider's TLS (Conscrypt under Robolectric). The engine made now initialises that TLS
                // while its providers are in place: the JDK's cannot start once Conscrypt comes first.
                SSLContext tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
                tls.createSSLEngine();
                HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.setHttpsConfigurator(new HttpsConfigurator(tls));
                s.createContext("/", GatewayServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "gateway-stand-in");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes its daemon flag from the thread that starts it.
                Thread starter = new Thread(s::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
            } catch (Exception e) {
                throw new IllegalStateException("cannot start the gateway on 127.0.0.1:" + port + " with keystore " + store, e);
            }
        }
        return server.getAddress().getPort();
    }

    /** Test code only: true answers every payment and authorization as accepted, false (the default) as refused. */
    public static void setPaid(boolean accepted) {
        paid = accepted;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/v2/bin/")) {
            answer = bin(path.substring("/v2/bin/".length()));
        } else {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            answer = operation(form(new String(body, StandardCharsets.UTF_8)));
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        exchange.close();
    }

    /** {"brands":[…]} by the card number's first digit. */
    private static JsonObject bin(String bin) {
        JsonArray brands = new JsonArray();
        char first = bin.isEmpty() ? '0' : bin.charAt(0);
        if (first == '4' || first == '5' || first == '2') {
            brands.add(brand("cb"));
            brands.add(brand(first == '4' ? "visa" : "mastercard"));
        }
        JsonObject o = new JsonObject();
        o.add("brands", brands);
        return o;
    }

    private static JsonObject brand(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("brand", name);
        return o;
    }

    /** The SDK's result shape (DPResult): refused, or accepted with the alias and the masked card when paid. */
    private static JsonObject operation(Map<String, String> form) {
        JsonObject o = new JsonObject();
        o.addProperty("OPERATIONTYPE", form.get("method"));
        o.addProperty("TRANSACTIONID", String.format("A%09d", IDS.incrementAndGet()));
        if (!paid) {
            o.addProperty("EXECCODE", "4001");
            o.addProperty("MESSAGE", "The transaction has been refused by the bank.");
            return o;
        }
        o.addProperty("EXECCODE", "0000");
        o.addProperty("MESSAGE", "The transaction has been accepted.");
        String pan = form.get("params[CARDCODE]");
        String alias = form.get("params[ALIAS]");
        if (alias == null && "yes".equals(form.get("params[CREATEALIAS]"))) {
            alias = String.format("AL%010d", IDS.get());
        }
        o.addProperty("ALIAS", alias);
        if (pan != null && pan.length() > 10) {
            o.addProperty("CARDCODE", pan.substring(0, 6) + "X".repeat(pan.length() - 10) + pan.substring(pan.length() - 4));
        }
        String validity = form.get("params[CARDVALIDITYDATE]");
        o.addProperty("CARDVALIDITYDATE", validity == null ? null : validity.replace('/', '-'));
        o.addProperty("CARDFULLNAME", form.get("params[CARDFULLNAME]"));
        return o;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }
}
