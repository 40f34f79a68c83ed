/*
 * Lists the payment types the app handles, each carrying a code string identical to its constant
 * name. libelle maps each type to the label shown to users.
 */
package fr.elvafen.leduff.mvp.model;

public enum PaymentType {
    CHEQUE_VACANCES("CHEQUE_VACANCES"),
    CREDIT_CARD("CREDIT_CARD"),
    LOYALTY("LOYALTY"),
    INSITE("INSITE"),
    PAYPAL("PAYPAL"),
    AMEX("AMEX"),
    ANCV("ANCV");


    private final String code;

    public String code() {
        return code;
    }

    PaymentType(String code){
        this.code = code;
    }

    /**
     * Every current constant has its own case, so the default branch returning name() only applies
     * to a constant added without a case.
     */
    public String libelle(){
        switch (this){
            case CREDIT_CARD:
                return "Carte de crédit";
            case PAYPAL:
                return "PayPal";
            case AMEX:
                return "AMEX";
            case ANCV:
                return "ANCV";
            case CHEQUE_VACANCES:
                return "CHEQUE_VACANCES";
            case INSITE:
                return "En restaurant";
            case LOYALTY:
                return "100% cagnotte";
            default:
                return name();
        }
    }
}
