/*
 * Declares the Room schema: the two entity classes become tables, the abstract accessors return
 * their DAOs, and the registered Converters let Date fields be stored in INTEGER columns.
 */
package fr.elvafen.leduff.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import fr.elvafen.leduff.db.card.CardInfoDao;
import fr.elvafen.leduff.db.card.CardInfoEntity;
import fr.elvafen.leduff.db.customer.CustomerDao;
import fr.elvafen.leduff.db.customer.CustomerEntity;

import java.util.Date;

/**
 * The app's local database ("leduff_db"): the offline customer and the saved cards.
 */
@Database(entities = {CustomerEntity.class, CardInfoEntity.class}, version = 1, exportSchema = false)
@TypeConverters(LeDuffDatabase.Converters.class)
public abstract class LeDuffDatabase extends RoomDatabase {

    public abstract CustomerDao customerDao();

    public abstract CardInfoDao cardInfoDao();

    /**
     * Dates are stored as milliseconds since the epoch.
     */
    public static class Converters {

        /**
         * Reverses dateToTimestamp: 1000L becomes the Date one second after the epoch, and a NULL
         * column becomes a null Date rather than the epoch.
         */
        @TypeConverter
        public static Date fromTimestamp(Long value) {
            return value == null ? null : new Date(value);
        }

        @TypeConverter
        public static Long dateToTimestamp(Date date) {
            return date == null ? null : date.getTime();
        }
    }
}
