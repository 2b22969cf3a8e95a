package com.pelretra.data.model.settings;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0005\u0004\u0005\u0006\u0007\b\u00a8\u0006\t", d2 = {"Lcom/pelretra/data/model/settings/SettingsMenuItem;", "", "<init>", "()V", "Lcom/pelretra/data/model/settings/SimpleMenuItem;", "Lcom/pelretra/data/model/settings/ProfileMenuItem;", "Lcom/pelretra/data/model/settings/AccountMenuItem;", "Lcom/pelretra/data/model/settings/AddAccountMenuItem;", "Lcom/pelretra/data/model/settings/DropDownMenuItem;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class SettingsMenuItem {
    private SettingsMenuItem() {
    }

    public SettingsMenuItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
