/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.util.builder;

/** The changes that an update request makes. */
public class OperationsBuilder {
}
