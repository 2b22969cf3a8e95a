/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.util.builder;

/** The filters and sorting of a list's request. */
public class RequestBuilder {
}
