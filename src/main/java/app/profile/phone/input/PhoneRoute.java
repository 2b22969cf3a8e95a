package app.profile.phone.input;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001A\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00A2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0003\u0004\u0005\u0006\u00A8\u0006\u0007"}, d2 = {"Lb/p/j/b/x/h1/q/q;", "", "<init>", "()V", "Lb/p/j/b/x/h1/q/m;", "Lb/p/j/b/x/h1/q/l;", "Lb/p/j/b/x/h1/q/k;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class PhoneRoute {
    
    private PhoneRoute() {
        super();
    }

    // constructor the sealed subclasses call
    public PhoneRoute(DefaultConstructorMarker marker) {
        this();
    }
}
