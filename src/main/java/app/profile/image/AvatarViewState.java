package app.profile.image;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\t\b\u0004¢\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0001\u0004¨\u0006\u0005"}, d2 = {"Lb/p/j/b/s/i;", "", "<init>", "()V", "Lb/p/j/b/s/e;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class AvatarViewState {
    private AvatarViewState() {
    }

    public AvatarViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
