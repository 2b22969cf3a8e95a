/*
 * Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2), which no registry serves:
 * only the members that the app calls, written from its callers.
 */
package androidx.room;

/** A query that must return a row returned none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
