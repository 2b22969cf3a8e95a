/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.core.response;

/** How a REST response is read: whether its body is a JSON array. */
public class ResponseOptions {
    private final boolean array;

    public ResponseOptions(boolean array) {
        this.array = array;
    }

    public boolean isArray() {
        return array;
    }
}
