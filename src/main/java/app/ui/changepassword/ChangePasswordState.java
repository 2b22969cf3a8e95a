package app.ui.changepassword;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u000e\u0004\u0005\u0006\u0007\b\t\n\u000b\f\r\u000e\u000f\u0010\u0011\u00a8\u0006\u0012", d2 = {"Lb/p/j/b/x/g1/t;", "", "<init>", "()V", "Lb/p/j/b/x/g1/m;", "Lb/p/j/b/x/g1/g;", "Lb/p/j/b/x/g1/o;", "Lb/p/j/b/x/g1/p;", "Lb/p/j/b/x/g1/i;", "Lb/p/j/b/x/g1/l;", "Lb/p/j/b/x/g1/k;", "Lb/p/j/b/x/g1/h;", "Lb/p/j/b/x/g1/f;", "Lb/p/j/b/x/g1/u;", "Lb/p/j/b/x/g1/n;", "Lb/p/j/b/x/g1/j;", "Lb/p/j/b/x/g1/v;", "Lb/p/j/b/x/g1/e;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class ChangePasswordState {
    private ChangePasswordState() {
    }

    public /* synthetic */ ChangePasswordState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
