/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: only the members that
 * the app calls, written from its callers.
 */
package ru.terrakok.cicerone;

/** A destination of the router; its key names it in a back stack. */
public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
