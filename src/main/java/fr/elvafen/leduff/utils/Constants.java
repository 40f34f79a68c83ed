/*
 * Holds the app's shared constants: store status and service codes, a list of product codes,
 * display-mode and product-reference codes, Intent extra keys and activity request codes, error
 * message phrases, allergen and payment codes, an image URL and argument keys. Only values are
 * defined here; nothing is computed.
 */
package fr.elvafen.leduff.utils;

public class Constants {


    /**
     * Serveur / Configuration
     */
    public static final String CLOSED = "CLOSED"; // Magasin fermé
    public static final String OPEN = "OPEN"; // Magasin ouvert
    public static final String UNDER_WORK = "UNDER_WORK"; // Magasin en panne
    public static final String OPEN_UNDER_WORK = "OPEN_UNDER_WORK"; // Magasin ouvert mais affiche tout les articles en Panne
    public static final String EXCEPTIONAL_CLOSURE = "EXCEPTIONAL_CLOSURE"; // Magasin ferme exceptionnelment
    public static final String UNDER_CONSTRUCTION = "UNDER_CONSTRUCTION";
    /**
     * The value is "CAGNOTTE", not the constant's name, and any string comparison sees only the
     * value.
     */
    public static final String DISCOUNT = "CAGNOTTE";


    /**
     * SERVICES STORE
     */
    public static final String SERVICE_LOGIN_DISABLED = "login_disabled";
    /**
     * Unlike the lower-case login_disabled above, these service codes are upper case;
     * SERVICE_DELIVERY holds the short code "LAD".
     */
    public static final String SERVICE_WEBORDER = "WEBORDER";
    public static final String SERVICE_DELIVERY = "LAD";
    public static final String SERVICE_VES = "VES";
    /**
     * Same text as PAYMENT_LOYALTY, so a bare "LOYALTY" string alone does not tell a store service
     * from a payment code.
     */
    public static final String SERVICE_LOYALTY = "LOYALTY";
    public static final String SERVICE_VAE = "VAE";
    public static final String SERVICE_BOOKING = "ONLINE_BOOKING";

    public static final String SERVICE_HANDICAPPED_ACCESS = "HANDICAPPED_ACCESS"; // Accès personnes à mobilité réduite
    public static final String SERVICE_MEETING_ROOM = "MEETING_ROOM"; // Salle de réunion
    public static final String SERVICE_EXTERNAL_PATIO = "EXTERNAL_PATIO"; // Patio extérieur
    public static final String SERVICE_AIR_CONDITIONED = "AIR_CONDITIONED"; // Climatisation
    public static final String SERVICE_GROUP_WELCOMED = "GROUP_WELCOMED";
    public static final String SERVICE_PARKING = "PARKING"; // Parking
    public static final String SERVICE_BIRTHDAY_PARTY = "BIRTHDAY_PARTY"; // Salle anniversaire
    public static final String SERVICE_UBER_EATS = "UBER_EATS"; // Operation uber-eat

    /**
     * Holds 68 codes, all A-FT followed by six digits. It is a plain array with no index, so
     * checking whether a code is present means scanning every entry.
     */
    public static final String[] PRODUCTS_WITH_ALCOHOL = {
            "A-FT000784", "A-FT005610", "A-FT000764", "A-FT000765", "A-FT007843",
            "A-FT002975", "A-FT003257", "A-FT006442", "A-FT000788", "A-FT002969",
            "A-FT002971", "A-FT007842", "A-FT006443", "A-FT000688", "A-FT001216",
            "A-FT002440", "A-FT000684", "A-FT004554", "A-FT002974", "A-FT008486",
            "A-FT008485", "A-FT000678", "A-FT000679", "A-FT000682", "A-FT000683",
            "A-FT000680", "A-FT000681", "A-FT004557", "A-FT004978", "A-FT000658",
            "A-FT000754", "A-FT000654", "A-FT000655", "A-FT000753", "A-FT000657",
            "A-FT000656", "A-FT000660", "A-FT000652", "A-FT000653", "A-FT000792",
            "A-FT000659", "A-FT003254", "A-FT000663", "A-FT007840", "A-FT007838",
            "A-FT007151", "A-FT007837", "A-FT007886", "A-FT007154", "A-FT002967",
            "A-FT008483", "A-FT008484", "A-FT004555", "A-FT003256", "A-FT004556",
            "A-FT001218", "A-FT003260", "A-FT000712", "A-FT003259", "A-FT000789",
            "A-FT007844", "A-FT000778", "A-FT000779", "A-FT000747", "A-FT004550",
            "A-FT004551", "A-FT003321", "A-FT008824",
    };

    /**
     * DisplayMode of categories & Subcategories
     */
    public static final String SUBCATEGORY_DISPLAYMODE_LINE = "LIGNE"; // Show only Ingredients of subcategory's products
    /**
     * The stored values are "LIGNE" and "PLOT"; matching has to use these strings, not the words
     * in the constant names.
     */
    public static final String SUBCATEGORY_DISPLAYMODE_PLOT = "PLOT"; // Show all products in the subcategory


    /**
     * PRODUCT_REFERENCE_TYPE
     */
    public static final String PRODUCT_REFERENCE_CROSSELLING = "CROSSELLING";
    public static final String PRODUCT_REFERENCE_UPSELLING = "UPSELLING";


    public static final String PRODUCT_INFO_NEW = "NEW";
    public static final String PRODUCT_INFO_VEGETARIAN = "VEGETARIAN";

    /**
     * Intent Extra & REQUEST
     */
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    /**
     * Each EXTRA_ key's value repeats its constant name, with one exception: EXTRA_BUNDLE_NO
     * below.
     */
    public static final String EXTRA_ORDER_DONE = "EXTRA_ORDER_DONE";
    public static final String EXTRA_RELOAD = "EXTRA_RELOAD";
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_PRODUCT_NAME = "EXTRA_PRODUCT_NAME";
    public static final String EXTRA_FORCE_PHONE = "EXTRA_FORCE_PHONE";
    public static final String EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_CODE = "EXTRA_PRODUCT_CODE";
    public static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    /**
     * Same key text as EXTRA_CATEGORY_ID, so both name one entry in an Intent or Bundle, and
     * whichever is put last is the one read back.
     */
    public static final String EXTRA_BUNDLE_NO = "EXTRA_CATEGORY_ID";
    public static final String EXTRA_CUSTOMIZED_ADVANTAGE = "EXTRA_CUSTOMIZED_ADVANTAGE";
    public static final String EXTRA_QRCODE = "EXTRA_QRCODE";
    public static final String EXTRA_CUSTOMER = "EXTRA_CUSTOMER";
    public static final String EXTRA_HISTORY_ORDER = "EXTRA_HISTORY_ORDER";
    public static final String EXTRA_IS_MULTI = "EXTRA_IS_MULTI";
    public static final String EXTRA_INFO_AS_CHANGED = "EXTRA_INFO_AS_CHANGED";
    public static final String EXTRA_IS_DELIVERY_MODE = "EXTRA_IS_DELIVERY_MODE";
    public static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";
    public static final String EXTRA_REDIRECT_BASKET = "EXTRA_REDIRECT_BASKET";
    public static final String EXTRA_REDIRECT_COMPLETED = "EXTRA_REDIRECT_COMPLETED";
    public static final String EXTRA_REDIRECT_PRODUCT = "EXTRA_REDIRECT_PRODUCT";
    public static final String EXTRA_CART = "EXTRA_CART";
    public static final String EXTRA_CART_ID = "EXTRA_CART_ID";
    public static final String EXTRA_ELIGIBILITY = "EXTRA_ELIGIBILITY";
    public static final String EXTRA_STORE_NAME = "EXTRA_STORE_NAME";
    public static final String EXTRA_STORE_ID = "EXTRA_STORE_ID";
    public static final String EXTRA_STORE_MAP = "EXTRA_STORE_MAP";
    public static final String EXTRA_STORE_TOWN = "EXTRA_STORE_TOWN";
    public static final String EXTRA_STORE_DELIVERY_DELAY = "EXTRA_STORE_DELIVERY_DELAY";
    public static final String EXTRA_ORDER_SCHEDULE = "EXTRA_ORDER_SCHEDULE";
    public static final String EXTRA_ORDER_TCPOS = "EXTRA_ORDER_TCPOS";
    public static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE";
    public static final String EXTRA_CART_BUNDLE = "EXTRA_CART_BUNDLE";
    public static final String EXTRA_MIN = "EXTRA_MIN";
    public static final String EXTRA_MAX = "EXTRA_MAX";
    public static final String EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID";
    public static final String EXTRA_TOP_MEDIA_URL = "EXTRA_TOP_MEDIA_URL";
    public static final String EXTRA_CHANGE_STORE = "EXTRA_CHANGE_STORE";
    public static final String EXTRA_TIME_SLOT_BEGIN = "EXTRA_TIME_SLOT_BEGIN";
    public static final String EXTRA_TIME_SLOT_END = "EXTRA_TIME_SLOT_END";
    public static final String EXTRA_BUNDLE_COMPONENT_ID = "EXTRA_BUNDLE_COMPONENT_ID";
    public static final String EXTRA_IS_CURRENT_ORDER = "EXTRA_IS_CURRENT_ORDER";
    public static final String EXTRA_CROSSELLING_PRODUCT_ID = "EXTRA_CROSSELLING_PRODUCT_ID";
    public static final String EXTRA_PRODUCT_ADD = "EXTRA_PRODUCT_ADD";
    public static final String EXTRA_INGREDIENT_ADD = "EXTRA_INGREDIENT_ADD";
    public static final String EXTRA_UPDATE_CUSTOMER = "EXTRA_UPDATE_CUSTOMER";
    public static final String EXTRA_CODE_FILTER = "EXTRA_CODE_FILTER";
    public static final String EXTRA_ADD_PRODUCT = "EXTRA_ADD_PRODUCT";
    public static final String EXTRA_CARD_NUMBER = "EXTRA_CARD_NUMBER";
    public static final String EXTRA_MY_ADDRESSES = "EXTRA_MY_ADDRESSES";
    /**
     * Request codes fall into two groups, 455 to 457 and 891 to 896; a result is matched to its
     * request only by this number.
     */
    public static final int REQUEST_UPDATE_STORE = 455;
    public static final int REQUEST_UPDATE_CUSTOMER = 456;
    public static final int REQUEST_UPDATE_COMMUNICATION = 457;
    public static final int REQUEST_DETAIL = 891;
    public static final int REQUEST_BUNDLE = 892;
    public static final int REQUEST_UPSELLING = 893;
    /**
     * Equal to REQUEST_UPSELLING (893), so a result handler that checks the code cannot tell the
     * two requests apart. In a Java switch, using both as case labels would not compile.
     */
    public static final int REQUEST_ORDER_PHONE = 893;
    public static final int REQUEST_BASKET = 894;
    public static final int REQUEST_COMPLETED = 895;
    public static final int REQUEST_ADDRESS = 896;


    /**
     * Networks Errors
     **/
    public static final String NETWORK_ERROR_CART_EMPTY = "order entry cannot be empty";
    /**
     * Each value here is a fragment of an English sentence rather than a code, so it can only
     * equal part of a longer message, never the whole of it.
     */
    public static final String NETWORK_ERROR_TIMESLOTS_EXCEDEED = "the date cannot be put to context because the interval";
    public static final String NETWORK_ERROR_USER_DISABLED = "has been disabled";


    /**
     * Allergen codes
     ***/
    public static final String ALLERGEN_GRAINE_SOJA = "SOJA";
    /**
     * Several of these constants have GRAINE in their names, but of those values only
     * ALLERGEN_GRAINE_SESAME's contains it; comparisons use the values as written.
     */
    public static final String ALLERGEN_GRAINE_POISSON = "POISSON";
    public static final String ALLERGEN_GRAINE_LAIT = "LAIT";
    public static final String ALLERGEN_GRAINE_ANHYDRIDE = "ANHYDRIDE_SULFUREUX_SULFITES";
    public static final String ALLERGEN_GRAINE_SESAME = "GRAINE_DE_SESAME";
    public static final String ALLERGEN_GRAINE_ARACHIDE = "ARACHIDE";
    public static final String ALLERGEN_OEUF = "OEUF";
    public static final String ALLERGEN_CRUSTACE = "CRUSTACE";
    public static final String ALLERGEN_FRUIT_A_COQUE = "FRUIT_A_COQUE";
    public static final String ALLERGEN_CELERI = "CELERI";
    public static final String ALLERGEN_MOUTARDE = "MOUTARDE";
    public static final String ALLERGEN_MOLLUSQUE = "MOLLUSQUE";
    public static final String ALLERGEN_CEREALE = "CEREALE";
    public static final String ALLERGEN_LUPIN = "LUPIN";

    /**
     * PAYMENT CARD CODE
     **/
    public static final String PAYMENT_CHEQUE = "CHEQUE";
    public static final String PAYMENT_CREDIT_CARD = "CREDIT_CARD";
    public static final String PAYMENT_AMEX = "AMEX";
    public static final String PAYMENT_TICKET_RESTAURANT = "TICKET_RESTAURANT";
    public static final String PAYMENT_CHEQUE_VACANCES = "CHEQUE_VACANCES";
    public static final String PAYMENT_LOYALTY = "LOYALTY"; // Code to use for payment with bonus
    public static final String PAYMENT_INSITE = "INSITE";

    /**
     * A fixed absolute URL to a PNG image; every reader of this constant gets the same image.
     */
    public static final String BREADCRUM_DEFAULT = "https://cdn.example/media/sys_master/h86/haa/8797952573470.png";


    /**
     * These keys' values repeat their names, and none repeats the text of an EXTRA_ key.
     */
    public static final String BUNDLE_CATEGORY_ID = "BUNDLE_CATEGORY_ID";
    public static final String BUNDLE_IS_CLOSABLE = "BUNDLE_IS_CLOSABLE";
    public static final String BUNDLE_IS_WEBORDER = "BUNDLE_IS_WEBORDER";
}
