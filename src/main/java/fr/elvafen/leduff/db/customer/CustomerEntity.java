/*
 * Room entity that stores one customer's profile, loyalty points, balance and card numbers as a
 * single table row. The constructor fills the identity and loyalty fields. Birth date, phone
 * number, default address and expiration point amount are set afterwards through their setters,
 * and id is left for Room to assign on insert. Each private field maps to the upper-case column
 * named in its ColumnInfo annotation.
 */
package fr.elvafen.leduff.db.customer;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Offline copy of the signed-in customer, found by uid (the customer's e-mail).
 */
@Entity
public class CustomerEntity {

    /**
     * The constructor leaves this at 0, so Room generates a new key on insert. Because the field
     * is private and not a constructor argument, setId is how Room writes the key back when it
     * reads a row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "UID")
    private String uid;

    @ColumnInfo(name = "NAME")
    private String name;

    @ColumnInfo(name = "FIRSTNAME")
    private String firstName;

    @ColumnInfo(name = "LASTNAME")
    private String lastName;

    /**
     * A boxed Double, so this column can hold null, unlike the int point counts, which default to
     * 0.
     */
    @ColumnInfo(name = "POOL")
    private Double pool;

    @ColumnInfo(name = "NB_POINTS")
    private int nbPoints;

    @ColumnInfo(name = "EMAIL")
    private String email;

    @ColumnInfo(name = "TITLE")
    private String title;

    @ColumnInfo(name = "BIRTH_DATE")
    private String birthDate;

    @ColumnInfo(name = "TITLE_CODE")
    private String titleCode;

    @ColumnInfo(name = "PHONE_NUMBER")
    private String phoneNumber;

    @ColumnInfo(name = "DEFAULT_ADDRESS")
    private String defaultAddress;

    @ColumnInfo(name = "PHYSICAL_CARD_NUMBER")
    private String physicalCardNumber;

    @ColumnInfo(name = "VIRTUAL_CARD_NUMBER")
    private String virtualCardNumber;

    /**
     * The constructor does not take this value, so it stays 0 until setExpirationPointAmount is
     * called.
     */
    @ColumnInfo(name = "EXPIRATION_POINT_AMOUNT")
    private int expirationPointAmount;

    /**
     * The argument order differs from the field order: nbPoints comes before pool, and titleCode
     * before title. Callers must follow this signature, not the column layout.
     */
    public CustomerEntity(String uid, String name, String firstName, String lastName, int nbPoints, Double pool, String titleCode,
                          String title, String email, String virtualCardNumber, String physicalCardNumber) {
        this.uid = uid;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nbPoints = nbPoints;
        this.pool = pool;
        this.titleCode = titleCode;
        this.title = title;
        this.email = email;
        this.virtualCardNumber = virtualCardNumber;
        this.physicalCardNumber = physicalCardNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Double getPool() {
        return pool;
    }

    public int getNbPoints() {
        return nbPoints;
    }

    public String getEmail() {
        return email;
    }

    public String getTitle() {
        return title;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getPhysicalCardNumber() {
        return physicalCardNumber;
    }

    public String getVirtualCardNumber() {
        return virtualCardNumber;
    }

    public int getExpirationPointAmount() {
        return expirationPointAmount;
    }

    public void setExpirationPointAmount(int expirationPointAmount) {
        this.expirationPointAmount = expirationPointAmount;
    }
}
