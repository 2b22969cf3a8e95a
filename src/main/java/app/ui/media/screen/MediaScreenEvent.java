package app.ui.media.screen;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 5, 1}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0004\u0004\u0005\u0006\u0007\u00a8\u0006\b"}, d2 = {"Lb/p/j/b/t/s/z;", "", "<init>", "()V", "Lb/p/j/b/t/s/u;", "Lb/p/j/b/t/s/s;", "Lb/p/j/b/t/s/a0;", "Lb/p/j/b/t/s/r;", "app_release"})
public abstract class MediaScreenEvent {
    private MediaScreenEvent() {
    }

    public MediaScreenEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
