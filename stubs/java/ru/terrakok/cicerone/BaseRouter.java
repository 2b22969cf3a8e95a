/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: only the members that
 * the app calls, written from its callers.
 */
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Command;

/**
 * Sends commands to the attached navigator; while none is attached they wait and are applied, in
 * order, as soon as one is.
 */
public abstract class BaseRouter {
    final NavigatorHolder holder = new NavigatorHolder() {
        @Override
        public void setNavigator(Navigator navigator) {
            BaseRouter.this.navigator = navigator;
            while (navigator != null && !pending.isEmpty()) {
                navigator.applyCommands(pending.remove(0));
            }
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }
    };

    private final List<Command[]> pending = new ArrayList<>();
    private Navigator navigator;

    protected void executeCommands(Command... commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
