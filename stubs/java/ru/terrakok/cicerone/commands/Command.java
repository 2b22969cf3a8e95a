/*
 * Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: only the members that
 * the app calls, written from its callers.
 */
package ru.terrakok.cicerone.commands;

/** One step for a navigator to apply. */
public interface Command {
}
