package com.pelretra.data.preferences.helper;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0*\u0004\b\0\u0010\u00012\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0003\u0012\u0004\u0012\u00028\u00000\u0002:\u0001\u0019B\u001f\u0012\u0006\u0010\u0016\u001a\u00020\u0013\u0012\u0006\u0010\u0012\u001a\u00020\u0010\u0012\u0006\u0010\u000f\u001a\u00028\0\u00a2\u0006\u0004\b\u0017\u0010\u0018J&\u0010\u0007\u001a\u00028\u00002\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\n\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u0005H\u0096\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ.\u0010\u000b\u001a\u00020\n2\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\n\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u00052\u0006\u0010\t\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u000f\u001a\u00028\08\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u00108\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\u0011R\u0019\u0010\u0016\u001a\u00020\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0014\u001a\u0004\b\r\u0010\u0015\u00a8\u0006\u001a", d2 = {"Lcom/pelretra/data/preferences/helper/PreferencesDelegate;", "TValue", "Lh/n2/f;", "", "thisRef", "Lh/q2/n;", "property", "a", "(Ljava/lang/Object;Lh/q2/n;)Ljava/lang/Object;", "value", "Lh/u1;", "b", "(Ljava/lang/Object;Lh/q2/n;Ljava/lang/Object;)V", "c", "Ljava/lang/Object;", "defValue", "", "Ljava/lang/String;", "name", "Landroid/content/SharedPreferences;", "Landroid/content/SharedPreferences;", "()Landroid/content/SharedPreferences;", "preferences", "<init>", "(Landroid/content/SharedPreferences;Ljava/lang/String;Ljava/lang/Object;)V", "NotFoundRealizationException", "app_release"}, k = 1, mv = {1, 5, 1})
public final class PreferencesDelegate<TValue> implements ReadWriteProperty<Object, TValue> {
    @NotNull
    private final SharedPreferences preferences;
    @NotNull
    private final String name;
    private final TValue defValue;

    public PreferencesDelegate(@NotNull SharedPreferences preferences, @NotNull String name, TValue defValue) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(name, "name");
        this.preferences = preferences;
        this.name = name;
        this.defValue = defValue;
    }

    @NotNull
    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TValue getValue(@Nullable Object obj, @NotNull KProperty<?> property) {
        Object value;
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.defValue instanceof Boolean) {
            value = Boolean.valueOf(getPreferences().getBoolean(this.name, (Boolean) this.defValue));
        } else if (this.defValue instanceof Integer) {
            value = Integer.valueOf(getPreferences().getInt(this.name, ((Number) this.defValue).intValue()));
        } else if (this.defValue instanceof Float) {
            value = Float.valueOf(getPreferences().getFloat(this.name, ((Number) this.defValue).floatValue()));
        } else if (this.defValue instanceof Long) {
            value = Long.valueOf(getPreferences().getLong(this.name, ((Number) this.defValue).longValue()));
        } else if (this.defValue instanceof String) {
            String string = getPreferences().getString(this.name, (String) this.defValue);
            value = string != null ? string : this.defValue;
        } else {
            throw sneakyThrow(new NotFoundRealizationException(this.defValue));
        }
        return (TValue) value;
    }

    @Override
    public void setValue(@Nullable Object obj, @NotNull KProperty<?> property, TValue value) {
        Intrinsics.checkNotNullParameter(property, "property");
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(this.name, ((Boolean) value).booleanValue());
        } else if (value instanceof Integer) {
            editor.putInt(this.name, ((Number) value).intValue());
        } else if (value instanceof Float) {
            editor.putFloat(this.name, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(this.name, ((Number) value).longValue());
        } else if (value instanceof String) {
            editor.putString(this.name, (String) value);
        } else {
            throw sneakyThrow(new NotFoundRealizationException(value));
        }
        editor.apply();
    }

    // Throws a checked exception from methods that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\u00002\u00060\u0001j\u0002`\u0002B\u0011\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/pelretra/data/preferences/helper/PreferencesDelegate$NotFoundRealizationException;", "Ljava/lang/Exception;", "Lkotlin/Exception;", "", "defValue", "<init>", "(Ljava/lang/Object;)V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class NotFoundRealizationException extends Exception {
        public NotFoundRealizationException(@Nullable Object obj) {
            super(Intrinsics.stringPlus("Not found realization for ", obj));
        }
    }
}
