// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served by any registry):
// thrown by db/customer/CustomerDao_Impl when a Single query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
