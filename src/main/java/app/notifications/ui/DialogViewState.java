package app.notifications.ui;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0003\u0004\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lb/p/j/b/z/g0/x;",
        "", "<init>", "()V", "Lb/p/j/b/z/g0/v;", "Lb/p/j/b/z/g0/w;", "Lb/p/j/b/z/g0/p;", "app_release"}, k = 1, mv = {1,
        5, 1})
public abstract class DialogViewState {
    private DialogViewState() {
    }

    // entry point for the sealed subclasses
    public DialogViewState(DefaultConstructorMarker marker) {
        this();
    }
}
