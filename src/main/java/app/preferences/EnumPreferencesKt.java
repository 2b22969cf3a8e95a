package app.preferences;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0010\u0010\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a8\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005\"\u0010\b\0\u0010\u0001\u0018\u0001*\b\u0012\u0004\u0012\u00028\u00000\u00002\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0004\u001a\u00028\0H\u0086\b\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b"}, d2 = {"", "T", "Landroid/content/SharedPreferences;", "prefs", "defValue", "Lb/p/f/e/a/a;", "a", "(Landroid/content/SharedPreferences;Ljava/lang/Enum;)Lb/p/f/e/a/a;", "app_release"}, k = 2, mv = {1, 5, 1})
public final class EnumPreferencesKt {
    public static final <T extends Enum<T>> EnumPreferenceDelegate<T> enumPreference(SharedPreferences prefs, T defValue) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(defValue, "defValue");
        // marker the Kotlin compiler leaves for the reified type parameter T
        Intrinsics.reifiedOperationMarker(4, "T");
        return new EnumPreferenceDelegate<>(prefs, defValue.getDeclaringClass(), defValue);
    }
}
