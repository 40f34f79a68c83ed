/*
 * Lists the two titles, each tied to a service code; libelle gives the display label and toString
 * a debug form, e.g. MME gives "MME(mrs)".
 */
package fr.elvafen.leduff.mvp.model;

public enum Title {
    M("mr"), MME("mrs");

    private final String code;

    public String code() {
        return code;
    }

    Title(String code) {
        this.code = code;
    }


    public String libelle() {
        switch (this) {
            case M: {
                return "M";
            }
            case MME: {
                return "Mme";
            }
            default: {
                return name();
            }
        }
    }

    @Override
    public String toString() {
        return name() + "(" + code + ")";
    }
}
