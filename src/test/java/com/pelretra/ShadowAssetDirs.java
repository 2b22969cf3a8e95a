/*
 * Reduces each path that Robolectric's nativeList returns to its first segment, on SDK 34 and
 * above, and leaves the rest of its asset manager unchanged.
 */
package com.pelretra;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric's asset manager as it is, but for AssetManager.list: Robolectric gives every file
 * below the folder asked for, with its path from there ("blue/circle.png"), and a folder only where
 * the APK has an entry of its own, which aapt does not write; Android gives the folder's own files
 * and folders ("blue"). This lists them as Android does. robolectric.properties names it for every
 * test.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetDirs extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // Paths here are relative to the folder asked for; a null result is passed straight
        // through.
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        if (names == null) {
            return null;
        }
        // A LinkedHashSet drops repeats and keeps first-seen order: "blue/circle.png" and
        // "blue/square.png" give one "blue", while a top-level "a.txt" stays "a.txt".
        Set<String> children = new LinkedHashSet<>();
        for (String name : names) {
            int slash = name.indexOf('/');
            children.add(slash < 0 ? name : name.substring(0, slash));
        }
        return children.toArray(new String[0]);
    }
}
