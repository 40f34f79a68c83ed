/*
 * Card storage queries. insert and findByalias run on the caller's thread, while getAll returns a
 * Single that queries only when subscribed.
 */
package fr.elvafen.leduff.db.card;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface CardInfoDao {

    @Insert
    void insert(CardInfoEntity card);

    @Query("SELECT * FROM CardInfoEntity WHERE alias = :alias LIMIT 1")
    CardInfoEntity findByalias(String alias);

    @Query("SELECT * FROM CardInfoEntity")
    Single<List<CardInfoEntity>> getAll();

    @Query("DELETE FROM CardInfoEntity")
    void deleteAll();
}
