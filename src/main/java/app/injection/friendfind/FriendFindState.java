package app.injection.friendfind;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0003\u0004\u0005\u0006\u00a8\u0006\u0007", d2 = {"Lb/p/j/b/v/x0;", "", "<init>", "()V", "Lb/p/j/b/v/v0;", "Lb/p/j/b/v/q0;", "Lb/p/j/b/v/w0;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class FriendFindState {
    
    private FriendFindState() {
    }
    
    public /* synthetic */ FriendFindState(DefaultConstructorMarker marker) {
        this();
    }
}
