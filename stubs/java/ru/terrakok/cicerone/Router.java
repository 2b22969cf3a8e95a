/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: only the members that
 * the app calls, written from its callers.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router extends BaseRouter {
    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Replaces the current screen. */
    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Clears the back stack and shows the screen as its only entry. */
    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }
}
