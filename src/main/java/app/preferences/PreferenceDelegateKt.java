package app.preferences;

import android.content.SharedPreferences;

import com.pelretra.data.preferences.helper.PreferencesDelegate;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0018\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a6\u0010\u0007\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006\"\u0006\b\0\u0010\0\u0018\u00012\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00028\0H\u0086\b\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"}, d2 = {"T", "Landroid/content/SharedPreferences;", "prefs", "", "name", "defValue", "Lcom/pelretra/data/preferences/helper/PreferencesDelegate;", "a", "(Landroid/content/SharedPreferences;Ljava/lang/String;Ljava/lang/Object;)Lcom/pelretra/data/preferences/helper/PreferencesDelegate;", "app_release"}, k = 2, mv = {1, 5, 1})
public final class PreferenceDelegateKt {
    public static final <T> PreferencesDelegate<T> preferenceDelegate(SharedPreferences prefs, String name, T defValue) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(name, "name");
        return new PreferencesDelegate<>(prefs, name, defValue);
    }
}
