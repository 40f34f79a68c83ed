// Stand-in for the shop's backend (its REST API under /ws/v2/delarte/app, the OAuth token route and the
// Google Directions route), written for this project's tests and start. This file holds the in-memory
// state, seeded from shop.json, and the shop's rules: accounts and tokens, stores, opening hours and
// time slots, catalogue and menus, carts and their totals, orders, loyalty points, pool and cards.
package stubs.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class ShopData {

    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
    static final DateTimeFormatter HISTORY_SLOT = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter FR_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The app recognises these fragments of error text (utils/Constants). */
    static final String SLOT_OVER = "the date cannot be put to context because the interval of the time slot is over";
    static final String CART_EMPTY = "order entry cannot be empty";
    static final String POOL_USE = "Utilisation de la cagnotte";
    static final int SLOT_MINUTES = 15, LEAD_MINUTES = 15, DAYS_AHEAD = 6, MAX_FAILURES = 5;

    JsonObject seed;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, String> stepBundle = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Set<String> claimedReceipts = new HashSet<>();
    final Set<String> mergedCards = new HashSet<>();
    int counter;

    // ---------------------------------------------------------------- state

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String type, reason;
        final JsonObject extra;

        Fail(int status, String type, String reason, String message, JsonObject extra) {
            super(message);
            this.status = status;
            this.type = type;
            this.reason = reason;
            this.extra = extra;
        }

        JsonObject body() {
            JsonObject body = extra != null ? extra.deepCopy() : new JsonObject();
            body.add("errors", arr(obj("type", type, "reason", reason, "message", getMessage())));
            return body;
        }
    }

    static final class Token {
        final String value, account;
        final long expiresAt;

        Token(String account, long seconds) {
            this.value = UUID.randomUUID().toString();
            this.account = account;
            this.expiresAt = System.currentTimeMillis() + seconds * 1000;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    static final class Account {
        String key, uid, email, password, titleCode, firstName, lastName, phone, birthDate, favStore, virtualCard, physicalCard;
        boolean optinNews, optinStore, optinLoyalty, disabled;
        Boolean optinBrand, optinPartners;
        int points, failures;
        long pool;
        final Map<String, LocalDate> advantages = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
    }

    static final class Line {
        final String code;
        final int bundleNo;
        final String step;
        final long unit;
        int qty;
        String advantage;

        Line(String code, int qty, int bundleNo, String step, long unit) {
            this.code = code;
            this.qty = qty;
            this.bundleNo = bundleNo;
            this.step = step;
            this.unit = unit;
        }
    }

    static final class Cart {
        final String id, storeId;
        final boolean delivery;
        String owner, billingAddress, orderCode, codeTcpos, shortCode, barcode, urlTracking;
        LocalDateTime begin, end;
        JsonObject deliveryAddress;
        final List<Line> lines = new ArrayList<>();
        final List<String> promos = new ArrayList<>(), offers = new ArrayList<>();
        long pool;
        int nextBundle = 1;
        boolean placed;

        Cart(String id, String storeId, String owner, boolean delivery) {
            this.id = id;
            this.storeId = storeId;
            this.owner = owner;
            this.delivery = delivery;
        }
    }

    static final class Order {
        JsonObject json;
        LocalDateTime begin, end, placedAt;
        boolean delivery;
        String store;
    }

    /** Cart totals, in cents. */
    static final class Totals {
        long sub, delivery, pool, total;
        int weight, dishWeight, credit;
        final Map<String, Long> promos = new LinkedHashMap<>(), offers = new LinkedHashMap<>();
    }

    // ---------------------------------------------------------------- seed

    void load() {
        seed = readSeed();
        stores.clear();
        stepBundle.clear();
        accounts.clear();
        tokens.clear();
        refreshTokens.clear();
        carts.clear();
        claimedReceipts.clear();
        mergedCards.clear();
        counter = 1240;
        for (JsonObject store : objs(seed, "stores")) {
            stores.put(s(store, "id"), store);
        }
        for (Map.Entry<String, JsonElement> bundle : seed.getAsJsonObject("bundles").entrySet()) {
            for (JsonObject step : objs(bundle.getValue().getAsJsonObject(), "steps")) {
                stepBundle.put(s(step, "id"), bundle.getKey());
            }
        }
        for (JsonObject seedAccount : objs(seed, "accounts")) {
            Account a = new Account();
            a.key = "customer-" + (accounts.size() + 1);
            a.uid = s(seedAccount, "uid");
            a.email = a.uid;
            a.password = s(seedAccount, "password");
            a.disabled = b(seedAccount, "disabled", false);
            a.titleCode = s(seedAccount, "titleCode");
            a.firstName = s(seedAccount, "firstName");
            a.lastName = s(seedAccount, "lastName");
            a.phone = s(seedAccount, "phoneNumber");
            a.birthDate = s(seedAccount, "birthDate");
            a.optinNews = b(seedAccount, "optinNews", false);
            a.optinStore = b(seedAccount, "optinStore", false);
            a.optinLoyalty = b(seedAccount, "optinLoyalty", false);
            a.favStore = s(seedAccount, "favStore");
            a.virtualCard = s(seedAccount, "virtualCardNumber");
            a.physicalCard = s(seedAccount, "physicalCardNumber");
            a.points = i(seedAccount, "nbPoints", 0);
            a.pool = cents(s(seedAccount, "pool"));
            if (a.physicalCard != null) {
                mergedCards.add(a.physicalCard);
            }
            for (String code : strs(seedAccount, "advantages")) {
                a.advantages.put(code, LocalDate.now().plusDays(i(advantage(code), "daysValid", 30)));
            }
            for (JsonObject address : objs(seedAccount, "addresses")) {
                a.addresses.add(address.deepCopy());
            }
            accounts.put(a.key, a);
            for (JsonObject o : objs(seedAccount, "orders")) {
                Cart c = new Cart(nextId(), s(o, "store"), a.key, "LAD".equals(s(o, "mode")));
                c.begin = LocalDate.now().minusDays(i(o, "daysAgo", 1)).atStartOfDay().plusMinutes(minutes(s(o, "begin")));
                c.end = c.begin.plusMinutes(SLOT_MINUTES);
                for (JsonObject line : objs(o, "lines")) {
                    c.lines.add(new Line(s(line, "code"), i(line, "quantity", 1), 0, null, cents(s(product(s(line, "code")), "price"))));
                }
                assignCodes(c);
                c.placed = true;
                a.orders.add(order(c, a, s(o, "payment"), c.begin.minusHours(1)));
            }
        }
    }

    private static JsonObject readSeed() {
        try (InputStream in = ShopData.class.getResourceAsStream("/shop.json")) {
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
            // fall back to the file below
        }
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "data", "shop.json"), StandardCharsets.UTF_8)) {
            return parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("shop.json not found on the class path nor at stubs/data/shop.json", e);
        }
    }

    private static JsonObject parse(Reader reader) {
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    String nextId() {
        return String.format(Locale.ROOT, "%08d", ++counter);
    }

    // ---------------------------------------------------------------- tokens and accounts

    JsonObject issue(String account) {
        Token access = new Token(account, Long.getLong("leduff.shop.tokenSeconds", 3600));
        tokens.put(access.value, access);
        JsonObject auth = obj("access_token", access.value, "accessToken", access.value, "token_type", "bearer", "tokenType", "bearer",
                "expires_in", (access.expiresAt - System.currentTimeMillis() + 999) / 1000, "scope", account == null ? "basic" : "basic openid");
        auth.add("expiresIn", auth.get("expires_in"));
        if (account != null) {
            Token refresh = new Token(account, Long.getLong("leduff.shop.refreshSeconds", 30L * 24 * 3600));
            refreshTokens.put(refresh.value, refresh);
            auth.addProperty("refresh_token", refresh.value);
            auth.addProperty("refreshToken", refresh.value);
        }
        return auth;
    }

    /** The OAuth token route: client credentials, password and refresh-token grants. */
    JsonObject token(Map<String, String> p) {
        // Only the presence of client_id and client_secret is checked here. An OAuth 2 server also
        // matches them against a registered client before it grants any token.
        if (blank(p.get("client_id")) || blank(p.get("client_secret"))) {
            throw oauth("invalid_client", "Identifiants du client manquants");
        }
        String grant = String.valueOf(p.get("grant_type"));
        switch (grant) {
            case "client_credentials":
                return issue(null);
            case "password":
                return issue(login(p.get("username"), p.get("password")).key);
            case "refresh_token":
                Token refresh = refreshTokens.remove(String.valueOf(p.get("refresh_token")));
                if (refresh == null || refresh.expired() || !accounts.containsKey(refresh.account)) {
                    throw oauth("invalid_grant", "Jeton de rafraîchissement invalide ou expiré");
                }
                return issue(refresh.account);
            default:
                throw oauth("unsupported_grant_type", "Type d'autorisation non pris en charge : " + grant);
        }
    }

    private Account login(String username, String password) {
        Account a = byLogin(username);
        if (a != null && (a.disabled || a.failures >= MAX_FAILURES)) {
            throw oauth("invalid_grant", "Compte bloqué");
        }
        if (a == null || !a.password.equals(password)) {
            if (a != null) {
                a.failures++;
            }
            throw oauth("invalid_grant", "Identifiant ou mot de passe incorrect");
        }
        a.failures = 0;
        return a;
    }

    private static Fail oauth(String error, String description) {
        return new Fail(400, "InvalidGrantError", error, description, obj("error", error, "error_description", description));
    }

    /** A missing, unknown or expired bearer token gives 401, which makes the app's TokenAuthenticator refresh. */
    Token authenticate(String header) {
        Token t = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(header.substring(7).trim()) : null;
        if (t == null || t.expired()) {
            if (t != null) {
                tokens.remove(t.value);
            }
            throw new Fail(401, "InvalidTokenError", "invalid_token", "Jeton d'accès invalide ou expiré", null);
        }
        return t;
    }

    /** An app older than the shop's minimum version (X-App-Version, dotted numbers) gets 426, which asks it to update. */
    void checkAppVersion(String version) {
        String min = System.getProperty("leduff.shop.minAppVersion", s(seed, "minAppVersion"));
        if (version != null && min != null) {
            String[] have = version.split("\\."), need = min.split("\\.");
            for (int k = 0; k < need.length; k++) {
                int d = Integer.compare(k < have.length ? Integer.parseInt(have[k]) : 0, Integer.parseInt(need[k]));
                if (d > 0) {
                    return;
                }
                if (d < 0) {
                    throw new Fail(426, "UpgradeRequiredError", "upgrade_required", "Veuillez mettre à jour l'application (version " + min
                            + " minimum)", null);
                }
            }
        }
    }

    Account customer(Token t) {
        Account a = t.account == null ? null : accounts.get(t.account);
        if (a == null) {
            throw new Fail(403, "ForbiddenError", "customer_only", "Veuillez vous connecter à votre compte", null);
        }
        return a;
    }

    Account byLogin(String login) {
        for (Account a : accounts.values()) {
            if (a.uid.equalsIgnoreCase(String.valueOf(login).trim())) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountStatus(String userId) {
        Account a = byLogin(userId);
        if (a == null) {
            return obj("reason", "unknown_user", "message", "Aucun compte ne correspond à cette adresse e-mail");
        }
        if (a.disabled || a.failures >= MAX_FAILURES) {
            return obj("reason", "login_disabled", "message", a.disabled ? "compte désactivé par le service client"
                    : "trop de tentatives de connexion infructueuses");
        }
        return obj("reason", "bad_credentials", "message", "Identifiant ou mot de passe incorrect");
    }

    boolean emailAvailable(String email) {
        checkEmail(email);
        return byLogin(email) == null;
    }

    void resetPassword(String email) {
        if (byLogin(email) == null) {
            throw fail(404, "unknown_user", "Aucun compte ne correspond à cette adresse e-mail");
        }
        // A real shop e-mails a reset link here; nothing else changes.
    }

    void createAccount(JsonObject body) {
        String uid = blank(s(body, "uid")) ? s(body, "email") : s(body, "uid");
        checkEmail(uid);
        if (byLogin(uid) != null) {
            throw fail(409, "duplicate_uid", "Un compte existe déjà avec cette adresse e-mail");
        }
        checkPassword(s(body, "password"));
        if (blank(s(body, "firstName")) || blank(s(body, "lastName"))) {
            throw fail(400, "missing_name", "Le prénom et le nom sont obligatoires");
        }
        Account a = new Account();
        a.key = "customer-" + nextId();
        a.uid = uid.trim();
        a.email = a.uid;
        a.password = s(body, "password");
        a.virtualCard = "29" + String.format(Locale.ROOT, "%011d", ++counter);
        updateProfile(a, body);
        String card = s(body, "physicalLoyaltyCardNumber");
        accounts.put(a.key, a);
        if (!blank(card)) {
            try {
                linkCard(a, card);
            } catch (Fail f) {
                accounts.remove(a.key);
                throw f;
            }
        }
    }

    void updateProfile(Account a, JsonObject body) {
        String titleCode = s(body, "titleCode");
        if (titleCode != null && !titleCode.matches("mr|mrs|miss|ms")) {
            throw fail(400, "invalid_title", "Civilité invalide");
        }
        String phone = s(body, "phoneNumber");
        if (!blank(phone) && !phone.replaceAll("[\\s.-]", "").matches("(\\+33|0)[1-9]\\d{8}")) {
            throw fail(400, "invalid_phone", "Numéro de téléphone invalide");
        }
        String birthDate = s(body, "birthDate");
        if (!blank(birthDate)) {
            try {
                LocalDate.parse(birthDate, DAY);
            } catch (DateTimeParseException e) {
                throw fail(400, "invalid_birth_date", "Date de naissance invalide");
            }
        }
        String email = s(body, "email");
        if (email != null) {
            checkEmail(email);
            Account other = byLogin(email);
            if (other != null && other != a) {
                throw fail(409, "duplicate_uid", "Un compte existe déjà avec cette adresse e-mail");
            }
            a.email = email.trim();
        }
        if (s(body, "favStore") != null) {
            a.favStore = s(store(s(body, "favStore")), "id");
        }
        a.titleCode = titleCode != null ? titleCode : a.titleCode;
        a.firstName = s(body, "firstName") != null ? s(body, "firstName") : a.firstName;
        a.lastName = s(body, "lastName") != null ? s(body, "lastName") : a.lastName;
        a.phone = phone != null ? phone : a.phone;
        a.birthDate = birthDate != null ? birthDate : a.birthDate;
        a.optinNews = b(body, "optinNews", a.optinNews);
        a.optinStore = b(body, "optinStore", a.optinStore);
        a.optinLoyalty = b(body, "optinLoyalty", a.optinLoyalty);
        a.optinBrand = body.has("optinBrand") ? Boolean.valueOf(b(body, "optinBrand", false)) : a.optinBrand;
        a.optinPartners = body.has("optinPartners") ? Boolean.valueOf(b(body, "optinPartners", false)) : a.optinPartners;
    }

    void changePassword(Account a, String old, String neu) {
        if (!a.password.equals(old)) {
            throw new Fail(400, "PasswordMismatchError", "Le mot de passe actuel est incorrect", "Le mot de passe actuel est incorrect", null);
        }
        checkPassword(neu);
        a.password = neu;
    }

    void changeLogin(Account a, String newLogin, String password) {
        if (!a.password.equals(password)) {
            throw new Fail(400, "PasswordMismatchError", "Mot de passe incorrect", "Le mot de passe saisi est incorrect", null);
        }
        checkEmail(newLogin);
        Account other = byLogin(newLogin);
        if (other != null && other != a) {
            throw fail(409, "duplicate_uid", "Un compte existe déjà avec cette adresse e-mail");
        }
        a.uid = newLogin.trim();
        a.email = a.uid;
    }

    private static void checkEmail(String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, "invalid_email", "Adresse e-mail invalide");
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new Fail(400, "PasswordError", "Le mot de passe doit contenir au moins 6 caractères",
                    "Le mot de passe doit contenir au moins 6 caractères", null);
        }
    }

    JsonObject customerJson(Account a) {
        JsonObject fav = a.favStore == null || !stores.containsKey(a.favStore) ? null : favStore(stores.get(a.favStore));
        JsonObject def = a.addresses.stream().filter(x -> b(x, "isDefaultAddress", false)).findFirst().orElse(null);
        JsonArray current = new JsonArray(), customized = new JsonArray();
        for (String code : liveAdvantages(a)) {
            JsonObject adv = advantage(code);
            current.add(obj("listImageUrl", s(adv, "listImageUrl"), "name", s(adv, "name"), "mobileMediaLink", s(adv, "mobileMediaLink"),
                    "description", s(adv, "description"), "codePromo", code));
            customized.add(obj("name", s(adv, "name"), "listImageUrl", s(adv, "listImageUrl"), "description", s(adv, "description"),
                    "mobileMediaLink", s(adv, "mobileMediaLink"), "validityDate", a.advantages.get(code).format(FR_DAY), "codePromo", code));
        }
        boolean man = "mr".equals(a.titleCode);
        JsonObject account = obj("uid", a.uid, "email", a.email, "titleCode", a.titleCode, "title", a.titleCode == null ? null : man ? "M." : "Mme",
                "firstName", a.firstName, "lastName", a.lastName, "name", (nz(a.firstName) + " " + nz(a.lastName)).trim(),
                "birthDate", blank(a.birthDate) ? null : LocalDate.parse(a.birthDate, DAY).format(FR_DAY) + " 00:00:00",
                "phoneNumber", a.phone, "pool", a.pool / 100.0, "nbPoints", a.points, "expirationPointAmount", 0,
                "defaultAddress", def == null ? null : s(def, "postalAddress"), "favStore", fav,
                "specificStatus", a.physicalCard == null ? null : obj("expirationDate", LocalDate.now().plusYears(1).format(FR_DAY) + " 00:00:00"),
                "virtualCardNumber", a.virtualCard, "physicalCardNumber", a.physicalCard, "externalId", a.key, "loyaltyCode", a.virtualCard,
                "optinNews", a.optinNews, "optinStore", a.optinStore, "optinLoyalty", a.optinLoyalty);
        return obj("customer", account, "currentAdvantages", current, "customizedAdvantages", customized);
    }

    List<String> liveAdvantages(Account a) {
        return a.advantages.entrySet().stream().filter(e -> !e.getValue().isBefore(LocalDate.now()))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- addresses, cards, receipts

    JsonObject addresses(Account a) {
        return obj("addresses", a.addresses);
    }

    void saveAddress(Account a, String id, JsonObject body) {
        if (blank(s(body, "label")) || blank(s(body, "postalAddress"))) {
            throw fail(400, "invalid_address", "Le nom et l'adresse sont obligatoires");
        }
        JsonObject address = id == null ? obj("id", "addr-" + nextId()) : address(a, id);
        for (String key : List.of("label", "postalAddress", "detailAddress", "deliveryInformation")) {
            address.remove(key);
            if (s(body, key) != null) {
                address.addProperty(key, s(body, key));
            }
        }
        boolean isDefault = b(body, "isDefaultAddress", false) || a.addresses.isEmpty() || a.addresses.size() == 1 && id != null;
        boolean billing = b(body, "isBillingAddress", false);
        for (JsonObject other : a.addresses) {
            if (isDefault) {
                other.addProperty("isDefaultAddress", false);
            }
            if (billing) {
                other.addProperty("isBillingAddress", false);
            }
        }
        address.addProperty("isDefaultAddress", isDefault);
        address.addProperty("isBillingAddress", billing);
        if (id == null) {
            a.addresses.add(address);
        }
    }

    void deleteAddress(Account a, String id) {
        JsonObject address = address(a, id);
        a.addresses.remove(address);
        if (b(address, "isDefaultAddress", false) && !a.addresses.isEmpty()) {
            a.addresses.get(0).addProperty("isDefaultAddress", true);
        }
    }

    JsonObject address(Account a, String id) {
        return a.addresses.stream().filter(x -> String.valueOf(id).equals(s(x, "id"))).findFirst()
                .orElseThrow(() -> fail(404, "unknown_address", "Adresse introuvable"));
    }

    private JsonObject card(String number) {
        return objs(seed, "cards").stream().filter(c -> s(c, "number").equals(number)).findFirst()
                .orElseThrow(() -> new Fail(404, "CardError", "Aucune carte trouvée", "Aucune carte trouvée pour ce numéro", null));
    }

    private Account cardOwner(String number) {
        return accounts.values().stream().filter(a -> number.equals(a.physicalCard)).findFirst().orElse(null);
    }

    JsonArray consumedStores(String number) {
        JsonObject card = card(number);
        if (cardOwner(number) != null) {
            throw new Fail(409, "CardError", "Numéro de carte invalide", "Cette carte est déjà associée à un compte", null);
        }
        JsonArray out = new JsonArray();
        for (String id : strs(card, "consumedStores")) {
            out.add(storeSearch(stores.get(id)));
        }
        return out;
    }

    /** Links a physical card; its points and pool move to the account the first time. */
    void linkCard(Account a, String number) {
        JsonObject card = card(number);
        Account owner = cardOwner(number);
        if (owner == a) {
            return;
        }
        if (owner != null) {
            throw new Fail(409, "CardError", "Numéro de carte invalide", "Cette carte est déjà associée à un autre compte", null);
        }
        if (a.physicalCard != null) {
            throw fail(409, "card_already_linked", "Une carte physique est déjà associée à votre compte");
        }
        a.physicalCard = number;
        if (mergedCards.add(number)) {
            a.points += i(card, "points", 0);
            a.pool += cents(s(card, "pool"));
        }
    }

    void unlinkCard(Account a) {
        if (a.physicalCard == null) {
            throw fail(404, "no_physical_card", "Aucune carte physique n'est associée à votre compte");
        }
        a.physicalCard = null;
    }

    /** A forgotten-card receipt: its amount earns points (10 per euro) and pool (1 euro per 100 points). */
    void attachReceipt(Account a, String ticket) {
        JsonObject receipt = objs(seed, "receipts").stream().filter(r -> s(r, "ticket").equals(ticket)).findFirst()
                .orElseThrow(() -> fail(404, "unknown_ticket", "Ticket introuvable : vérifiez le numéro saisi"));
        if (!claimedReceipts.add(ticket)) {
            throw fail(409, "ticket_already_attached", "Ce ticket a déjà été rattaché à un compte");
        }
        int earned = (int) (cents(s(receipt, "amount")) / 100) * 10;
        a.points += earned;
        a.pool += earned;
    }

    // ---------------------------------------------------------------- stores, hours, slots

    JsonObject store(String idOrName) {
        JsonObject st = stores.get(idOrName);
        if (st == null) {
            st = stores.values().stream().filter(x -> norm(s(x, "name")).equals(norm(idOrName))).findFirst()
                    .orElseThrow(() -> fail(404, "unknown_store", "Restaurant introuvable : " + idOrName));
        }
        return st;
    }

    JsonObject storeOrNull(String idOrName) {
        return blank(idOrName) ? null : store(idOrName);
    }

    static boolean has(JsonObject store, String service) {
        return strs(store, "services").contains(service);
    }

    static boolean orderable(JsonObject store) {
        String status = s(store, "status");
        return has(store, "WEBORDER") && ("OPEN".equals(status) || "OPEN_UNDER_WORK".equals(status));
    }

    /** Opening intervals of that day, in minutes from midnight; a closing hour of 00:00 means midnight. */
    static List<int[]> intervals(JsonObject store, LocalDate day) {
        List<int[]> out = new ArrayList<>();
        for (JsonElement pair : store.getAsJsonArray("hours").get(day.getDayOfWeek().getValue() - 1).getAsJsonArray()) {
            int open = minutes(pair.getAsJsonArray().get(0).getAsString());
            int close = minutes(pair.getAsJsonArray().get(1).getAsString());
            out.add(new int[]{open, close <= open ? 1440 : close});
        }
        return out;
    }

    static boolean within(JsonObject store, LocalDateTime at) {
        int m = at.getHour() * 60 + at.getMinute();
        return intervals(store, at.toLocalDate()).stream().anyMatch(iv -> m >= iv[0] && m < iv[1]);
    }

    static JsonArray openingHours(JsonObject store) {
        JsonArray week = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            week.add(obj("weekDayId", d, "openingClosingHours", hoursOf(store, d)));
        }
        return week;
    }

    static JsonArray hoursOf(JsonObject store, int weekDay) {
        JsonArray out = new JsonArray();
        for (JsonElement pair : store.getAsJsonArray("hours").get(weekDay - 1).getAsJsonArray()) {
            out.add(obj("openingHour", pair.getAsJsonArray().get(0).getAsString(), "closingHour", pair.getAsJsonArray().get(1).getAsString()));
        }
        return out;
    }

    static JsonArray todayHours(JsonObject store) {
        return hoursOf(store, LocalDate.now().getDayOfWeek().getValue());
    }

    JsonArray timeSlots(String storeId, String day, boolean onlyAvailable) {
        JsonObject store = store(storeId);
        LocalDate date;
        try {
            date = LocalDate.parse(day, DAY);
        } catch (DateTimeParseException e) {
            throw fail(400, "invalid_day", "Date invalide : " + day);
        }
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        if (!orderable(store) || date.isBefore(now.toLocalDate()) || date.isAfter(now.toLocalDate().plusDays(DAYS_AHEAD))) {
            return out;
        }
        int earliest = date.equals(now.toLocalDate()) ? now.getHour() * 60 + now.getMinute() + LEAD_MINUTES : 0;
        for (int[] iv : intervals(store, date)) {
            for (int t = iv[0]; t + SLOT_MINUTES <= iv[1]; t += SLOT_MINUTES) {
                if (t < earliest) {
                    continue;
                }
                boolean full = ordersAt(s(store, "id"), date.atStartOfDay().plusMinutes(t)) >= i(store, "slotCapacity", 6);
                if (!full || !onlyAvailable) {
                    out.add(obj("fromTime", clock(t), "toTime", clock(t + SLOT_MINUTES), "fullOccupancy", full));
                }
            }
        }
        return out;
    }

    private long ordersAt(String storeId, LocalDateTime begin) {
        return accounts.values().stream().flatMap(a -> a.orders.stream())
                .filter(o -> o.store.equals(storeId) && o.begin.equals(begin)).count();
    }

    /** Checks a yyyyMMdd-HHmmss slot against the store's hours and the clock; an over slot gives the app's TIMESLOTEXCEEDED. */
    static LocalDateTime[] slot(JsonObject store, String begin, String end, boolean required) {
        if (blank(begin) || blank(end)) {
            if (required) {
                throw fail(400, "missing_time_slot", "Veuillez choisir un créneau");
            }
            return null;
        }
        LocalDateTime b, e;
        try {
            b = LocalDateTime.parse(begin, SLOT);
            e = LocalDateTime.parse(end, SLOT);
        } catch (DateTimeParseException x) {
            throw fail(400, "invalid_time_slot", "Créneau invalide : " + begin + " - " + end);
        }
        LocalDateTime now = LocalDateTime.now();
        if (!e.isAfter(now) || e.isBefore(b) || b.toLocalDate().isAfter(now.toLocalDate().plusDays(DAYS_AHEAD)) || !within(store, b)) {
            throw new Fail(400, "TimeSlotError", "time_slot_exceeded", "Créneau dépassé : " + SLOT_OVER, null);
        }
        return new LocalDateTime[]{b, e};
    }

    JsonArray storeList(String q, Double lat, Double lng, int limit, boolean webOrderOnly) {
        List<JsonObject> list = stores.values().stream()
                .filter(st -> blank(q) || (norm(s(st, "name")) + " " + norm(s(st, "town")) + " " + s(st, "postalCode") + " " + s(st, "id")).contains(norm(q)))
                .filter(st -> !webOrderOnly || orderable(st)).collect(Collectors.toList());
        if (lat != null && lng != null) {
            list.sort(Comparator.comparingDouble(st -> meters(lat, lng, st)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : limit > 0 ? list.subList(0, Math.min(limit, list.size())) : list) {
            out.add(obj("name", s(st, "id"), "displayName", s(st, "name"), "town", s(st, "town"), "postalCode", s(st, "postalCode"),
                    "onlineBookingUrl", s(st, "onlineBookingUrl"), "distanceKm", lat == null || lng == null ? null : km(meters(lat, lng, st)),
                    "isLoyalty", has(st, "LOYALTY"), "isNew", b(st, "isNew", false), "isVES", has(st, "VES"), "isVAE", has(st, "VAE"),
                    "isWeborder", has(st, "WEBORDER"), "openingHours", openingHours(st), "geoPoint", geo(st),
                    "status", s(st, "status"), "dateEndStatus", s(st, "dateEndStatus")));
        }
        return out;
    }

    JsonObject storeDetail(String idOrName, Double lat, Double lng, Account viewer) {
        JsonObject st = store(idOrName);
        JsonArray services = new JsonArray(), news = new JsonArray();
        for (String code : strs(st, "services")) {
            String name = s(seed.getAsJsonObject("services"), code);
            services.add(obj("code", code, "name", name, "label", name));
        }
        for (JsonObject n : objs(st, "news")) {
            news.add(obj("url", s(n, "url"), "pictureURLs", n.get("pictures")));
        }
        return obj("name", s(st, "name"), "status", s(st, "status"), "address", address(st),
                "latitude", st.get("latitude"), "longitude", st.get("longitude"), "isNew", b(st, "isNew", false),
                "webOrderAvailable", orderable(st), "userFavoriteStore", viewer != null && s(st, "id").equals(viewer.favStore),
                "distanceFromPosition", lat == null || lng == null ? null : km(meters(lat, lng, st)),
                "onlineBookingUrl", s(st, "onlineBookingUrl"), "openingHours", openingHours(st),
                "openingHoursOfTheDay", arr(obj("weekDayId", LocalDate.now().getDayOfWeek().getValue(), "openingClosingHours", todayHours(st))),
                "services", services, "news", news, "storeImage", st.get("images"));
    }

    static JsonObject address(JsonObject st) {
        return obj("street", s(st, "street"), "postalCode", s(st, "postalCode"), "postal_code", s(st, "postalCode"),
                "town", s(st, "town"), "phone", s(st, "phone"), "country", "FR");
    }

    static JsonObject geo(JsonObject st) {
        return obj("latitude", st.get("latitude"), "longitude", st.get("longitude"));
    }

    static JsonObject favStore(JsonObject st) {
        return obj("name", s(st, "id"), "displayName", s(st, "name"), "town", s(st, "town"), "postalCode", s(st, "postalCode"),
                "isWeborder", has(st, "WEBORDER"), "isNew", b(st, "isNew", false), "isVES", has(st, "VES"), "isVAE", has(st, "VAE"),
                "isLoyalty", has(st, "LOYALTY"), "geoPoint", geo(st), "openingHoursOfTheDay", todayHours(st));
    }

    static JsonObject storeSearch(JsonObject st) {
        List<String> hours = new ArrayList<>();
        todayHours(st).forEach(h -> hours.add(s(h.getAsJsonObject(), "openingHour") + "-" + s(h.getAsJsonObject(), "closingHour")));
        return obj("displayName", s(st, "name"), "isWeborder", String.valueOf(has(st, "WEBORDER")), "name", s(st, "id"),
                "town", s(st, "town"), "postalCode", s(st, "postalCode"), "openingClosingTimes", String.join(" / ", hours),
                "isLoyalty", String.valueOf(has(st, "LOYALTY")), "geoPoint", geo(st));
    }

    JsonObject clickAndCollectStore(JsonObject st, Account viewer) {
        return obj("name", s(st, "id"), "displayName", s(st, "name"), "address", address(st), "openingHoursOfTheDay", todayHours(st),
                "isFavoriteStore", viewer != null && s(st, "id").equals(viewer.favStore), "status", s(st, "status"), "geoPoint", geo(st));
    }

    static double meters(double lat, double lng, JsonObject st) {
        return haversine(lat, lng, st.get("latitude").getAsDouble(), st.get("longitude").getAsDouble());
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    static String km(double meters) {
        return String.format(Locale.ROOT, "%.1f", meters / 1000);
    }

    // ---------------------------------------------------------------- catalogue

    JsonObject product(String code) {
        JsonObject p = seed.getAsJsonObject("products").getAsJsonObject(code);
        if (p == null) {
            throw fail(404, "unknown_product", "Produit introuvable : " + code);
        }
        return p;
    }

    JsonObject advantage(String code) {
        JsonObject adv = seed.getAsJsonObject("advantages").getAsJsonObject(code);
        if (adv == null) {
            throw fail(404, "unknown_advantage", "Avantage introuvable : " + code);
        }
        return adv;
    }

    JsonArray navigation(String storeId) {
        storeOrNull(storeId);
        JsonArray tabs = new JsonArray();
        for (String code : strs(seed, "navigation")) {
            String name = s(seed.getAsJsonObject("categories").getAsJsonObject(code), "name");
            tabs.add(obj("links", arr(obj("categoryId", code, "category_id", code, "name", name)), "children", new JsonArray()));
        }
        return arr(obj("links", arr(obj("categoryId", "carte", "category_id", "carte", "name", "La carte")), "children", tabs));
    }

    /** A category; for a product code (the menu screen asks for its header picture), the menu's header. */
    JsonObject category(String code, JsonObject store, LocalDateTime at) {
        JsonObject c = seed.getAsJsonObject("categories").getAsJsonObject(code);
        if (c == null) {
            if (!seed.getAsJsonObject("products").has(code)) {
                throw fail(404, "unknown_category", "Catégorie introuvable : " + code);
            }
            JsonObject p = product(code);
            JsonObject bundle = firstBundle(p);
            String media = bundle != null ? s(bundle, "media") : s(p, "media");
            return obj("categoryAttributes", obj("code", code, "name", s(p, "name"), "media", s(p, "media"),
                    "topMedia", arr(obj("format", "mobile", "linkPicture", media))), "productsListing", new JsonArray(),
                    "subcategories", new JsonArray(), "cmslisting", new JsonArray());
        }
        JsonArray listings = new JsonArray(), subs = new JsonArray(), cms = new JsonArray();
        for (String p : strs(c, "products")) {
            listings.add(listing(p, store, at));
        }
        for (String sub : strs(c, "subcategories")) {
            subs.add(attributes(sub));
        }
        for (JsonObject tile : objs(c, "cms")) {
            cms.add(obj("media", s(tile, "media"), "position", i(tile, "position", 1)));
        }
        return obj("categoryAttributes", attributes(code), "subcategories", subs, "productsListing", listings, "cmslisting", cms);
    }

    private JsonObject firstBundle(JsonObject p) {
        for (String key : List.of("crossBundle", "personalization")) {
            for (JsonObject cb : objs(p, key)) {
                return seed.getAsJsonObject("bundles").getAsJsonObject(stepBundle.get(s(cb, "id")));
            }
        }
        return null;
    }

    private JsonObject attributes(String code) {
        JsonObject c = seed.getAsJsonObject("categories").getAsJsonObject(code);
        Long from = c.has("priceFrom") ? Long.valueOf(cents(s(c, "priceFrom")))
                : strs(c, "products").stream().map(p -> cents(s(product(p), "price"))).min(Long::compare).orElse(null);
        return obj("code", code, "name", s(c, "name"), "description", s(c, "description"), "media", s(c, "media"), "displayHero", false,
                "subcategoryDisplayMode", s(c, "mode"), "priceFrom", from == null ? null : price(from),
                "topMedia", arr(obj("format", "mobile", "linkPicture", s(c, "media"))));
    }

    boolean available(String code, JsonObject store, LocalDateTime at) {
        JsonObject p = product(code);
        if (store != null && strs(store, "unavailable").contains(code)) {
            return false;
        }
        if (at != null && p.has("hours")) {
            int m = at.getHour() * 60 + at.getMinute();
            return m >= minutes(strs(p, "hours").get(0)) && m < minutes(strs(p, "hours").get(1));
        }
        return true;
    }

    JsonObject listing(String code, JsonObject store, LocalDateTime at) {
        JsonObject p = product(code);
        return obj("code", code, "name", s(p, "name"), "shortDescription", s(p, "short"), "media", s(p, "media"),
                "composition", s(p, "composition"), "price", price(cents(s(p, "price"))), "available", available(code, store, at),
                "isNew", b(p, "new", false), "isSoldIndividually", b(p, "soldIndividually", true), "isDish", b(p, "dish", false),
                "weight", i(p, "weight", 0), "productPictos", pictos(p), "productReferenceTypes", referenceTypes(p),
                "validities", validities(p, store), "crossBundle", crossBundles(p, "crossBundle"),
                "personalizationBundle", crossBundles(p, "personalization"));
    }

    /** When the product can be ordered today (index 0) and tomorrow (index 1): its own hours, else the store's. */
    private static JsonArray validities(JsonObject p, JsonObject store) {
        JsonArray out = new JsonArray();
        for (LocalDate d : List.of(LocalDate.now(), LocalDate.now().plusDays(1))) {
            int from = 0, to = 1439;
            if (p.has("hours")) {
                from = minutes(strs(p, "hours").get(0));
                to = minutes(strs(p, "hours").get(1));
            } else if (store != null && !intervals(store, d).isEmpty()) {
                List<int[]> ivs = intervals(store, d);
                from = ivs.get(0)[0];
                to = Math.min(ivs.get(ivs.size() - 1)[1], 1439);
            }
            out.add(obj("startDate", d.atStartOfDay().plusMinutes(from).format(SLOT), "endDate", d.atStartOfDay().plusMinutes(to).format(SLOT)));
        }
        return out;
    }

    private JsonArray pictos(JsonObject p) {
        JsonArray out = new JsonArray();
        for (String code : strs(p, "pictos")) {
            out.add(obj("code", code, "name", s(seed.getAsJsonObject("pictos"), code)));
        }
        return out;
    }

    private static JsonArray referenceTypes(JsonObject p) {
        JsonArray out = new JsonArray();
        if (p.has("references")) {
            for (String type : p.getAsJsonObject("references").keySet()) {
                out.add(obj("type", type, "hasProducts", true));
            }
        }
        return out;
    }

    private static JsonArray crossBundles(JsonObject p, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject cb : objs(p, key)) {
            out.add(obj("bundleTemplateId", s(cb, "id"), "labelPopupCrossBundle", s(cb, "label"), "price", price(cents(s(cb, "price")))));
        }
        return out;
    }

    JsonObject productDetail(String code) {
        JsonObject p = product(code);
        JsonArray allergens = new JsonArray(), nutrition = new JsonArray();
        for (String a : strs(p, "allergens")) {
            allergens.add(obj("code", a, "description", s(seed.getAsJsonObject("allergens"), a)));
        }
        if (p.has("nutrition")) {
            for (JsonElement n : p.getAsJsonArray("nutrition")) {
                JsonArray row = n.getAsJsonArray();
                nutrition.add(obj("code", row.get(0), "nutritionUnit", row.get(1), "nutritionValue", row.get(2)));
            }
        }
        return obj("code", code, "name", s(p, "name"), "media", s(p, "media"), "description", s(p, "description"),
                "composition", s(p, "composition"), "price", price(cents(s(p, "price"))), "allergen", allergens,
                "nutritionalInformations", nutrition, "crossBundle", crossBundles(p, "crossBundle"),
                "personalizationBundle", crossBundles(p, "personalization"), "isDish", b(p, "dish", false), "isNew", b(p, "new", false),
                "isSoldIndividually", b(p, "soldIndividually", true), "loyaltyPoints", earnedPoints(cents(s(p, "price"))),
                "weight", i(p, "weight", 0), "productPictos", pictos(p), "productReferenceTypes", referenceTypes(p));
    }

    JsonObject references(String code, String type) {
        JsonObject refs = product(code).getAsJsonObject("references");
        JsonArray out = new JsonArray();
        if (refs != null) {
            for (String t : refs.keySet()) {
                if (blank(type) || t.equals(type)) {
                    for (String ref : strs(refs, t)) {
                        JsonObject p = product(ref);
                        out.add(obj("code", ref, "name", s(p, "name"), "media", s(p, "media"), "price", price(cents(s(p, "price"))),
                                "crossBundle", crossBundles(p, "crossBundle"), "productReferenceTypes", referenceTypes(p),
                                "isColdOrderable", true, "isHotOrderable", true, "isLockedItem", false,
                                "isSoldIndividually", b(p, "soldIndividually", true)));
                    }
                }
            }
        }
        return obj("productReferences", out);
    }

    // ---------------------------------------------------------------- menus (bundles)

    JsonObject bundleOf(String stepId) {
        String bundleId = stepBundle.get(stepId);
        if (bundleId == null) {
            throw fail(404, "unknown_bundle_component", "Étape de menu introuvable : " + stepId);
        }
        return seed.getAsJsonObject("bundles").getAsJsonObject(bundleId);
    }

    List<JsonObject> steps(String stepId) {
        return objs(bundleOf(stepId), "steps");
    }

    int stepIndex(String stepId) {
        List<JsonObject> steps = steps(stepId);
        for (int k = 0; k < steps.size(); k++) {
            if (s(steps.get(k), "id").equals(stepId)) {
                return k;
            }
        }
        throw new IllegalStateException(stepId);
    }

    /** The choices of a step, each {code, supplement, filter}; the first step lists the products that open the menu. */
    List<JsonObject> stepItems(String stepId) {
        JsonObject step = steps(stepId).get(stepIndex(stepId));
        if (step.has("products")) {
            return objs(step, "products");
        }
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("products").entrySet()) {
            for (String key : List.of("crossBundle", "personalization")) {
                for (JsonObject cb : objs(e.getValue().getAsJsonObject(), key)) {
                    if (stepId.equals(s(cb, "id"))) {
                        items.add(obj("code", e.getKey(), "supplement", s(cb, "price")));
                    }
                }
            }
        }
        return items;
    }

    JsonObject stepProducts(String stepId, String filter, JsonObject store, LocalDateTime at) {
        List<JsonObject> items = stepItems(stepId);
        JsonObject filterNames = seed.getAsJsonObject("filters");
        JsonArray filters = new JsonArray(), list = new JsonArray();
        items.stream().map(x -> s(x, "filter")).filter(f -> f != null).distinct()
                .forEach(f -> filters.add(obj("code", f, "name", s(filterNames, f))));
        for (JsonObject item : items) {
            if (blank(filter) || filter.equals(s(item, "filter"))) {
                JsonObject p = product(s(item, "code"));
                list.add(obj("code", s(item, "code"), "name", s(p, "name"), "media", s(p, "media"), "price", price(cents(s(p, "price"))),
                        "bundleProductPrice", price(cents(s(item, "supplement"))), "available", available(s(item, "code"), store, at)));
            }
        }
        return obj("currentFilter", blank(filter) ? null : obj("code", filter, "name", s(filterNames, filter)),
                "availableFilters", filters, "productList", list);
    }

    // ---------------------------------------------------------------- carts

    String createCart(Token t, String storeId, String begin, String end) {
        JsonObject store = store(storeId);
        if (!orderable(store)) {
            throw fail(400, "store_not_orderable", "Ce restaurant ne prend pas de commande en ligne pour le moment");
        }
        LocalDateTime[] slot = slot(store, begin, end, true);
        Cart c = new Cart(nextId(), s(store, "id"), t.account, false);
        c.begin = slot[0];
        c.end = slot[1];
        carts.put(c.id, c);
        return c.id;
    }

    /** A cart made by a guest is adopted by the customer who signs in to pay for it. */
    Cart cart(String id, Token t) {
        Cart c = carts.get(id);
        if (c == null) {
            throw fail(404, "unknown_cart", "Panier introuvable : " + id);
        }
        if (c.owner != null && !c.owner.equals(t.account)) {
            throw fail(403, "cart_owner", "Ce panier appartient à un autre client");
        }
        if (c.owner == null && t.account != null) {
            c.owner = t.account;
        }
        return c;
    }

    /** The slot sent with a cart call becomes the cart's slot, once checked. */
    void touchSlot(Cart c, String begin, String end) {
        LocalDateTime[] slot = c.placed ? null : slot(stores.get(c.storeId), begin, end, false);
        if (slot != null) {
            c.begin = slot[0];
            c.end = slot[1];
        }
    }

    private static void editable(Cart c) {
        if (c.placed) {
            throw fail(409, "order_placed", "Cette commande a déjà été validée");
        }
    }

    private static void notEmpty(Cart c) {
        if (c.lines.isEmpty()) {
            throw new Fail(400, "CartError", "cart_empty", "Votre panier est vide : " + CART_EMPTY, null);
        }
    }

    private JsonObject delivery(Cart c) {
        return stores.get(c.storeId).getAsJsonObject("delivery");
    }

    private void checkLine(Cart c, JsonObject p, String code, int addedQty) {
        if (!available(code, stores.get(c.storeId), c.begin)) {
            throw fail(400, "product_unavailable", s(p, "name") + " n'est pas disponible sur ce créneau");
        }
        if (c.delivery) {
            Totals t = totals(c);
            int w = i(p, "weight", 0) * addedQty;
            if (t.weight + w > i(delivery(c), "maxWeight", 30)) {
                throw fail(400, "max_weight", "Votre commande a atteint le maximum autorisé pour une livraison");
            }
            if (b(p, "dish", false) && t.dishWeight + w > i(delivery(c), "maxWeightDish", 9)) {
                throw fail(400, "max_weight_dish", "Vous avez atteint le nombre maximum de plats pour une livraison");
            }
        }
    }

    private Line single(Cart c, String code) {
        return c.lines.stream().filter(l -> l.bundleNo == 0 && l.code.equals(code)).findFirst().orElse(null);
    }

    JsonObject addProduct(Cart c, String code, int qty) {
        editable(c);
        JsonObject p = product(code);
        if (!b(p, "soldIndividually", true)) {
            throw fail(400, "not_sold_individually", s(p, "name") + " n'est vendu qu'en menu");
        }
        qty = Math.max(qty, 1);
        Line line = single(c, code);
        int total = (line == null ? 0 : line.qty) + qty;
        if (total > i(p, "maxQty", 10)) {
            throw fail(400, "max_quantity", "Quantité maximale atteinte pour " + s(p, "name"));
        }
        checkLine(c, p, code, qty);
        if (line == null) {
            c.lines.add(new Line(code, qty, 0, null, cents(s(p, "price"))));
        } else {
            line.qty = total;
        }
        return bundleAnswer(c, 0, null);
    }

    JsonObject changeQuantity(Cart c, String code, String quantity) {
        editable(c);
        int q;
        try {
            q = Integer.parseInt(String.valueOf(quantity).trim());
        } catch (NumberFormatException e) {
            q = -1;
        }
        if (q < 0) {
            throw fail(400, "invalid_quantity", "Quantité invalide : " + quantity);
        }
        Line line = single(c, code);
        if (line == null) {
            throw fail(404, "not_in_cart", "Ce produit n'est pas dans le panier");
        }
        JsonObject p = product(code);
        if (q == 0) {
            c.lines.remove(line);
        } else {
            if (q > i(p, "maxQty", 10)) {
                throw fail(400, "max_quantity", "Quantité maximale atteinte pour " + s(p, "name"));
            }
            if (q > line.qty) {
                checkLine(c, p, code, q - line.qty);
            }
            line.qty = q;
        }
        return cartJson(c);
    }

    /** Adds a choice to a step of a menu; bundleNo -1 starts a new menu with its first step. */
    JsonObject addToBundle(Cart c, String stepId, int bundleNo, String code) {
        editable(c);
        JsonObject step = steps(stepId).get(stepIndex(stepId));
        JsonObject p = product(code);
        JsonObject item = stepItems(stepId).stream().filter(x -> code.equals(s(x, "code"))).findFirst()
                .orElseThrow(() -> fail(400, "not_in_bundle_step", s(p, "name") + " ne fait pas partie de l'étape « " + s(step, "name") + " »"));
        if (bundleNo <= 0) {
            if (stepIndex(stepId) != 0) {
                throw fail(400, "bundle_not_started", "Choisissez d'abord le produit principal du menu");
            }
            bundleNo = c.nextBundle;
        } else {
            int no = bundleNo;
            Line first = c.lines.stream().filter(l -> l.bundleNo == no).findFirst()
                    .orElseThrow(() -> fail(404, "unknown_bundle", "Menu introuvable dans le panier"));
            if (!stepBundle.get(first.step).equals(stepBundle.get(stepId))) {
                throw fail(400, "not_in_bundle_step", "Cette étape n'appartient pas à ce menu");
            }
        }
        int no = bundleNo;
        long chosen = c.lines.stream().filter(l -> l.bundleNo == no && stepId.equals(l.step)).count();
        if (chosen >= Math.max(1, i(step, "max", 1))) {
            throw fail(400, "bundle_step_full", "Vous avez déjà fait tous vos choix pour l'étape « " + s(step, "name") + " »");
        }
        checkLine(c, p, code, 1);
        int at = c.lines.size();
        for (int k = 0; k < c.lines.size(); k++) {
            if (c.lines.get(k).bundleNo == no) {
                at = k + 1;
            }
        }
        c.lines.add(at, new Line(code, 1, no, stepId, cents(s(item, "supplement"))));
        if (no == c.nextBundle) {
            c.nextBundle++;
        }
        return bundleAnswer(c, no, stepId);
    }

    /** Takes back the choices of a step; the previous step becomes current, and taking back the first step drops the menu. */
    JsonObject removeFromBundle(Cart c, String stepId, int bundleNo) {
        editable(c);
        int index = stepIndex(stepId);
        if (c.lines.stream().noneMatch(l -> l.bundleNo == bundleNo)) {
            throw fail(404, "unknown_bundle", "Menu introuvable dans le panier");
        }
        if (index == 0) {
            c.lines.removeIf(l -> l.bundleNo == bundleNo);
            return obj("cartId", c.id, "bundleTemplateMaster", obj("bundleTemplateId", stepBundle.get(stepId), "children", new JsonArray()),
                    "latestBundleNo", String.valueOf(bundleNo), "entries", new JsonArray(), "latestBundleState", obj("bundleEntries", new JsonArray()));
        }
        c.lines.removeIf(l -> l.bundleNo == bundleNo && stepId.equals(l.step));
        return bundleAnswer(c, bundleNo, s(steps(stepId).get(index - 1), "id"));
    }

    JsonObject removeBundle(Cart c, int bundleNo) {
        editable(c);
        if (!c.lines.removeIf(l -> l.bundleNo == bundleNo && bundleNo > 0)) {
            throw fail(404, "unknown_bundle", "Menu introuvable dans le panier");
        }
        return obj("cart", cartJson(c));
    }

    private JsonObject bundleAnswer(Cart c, int bundleNo, String currentStep) {
        JsonObject master = null;
        if (currentStep != null) {
            JsonArray children = new JsonArray();
            for (JsonObject step : steps(currentStep)) {
                int min = i(step, "min", 1), max = i(step, "max", 1);
                children.add(obj("bundleTemplateId", s(step, "id"), "name", s(step, "name"), "isCurrent", s(step, "id").equals(currentStep),
                        "showInFlowHeader", true, "bundleSelectionCriteria", obj("min", min, "max", max, "type", min == max ? "PICK_EXACTLY_N" : "PICK_N_TO_M")));
            }
            master = obj("bundleTemplateId", stepBundle.get(currentStep), "children", children);
        }
        JsonArray entries = new JsonArray(), state = new JsonArray();
        for (Line l : c.lines) {
            if (l.bundleNo == bundleNo) {
                entries.add(obj("productCode", l.code, "productName", s(product(l.code), "name")));
                state.add(obj("productCode", l.code));
            }
        }
        return obj("cartId", c.id, "bundleTemplateMaster", master, "latestBundleNo", String.valueOf(bundleNo),
                "entries", entries, "latestBundleState", obj("bundleEntries", state));
    }

    // ---------------------------------------------------------------- promotions, advantages, pool

    void addPromo(Cart c, String code) {
        editable(c);
        notEmpty(c);
        String key = promoKey(code);
        JsonObject promo = seed.getAsJsonObject("promotions").getAsJsonObject(key);
        if (LocalDate.parse(s(promo, "validUntil"), DAY).isBefore(LocalDate.now())) {
            throw fail(400, "expired_voucher", "Ce code promo a expiré");
        }
        if (c.promos.contains(key)) {
            throw fail(409, "voucher_already_applied", "Ce code promo est déjà appliqué");
        }
        if (totals(c).sub < cents(s(promo, "minimum"))) {
            throw fail(400, "voucher_minimum", "Ce code est valable dès " + money(cents(s(promo, "minimum"))).replace('.', ',') + " € d'achat");
        }
        c.promos.add(key);
    }

    void removePromo(Cart c, String code) {
        editable(c);
        if (!c.promos.remove(promoKey(code))) {
            throw fail(404, "voucher_not_applied", "Ce code promo n'est pas appliqué à votre panier");
        }
    }

    /** The voucher a code names: its own code, or its barcode (the app shows the cart's barcodePromoTcpos and sends it back to remove it). */
    private String promoKey(String code) {
        JsonObject promos = seed.getAsJsonObject("promotions");
        return promos.keySet().stream().filter(k -> k.equalsIgnoreCase(String.valueOf(code).trim()) || String.valueOf(code).trim().equals(s(promos.getAsJsonObject(k), "barcode")))
                .findFirst().orElseThrow(() -> fail(404, "unknown_voucher", "Code promo invalide"));
    }

    /** An advantage with a points cost makes one unit of a matching line free; one without is an offer on the whole cart. */
    void addAdvantage(Cart c, Account a, String code) {
        editable(c);
        notEmpty(c);
        if (!liveAdvantages(a).contains(code)) {
            throw fail(404, "unknown_advantage", "Cet avantage n'est pas disponible sur votre compte");
        }
        int burn = i(advantage(code), "burn", 0);
        if (burn > 0) {
            if (a.points < burnedPoints(c) + burn) {
                throw fail(400, "not_enough_points", "Votre solde de points est insuffisant");
            }
            Line line = c.lines.stream().filter(l -> l.bundleNo == 0 && l.unit > 0 && l.advantage == null
                    && i(product(l.code), "burnPoints", 0) == burn).findFirst()
                    .orElseThrow(() -> fail(400, "no_eligible_entry", "Aucun article du panier ne correspond à cet avantage"));
            line.advantage = code;
        } else {
            if (c.offers.contains(code)) {
                throw fail(409, "advantage_already_used", "Cet avantage est déjà utilisé dans ce panier");
            }
            c.offers.add(code);
        }
    }

    void removeAdvantage(Cart c, String code, int entryNumber) {
        editable(c);
        if (c.offers.remove(code)) {
            return;
        }
        Line line = entryNumber >= 0 && entryNumber < c.lines.size() && String.valueOf(code).equals(c.lines.get(entryNumber).advantage)
                ? c.lines.get(entryNumber)
                : c.lines.stream().filter(l -> String.valueOf(code).equals(l.advantage)).findFirst()
                        .orElseThrow(() -> fail(404, "advantage_not_used", "Cet avantage n'est pas utilisé dans ce panier"));
        line.advantage = null;
    }

    private int burnedPoints(Cart c) {
        return c.lines.stream().filter(l -> l.advantage != null).mapToInt(l -> i(advantage(l.advantage), "burn", 0)).sum();
    }

    void usePool(Cart c, Account a, double amount) {
        editable(c);
        long wanted = Math.round(amount * 100);
        if (wanted < 0) {
            throw fail(400, "invalid_amount", "Montant invalide");
        }
        if (wanted > a.pool) {
            throw fail(400, "pool_exceeded", "Le montant dépasse le solde de votre cagnotte");
        }
        long before = c.pool;
        c.pool = 0;
        Totals t = totals(c);
        c.pool = before;
        if (wanted > t.total - t.delivery) {
            throw fail(400, "pool_exceeds_total", "Le montant dépasse le total de votre commande");
        }
        c.pool = wanted;
    }

    // ---------------------------------------------------------------- totals and the cart's JSON

    Totals totals(Cart c) {
        Totals t = new Totals();
        for (Line l : c.lines) {
            JsonObject p = product(l.code);
            t.sub += l.unit * l.qty - lineDiscount(l);
            int w = i(p, "weight", 0) * l.qty;
            t.weight += w;
            t.dishWeight += b(p, "dish", false) ? w : 0;
        }
        long left = t.sub;
        for (String code : c.promos) {
            JsonObject promo = seed.getAsJsonObject("promotions").getAsJsonObject(code);
            long off = t.sub < cents(s(promo, "minimum")) ? 0
                    : promo.has("percent") ? Math.round(t.sub * promo.get("percent").getAsDouble() / 100) : cents(s(promo, "amount"));
            off = Math.min(off, left);
            left -= off;
            t.promos.put(code, off);
        }
        for (String code : c.offers) {
            long off = Math.min(cents(s(advantage(code), "discount")), left);
            left -= off;
            t.offers.put(code, off);
        }
        t.pool = Math.min(c.pool, left);
        left -= t.pool;
        if (c.delivery) {
            JsonObject d = delivery(c);
            t.delivery = d.has("freeFrom") && t.sub >= cents(s(d, "freeFrom")) ? 0 : cents(s(d, "cost"));
        }
        t.total = left + t.delivery;
        t.credit = earnedPoints(left);
        return t;
    }

    private long lineDiscount(Line l) {
        return l.advantage == null ? 0 : Math.min(l.unit, l.unit * l.qty);
    }

    /** 10 points per whole euro paid; 100 points are 1 euro of pool. */
    static int earnedPoints(long paidCents) {
        return (int) (Math.max(0, paidCents) / 100) * 10;
    }

    JsonObject cartJson(Cart c) {
        Totals t = totals(c);
        Account owner = c.owner == null ? null : accounts.get(c.owner);
        JsonArray entries = new JsonArray(), used = new JsonArray(), valid = new JsonArray(), tcpos = new JsonArray();
        for (int k = 0; k < c.lines.size(); k++) {
            Line l = c.lines.get(k);
            JsonObject p = product(l.code);
            long discount = lineDiscount(l), base = l.unit * l.qty;
            entries.add(obj("entryNumber", k, "productCode", l.code, "productName", s(p, "name"), "quantity", l.qty, "bundleNo", l.bundleNo,
                    "bundleTemplateId", l.step, "maxOrderQuantity", i(p, "maxQty", 10), "nbPoints", l.bundleNo == 0 ? i(p, "burnPoints", 0) : 0,
                    "isDish", b(p, "dish", false), "productWeight", i(p, "weight", 0), "basePrice", price(base),
                    "totalPrice", price(base - discount), "priceWithoutDiscount", discount > 0 ? price(base) : null,
                    "usedAdvantages", l.advantage == null ? new JsonArray() : arr(usedAdvantage(l.advantage, i(advantage(l.advantage), "burn", 0), discount)),
                    "tcposDiscounts", new JsonArray(), "subEntries", new JsonArray(), "ingredients", new JsonArray()));
        }
        t.offers.forEach((code, off) -> used.add(usedAdvantage(code, 0, off)));
        if (t.pool > 0) {
            used.add(poolAdvantage(t.pool));
        }
        t.promos.forEach((code, off) -> tcpos.add(obj("description", s(seed.getAsJsonObject("promotions").getAsJsonObject(code), "description"),
                "tcposCode", code, "appliedValue", price(off))));
        if (owner != null) {
            for (String code : liveAdvantages(owner)) {
                JsonObject adv = advantage(code);
                int burn = i(adv, "burn", 0);
                if (burn > 0 ? owner.points >= burn : !c.offers.contains(code)) {
                    valid.add(obj("splioRewardId", String.valueOf(i(adv, "splioId", 0)), "splioRewardInstanceId", String.valueOf(i(adv, "splioId", 0)),
                            "name", s(adv, "name"), "description", s(adv, "description"), "codePromo", code,
                            "validityDate", owner.advantages.get(code).format(FR_DAY),
                            "nbDaysBeforeExpiration", (int) (owner.advantages.get(code).toEpochDay() - LocalDate.now().toEpochDay()),
                            "nbBurn", burn, "detailImageUrl", s(adv, "detailImageUrl"), "mobileMediaLink", s(adv, "mobileMediaLink"),
                            "cashierMediaLink", s(adv, "detailImageUrl"), "listImageUrl", s(adv, "listImageUrl")));
                }
            }
            if (owner.pool > 0) {
                valid.add(obj("name", "Cagnotte", "description", "Utilisez votre cagnotte de " + money(owner.pool).replace('.', ',') + " €",
                        "codePromo", "CAGNOTTE", "nbBurn", 0));
            }
        }
        JsonObject d = c.delivery ? delivery(c) : null;
        String promoBarcode = c.promos.isEmpty() ? null : s(seed.getAsJsonObject("promotions").getAsJsonObject(c.promos.get(0)), "barcode");
        return obj("cartId", c.id, "orderCode", c.orderCode, "codeTcpos", c.codeTcpos, "shortCodeTcpos", c.shortCode, "barcodeTcpos", c.barcode,
                "barcodePromoTcpos", promoBarcode, "originOrder", "APP",
                "timeslotBegin", c.begin == null ? null : c.begin.format(SLOT), "timeslotEnd", c.end == null ? null : c.end.format(SLOT),
                "entries", entries, "usedAdvantages", used, "validAdvantages", valid, "tcposDiscounts", tcpos,
                "subTotal", price(t.sub), "totalPrice", price(t.total), "deliveryCost", c.delivery ? price(t.delivery) : null,
                "nbPointsToCredit", t.credit, "currentWeight", t.weight, "currentWeightDish", t.dishWeight,
                "maxWeight", d == null ? 999 : i(d, "maxWeight", 30), "maxWeightDish", d == null ? 999 : i(d, "maxWeightDish", 9),
                "minWeight", d == null ? 0 : i(d, "minWeight", 0),
                "billingAddress", owner == null ? null : cartAddress(billing(c, owner), "BILLING"), "deliveryAddress", c.deliveryAddress,
                "urlTracking", c.urlTracking);
    }

    private JsonObject usedAdvantage(String code, int burn, long discount) {
        JsonObject adv = advantage(code);
        return obj("splioRewardId", i(adv, "splioId", 0), "splioRewardInstanceId", i(adv, "splioId", 0), "name", s(adv, "name"),
                "description", s(adv, "description"), "codePromo", code, "detailImageUrl", s(adv, "detailImageUrl"),
                "mobileMediaLink", s(adv, "mobileMediaLink"), "nbEarn", 0, "nbBurn", burn, "discount", discount / 100.0,
                "loyalty", true, "automatic", false);
    }

    private static JsonObject poolAdvantage(long cents) {
        return obj("splioRewardId", 0, "splioRewardInstanceId", 0, "name", "Cagnotte", "description", POOL_USE, "codePromo", "CAGNOTTE",
                "nbEarn", 0, "nbBurn", cents / 100.0, "discount", cents / 100.0, "loyalty", true, "automatic", false);
    }

    private static JsonObject billing(Cart c, Account a) {
        for (String flag : new String[]{null, "isBillingAddress", "isDefaultAddress"}) {
            for (JsonObject x : a.addresses) {
                if (flag == null ? s(x, "id").equals(c.billingAddress) : b(x, flag, false)) {
                    return x;
                }
            }
        }
        return null;
    }

    /** A saved address as the cart shows it, its one-line postal address split for the payment service. */
    static JsonObject cartAddress(JsonObject address, String type) {
        if (address == null) {
            return null;
        }
        JsonObject out = address.deepCopy();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?),?\\s*(\\d{5})\\s+(.+)$").matcher(nz(s(address, "postalAddress")).trim());
        boolean split = m.matches();
        out.addProperty("address", split ? m.group(1) : s(address, "postalAddress"));
        out.addProperty("postalCode", split ? m.group(2) : "");
        out.addProperty("city", split ? m.group(3) : "");
        out.addProperty("country", "FR");
        out.addProperty("addressType", type);
        return out;
    }

    void billingAddress(Cart c, Account a, String addressId) {
        editable(c);
        address(a, addressId);
        c.billingAddress = addressId;
    }

    // ---------------------------------------------------------------- checkout and orders

    private void assignCodes(Cart c) {
        if (c.orderCode == null) {
            int n = ++counter;
            c.orderCode = "DA" + c.id;
            c.codeTcpos = String.valueOf(700000 + n);
            c.shortCode = (char) ('A' + n % 26) + String.format(Locale.ROOT, "%03d", n % 1000);
            c.barcode = "29" + String.format(Locale.ROOT, "%011d", n);
        }
    }

    private void checkout(Cart c, String begin, String end) {
        editable(c);
        notEmpty(c);
        touchSlot(c, begin, end);
        slot(stores.get(c.storeId), c.begin.format(SLOT), c.end.format(SLOT), true);
    }

    JsonObject prepare(Cart c, String begin, String end) {
        checkout(c, begin, end);
        assignCodes(c);
        JsonObject psp = seed.getAsJsonObject("payment");
        JsonArray payments = totals(c).total == 0 ? arr(obj("code", "LOYALTY", "name", "100% cagnotte"))
                : arr(obj("code", "CREDIT_CARD", "name", "Carte bancaire", "appApiKey", s(psp, "appApiKey"),
                "appApiKeyPassword", s(psp, "appApiKeyPassword"), "identifier", s(psp, "identifier")));
        return obj("cart", cartJson(c), "supportedPayment", payments);
    }

    JsonObject placeOrder(Cart c, Account a, String begin, String end, JsonObject body) {
        checkout(c, begin, end);
        Totals t = totals(c);
        boolean alcohol = c.lines.stream().anyMatch(l -> b(product(l.code), "alcohol", false));
        if (alcohol && c.lines.stream().noneMatch(l -> b(product(l.code), "dish", false))) {
            throw fail(400, "alcohol_without_dish", "Les boissons alcoolisées ne peuvent être commandées qu'avec un plat");
        }
        if (c.delivery && t.weight < i(delivery(c), "minWeight", 0)) {
            throw fail(400, "delivery_minimum", "Le minimum de commande pour une livraison n'est pas atteint");
        }
        String code = s(body, "code");
        if (t.total == 0 ? !"LOYALTY".equals(code) && !"INSITE".equals(code) : !List.of("CREDIT_CARD", "PAYPAL", "AMEX", "ANCV", "INSITE").contains(code)) {
            throw fail(400, "invalid_payment_mode", "Mode de paiement non accepté : " + code);
        }
        if (t.total > 0 && !"INSITE".equals(code) && (!"0000".equals(s(body, "execode")) || blank(s(body, "transactionId")))) {
            throw fail(400, "payment_refused", "Paiement refusé (code " + s(body, "execode") + ")");
        }
        if (burnedPoints(c) > a.points || t.pool > a.pool) {
            throw fail(400, "loyalty_balance", "Votre solde de fidélité a changé : vérifiez votre panier");
        }
        assignCodes(c);
        a.points += t.credit - burnedPoints(c);
        a.pool += t.credit - t.pool;
        c.offers.forEach(a.advantages::remove);
        c.placed = true;
        c.urlTracking = c.delivery ? "https://www.restaurant.example/suivi-commande/" + c.orderCode : null;
        a.orders.add(order(c, a, code, LocalDateTime.now()));
        return cartJson(c);
    }

    private Order order(Cart c, Account a, String payment, LocalDateTime placedAt) {
        Totals t = totals(c);
        JsonObject cart = cartJson(c);
        JsonArray global = new JsonArray(), full = new JsonArray();
        t.offers.forEach((code, off) -> global.add(usedAdvantage(code, 0, off)));
        t.promos.forEach((code, off) -> global.add(obj("name", code, "description", s(seed.getAsJsonObject("promotions").getAsJsonObject(code), "description"),
                "codePromo", code, "nbBurn", 0, "discount", off / 100.0, "loyalty", false, "automatic", false, "splioRewardId", 0, "splioRewardInstanceId", 0)));
        for (Line l : c.lines) {
            if (l.advantage != null) {
                full.add(usedAdvantage(l.advantage, i(advantage(l.advantage), "burn", 0), lineDiscount(l)));
            }
        }
        if (t.pool > 0) {
            full.add(poolAdvantage(t.pool));
        }
        JsonObject billing = billing(c, a);
        String label = Map.of("CREDIT_CARD", "Carte bancaire", "PAYPAL", "PayPal", "AMEX", "American Express", "ANCV", "Chèques-Vacances",
                "INSITE", "Paiement au restaurant", "LOYALTY", "Cagnotte").getOrDefault(String.valueOf(payment), payment);
        Order o = new Order();
        o.begin = c.begin;
        o.end = c.end;
        o.placedAt = placedAt;
        o.delivery = c.delivery;
        o.store = c.storeId;
        o.json = obj("orderCode", c.orderCode, "cartId", c.id, "codeTcpos", c.codeTcpos, "barcodeTcpos", c.barcode, "shortCodeTcpos", c.shortCode,
                "barcodePromoTcpos", cart.get("barcodePromoTcpos"), "originOrder", "APP", "isWebOrder", true, "paymentMode", label,
                "trackingUrl", c.urlTracking, "totalPrice", cart.get("totalPrice"), "subTotal", cart.get("subTotal"),
                "deliveryCost", cart.get("deliveryCost"), "nbPointsToCredit", t.credit, "entries", cart.get("entries"),
                "usedAdvantagesByUsed", obj("GLOBAL", global, "FULL", full),
                "timeSlotBegin", c.begin.format(HISTORY_SLOT), "timeSlotEnd", c.end.format(HISTORY_SLOT),
                "deliveryMode", c.delivery ? obj("code", "LAD", "name", "Livraison à domicile") : obj("code", "VAE", "name", "Click & Collect"),
                "deliveryAddress", c.deliveryAddress, "billingAddress", billing == null ? null : billing.deepCopy(),
                "pointOfService", storeDetail(c.storeId, null, null, null));
        return o;
    }

    /** Orders oldest first, each with a status that follows the clock and its slot. */
    JsonObject history(Account a) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray current = new JsonArray(), old = new JsonArray();
        List<Order> orders = new ArrayList<>(a.orders);
        orders.sort(Comparator.comparing(o -> o.begin));
        for (Order o : orders) {
            String status, display;
            if (now.isBefore(o.placedAt.plusMinutes(2))) {
                status = "PENDING";
                display = "En attente de validation par le restaurant";
            } else if (now.isBefore(o.begin.minusMinutes(20))) {
                status = "VALIDATED";
                display = "Commande validée";
            } else if (now.isBefore(o.begin)) {
                status = "PREPARING";
                display = "En préparation";
            } else if (now.isBefore(o.end.plusMinutes(30))) {
                status = o.delivery ? "ASSIGNED" : "PREPARING";
                display = o.delivery ? "En cours de livraison" : "Prête : à retirer au restaurant";
            } else {
                status = o.delivery ? "DELIVERED" : "COMPLETED";
                display = o.delivery ? "Livrée" : "Retirée";
            }
            JsonObject json = o.json.deepCopy();
            json.addProperty("status", status);
            json.addProperty("statusDisplay", display);
            (status.equals("DELIVERED") || status.equals("COMPLETED") ? old : current).add(json);
        }
        return obj("currentOrders", current, "oldOrders", old);
    }

    // ---------------------------------------------------------------- home delivery

    /** Home delivery: a store whose zone holds the postal code and that is open when the food would arrive gets a delivery cart. */
    JsonObject eligibility(Token t, String street, String postalCode, String town, JsonObject saved) {
        if (blank(postalCode)) {
            throw fail(400, "missing_postal_code", "Le code postal est obligatoire");
        }
        Account viewer = t.account == null ? null : accounts.get(t.account);
        JsonObject store = stores.values().stream().filter(st -> has(st, "LAD") && orderable(st) && st.has("delivery")
                && strs(st.getAsJsonObject("delivery"), "zone").contains(postalCode.trim())).findFirst().orElse(null);
        String motif = store == null ? "Votre adresse n'est pas desservie par la livraison à domicile" : null;
        LocalDateTime begin = null, end = null;
        int from = 0, to = 0;
        if (store != null) {
            List<String> delay = strs(store.getAsJsonObject("delivery"), "delay");
            from = Integer.parseInt(delay.get(0));
            to = Integer.parseInt(delay.get(1));
            LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
            begin = now.plusMinutes(from + (5 - (now.getMinute() + from) % 5) % 5);
            end = begin.plusMinutes(to - from);
            if (!within(store, begin) || !within(store, end.minusMinutes(1))) {
                motif = "Le restaurant ne livre pas à cette heure-ci";
            }
        }
        if (motif != null) {
            JsonArray alternatives = new JsonArray();
            stores.values().stream().filter(st -> has(st, "VAE") && orderable(st) && s(st, "postalCode").substring(0, 2).equals(postalCode.trim().substring(0, Math.min(2, postalCode.trim().length()))))
                    .forEach(st -> alternatives.add(clickAndCollectStore(st, viewer)));
            return obj("success", false, "motif", motif, "startEstimation", 0, "endEstimation", 0, "alternativesClickAndCollect", alternatives);
        }
        Cart c = new Cart(nextId(), s(store, "id"), t.account, true);
        c.begin = begin;
        c.end = end;
        String line = (nz(street).trim() + ", " + postalCode.trim() + " " + nz(town).trim()).replaceAll("^, ", "");
        c.deliveryAddress = cartAddress(obj("id", saved == null ? null : s(saved, "id"), "label", saved == null ? "Adresse de livraison" : s(saved, "label"),
                "postalAddress", saved == null ? line : s(saved, "postalAddress"), "detailAddress", saved == null ? null : s(saved, "detailAddress"),
                "deliveryInformation", saved == null ? null : s(saved, "deliveryInformation")), "EDELIVERY");
        carts.put(c.id, c);
        return obj("success", true, "delay", from + "-" + to + " min", "startEstimation", from, "endEstimation", to, "storeId", s(store, "id"),
                "cartId", c.id, "timeSlotBegin", begin.format(SLOT), "timeSlotEnd", end.format(SLOT), "alternativesClickAndCollect", new JsonArray());
    }

    JsonObject eligibility(Token t, Account a, String addressId) {
        JsonObject saved = address(a, addressId);
        JsonObject split = cartAddress(saved, "EDELIVERY");
        return eligibility(t, s(split, "address"), s(split, "postalCode"), s(split, "city"), saved);
    }

    // ---------------------------------------------------------------- Google Directions

    /** A straight-line route: haversine distance times a detour factor, and a speed per travel mode. */
    static JsonObject directions(String origin, String destination, String mode) {
        // Google's Directions service geocodes addresses and place names and routes over real
        // roads. Here the origin and the destination must each be "lat,lng" text within range. Any
        // other text gives NOT_FOUND, and INVALID_REQUEST is returned when either one is null. The
        // route length is the straight-line distance times a detour factor for the mode, travelled
        // at a fixed speed for that mode.
        double[] from = latLng(origin), to = latLng(destination);
        if (from == null || to == null) {
            return obj("status", origin == null || destination == null ? "INVALID_REQUEST" : "NOT_FOUND", "routes", new JsonArray());
        }
        String m = mode == null ? "driving" : mode;
        double detour = Map.of("walking", 1.2, "bicycling", 1.25, "transit", 1.3).getOrDefault(m, 1.35);
        double kmh = Map.of("walking", 4.8, "bicycling", 15.0, "transit", 20.0).getOrDefault(m, 28.0);
        long meters = Math.round(haversine(from[0], from[1], to[0], to[1]) * detour);
        // Beyond 10 km, driving and transit leave the town for faster roads.
        double fast = "driving".equals(m) || "transit".equals(m) ? Math.max(0, meters - 10_000) : 0;
        long seconds = Math.round((meters - fast) / (kmh / 3.6) + fast / (90 / 3.6)) + ("transit".equals(m) ? 300 : 0);
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        // The duration and distance texts here are always in French ("heures", decimal comma).
        // Google writes them in the language the request names, which is English by default.
        String duration = minutes < 60 ? minutes + " min"
                : minutes / 60 + (minutes / 60 > 1 ? " heures" : " heure") + (minutes % 60 > 0 ? " " + minutes % 60 + " min" : "");
        String distance = meters < 1000 ? meters + " m" : String.format(Locale.FRANCE, "%.1f km", meters / 1000.0);
        JsonObject start = obj("lat", from[0], "lng", from[1]), end = obj("lat", to[0], "lng", to[1]);
        String points = polyline(from, to);
        // The leg holds one straight step from start to end. Google splits a leg into turn-by-turn
        // steps with html_instructions, and its polyline follows the road rather than joining only
        // the two end points.
        JsonObject leg = obj("distance", obj("text", distance, "value", meters), "duration", obj("text", duration, "value", seconds),
                "start_location", start, "end_location", end, "start_address", origin, "end_address", destination,
                "steps", arr(obj("distance", obj("text", distance, "value", meters), "duration", obj("text", duration, "value", seconds),
                        "start_location", start, "end_location", end, "polyline", obj("points", points), "travel_mode", m.toUpperCase(Locale.ROOT))));
        return obj("status", "OK", "geocoded_waypoints", new JsonArray(),
                "routes", arr(obj("summary", "", "legs", arr(leg), "overview_polyline", obj("points", points), "warnings", new JsonArray())));
    }

    private static double[] latLng(String text) {
        try {
            String[] parts = text.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return parts.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Google's encoded polyline format. */
    static String polyline(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- JSON and value helpers

    static Fail fail(int status, String reason, String message) {
        return new Fail(status, status == 404 ? "NotFoundError" : status == 409 ? "ConflictError" : "ValidationError", reason, message, null);
    }

    /** An object from key/value pairs; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            JsonElement v = el(kv[k + 1]);
            if (v != null) {
                o.add((String) kv[k], v);
            }
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        return (JsonArray) el(Arrays.asList(items));
    }

    static JsonElement el(Object v) {
        if (v == null || v instanceof JsonNull) {
            return null;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                JsonElement e = el(x);
                if (e != null) {
                    a.add(e);
                }
            }
            return a;
        }
        throw new IllegalArgumentException(v.getClass().getName());
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String key, boolean fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    static int i(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    static long cents(String value) {
        return blank(value) ? 0 : new BigDecimal(value.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static JsonObject price(long cents) {
        return obj("value", money(cents), "currency", "EUR");
    }

    static int minutes(String hhmm) {
        String[] parts = hhmm.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    static String clock(int minutes) {
        return minutes >= 1440 ? "23:59:00" : String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60);
    }

    static boolean blank(String s) {
        return s == null || s.isBlank() || s.equals("null");
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String norm(String s) {
        return Normalizer.normalize(nz(s), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
