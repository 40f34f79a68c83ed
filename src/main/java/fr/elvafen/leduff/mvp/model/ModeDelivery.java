/*
 * Three delivery modes, each bound to a fixed code string that getMode returns.
 */
package fr.elvafen.leduff.mvp.model;

public enum ModeDelivery{

    ORDER_IN("VES"), ORDER_OUT("VAE"), DELIVERY("LAD");

    private String mode;

    ModeDelivery(String mode){
        this.mode = mode;
    }

    public String getMode(){
        return mode;
    }
}
