/*
 * Carries one order advantage: a cart, a promo code, a description, an entry number, a media link,
 * a name and a validity date, each held in a field with its own getter and setter. tranform copies
 * the display fields into a new CustomizedAdvantage. The list entries in this package wrap an
 * instance and hand it back unchanged.
 */
package fr.elvafen.leduff.mvp.model.Advantage;

import fr.elvafen.leduff.mvp.model.Cart;
import fr.elvafen.leduff.mvp.model.CustomizedAdvantage;

public class OrderAdvantage {

    /**
     * Kept only for callers; tranform does not copy the cart or entryNumber, so neither reaches
     * the CustomizedAdvantage.
     */
    private Cart cart;
    private String codePromo;
    private String description;
    private int entryNumber;
    private String mediaLink;
    private String name;
    private String validateDate;

    public OrderAdvantage() {}

    public String getDescription() {
        return description;
    }

    public Cart getCart() {
        return cart;
    }

    public String getCodePromo() {
        return codePromo;
    }

    public String getMediaLink() {
        return mediaLink;
    }

    public String getValidateDate() {
        return validateDate;
    }

    public String getName() {
        return name;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public void setCodePromo(String codePromo) {
        this.codePromo = codePromo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMediaLink(String mediaLink) {
        this.mediaLink = mediaLink;
    }

    public void setValidateDate(String validateDate) {
        this.validateDate = validateDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntryNumber(int entryNumber) {
        this.entryNumber = entryNumber;
    }

    /**
     * Builds a fresh CustomizedAdvantage each call from five fields: name and codePromo by the
     * same names, mediaLink as the image URL, description, and validateDate as the validity date.
     * Unset fields pass through as null, so a default-constructed advantage yields an object with
     * all five values null.
     */
    public CustomizedAdvantage tranform() {
        CustomizedAdvantage customizedAdvantage = new CustomizedAdvantage();
        customizedAdvantage.setName(name);
        customizedAdvantage.setCodePromo(codePromo);
        customizedAdvantage.setImageUrl(mediaLink);
        customizedAdvantage.setDescription(description);
        customizedAdvantage.setValidityDate(validateDate);
        return customizedAdvantage;
    }
}
