/*
 * Declares the Room queries for customer rows: insert, delete and update by entity, a card-number
 * change keyed by uid, and a single-row lookup by uid.
 */
package fr.elvafen.leduff.db.customer;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

@Dao
public interface CustomerDao {
    /**
     * An existing row with the same key is replaced in place instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CustomerEntity customer);

    @Delete
    void delete(CustomerEntity customer);

    @Update
    void update(CustomerEntity customer);

    @Query("UPDATE CustomerEntity SET PHYSICAL_CARD_NUMBER= :physicalCardNumber WHERE uid = :uid")
    void updateCardNumber(String physicalCardNumber, String uid);

    @Query("SELECT * FROM CustomerEntity WHERE uid = :uid")
    Single<CustomerEntity> getbyId(String uid);
}
