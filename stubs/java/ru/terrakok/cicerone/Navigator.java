/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: only the members that
 * the app calls, written from its callers.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Applies the router's commands to the screens it hosts. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
