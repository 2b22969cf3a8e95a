/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.model;

import java.util.List;

/** A dialog to open: its type, the ids of its users and its name. */
public class QBChatDialog {
    private QBDialogType type;

    private List<Integer> occupantsIds;

    private String name;

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds;
    }

    public void setName(String name) {
        this.name = name;
    }
}
