package app.proximity;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"Lb/p/j/b/t/p/y8/h;", "Lb/p/j/b/t/p/y8/n;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
public final class LoadingState extends SealedAction {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
        super((DefaultConstructorMarker) null);
    }
}
