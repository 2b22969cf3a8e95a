/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.update;

/** The status that a message update sets. */
public class MessageStatusUpdate2 {
}
