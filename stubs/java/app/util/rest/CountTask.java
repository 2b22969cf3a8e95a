/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.util.rest;

/** A request of a count. */
public class CountTask extends ParsedRequest<Integer> {
}
