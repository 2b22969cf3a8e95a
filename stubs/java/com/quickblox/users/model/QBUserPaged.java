/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.users.model;

import com.quickblox.core.parser.QBJsonParser;

import java.util.ArrayList;

/** A page of users: {"items": [{"user": {...}}, ...]}. */
public class QBUserPaged implements QBJsonParser.Wrapper<ArrayList<QBUserPaged.Item>> {
    private ArrayList<Item> items;

    @Override
    public ArrayList<Item> getEntity() {
        return items;
    }

    public static class Item implements QBJsonParser.Wrapper<QBUser> {
        private QBUser user;

        @Override
        public QBUser getEntity() {
            return user;
        }
    }
}
