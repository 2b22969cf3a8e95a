package app.proximity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0005\u0004\u0005\u0006\u0007\b\u00a8\u0006\t", d2 = {"Lb/p/j/b/t/p/y8/r;", "", "<init>", "()V", "Lb/p/j/b/t/p/y8/w;", "Lb/p/j/b/t/p/y8/v;", "Lb/p/j/b/t/p/y8/p;", "Lb/p/j/b/t/p/y8/q;", "Lb/p/j/b/t/p/y8/g;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class SealedEffect {
    private SealedEffect() {
    }

    // Constructor reachable from the sealed subclasses
    public SealedEffect(DefaultConstructorMarker marker) {
        this();
    }
}
