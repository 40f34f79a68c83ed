package fr.elvafen.leduff;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;

/**
 * Starts the stand-ins of stubs/ (shop backend, payment gateway) once per JVM, outside Robolectric's sandbox (through the
 * system class loader), unless they already run on the ports that BuildConfig names.
 */
public final class Standins {

    private Standins() {
    }

    public static void start() {
        start("stubs.shop.ShopServer", URI.create(BuildConfig.SHOP_URL).getPort());
    }

    /** Puts the shop back to its seed data: accounts, tokens, carts and orders. */
    public static void resetShop() {
        call("stubs.shop.ShopServer", "reset", new Class<?>[0]);
    }

    private static void start(String server, int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return;
        } catch (IOException notRunning) {
            call(server, "startOnce", new Class<?>[] {int.class}, port);
        }
    }

    static Object call(String server, String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName(server, true, ClassLoader.getSystemClassLoader()).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(server + "." + method, e);
        }
    }
}
