package app.ui.home.chat.inject;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0004\u0004\u0005\u0006\u0007\u00a8\u0006\b"}, d2 = {"Lb/p/j/b/t/p/z7;", "", "<init>", "()V", "Lb/p/j/b/t/p/m8;", "Lb/p/j/b/t/p/n8;", "Lb/p/j/b/t/p/e8;", "Lb/p/j/b/t/p/w7;", "app_release"}, k = 1, mv = {1, 5, 1})
public abstract class MessageSearchResult {
    private MessageSearchResult() {
    }

    // Lets the subclasses reach the private constructor.
    public MessageSearchResult(DefaultConstructorMarker marker) {
        this();
    }
}
