/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core;

/** The HTTP method of a REST request. */
public enum RestMethod {
    GET, POST, PUT, DELETE
}
