package fr.elvafen.leduff.db.card;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A card saved for one-click payment: its number (label), the payment gateway's alias, validity
 * date, holder and type.
 */
@Entity
public class CardInfoEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String label;

    public String alias;

    public Date cardValidityDate;

    public String cardFullName;

    public String cardType;

    public CardInfoEntity(String label, String alias, Date cardValidityDate, String cardFullName, String cardType) {
        this.label = label;
        this.alias = alias;
        this.cardValidityDate = cardValidityDate;
        this.cardFullName = cardFullName;
        this.cardType = cardType;
    }
}
