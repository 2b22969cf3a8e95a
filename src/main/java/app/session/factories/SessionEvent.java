package app.session.factories;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
        mv = {1, 5, 1},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0004\u0005\u00a8\u0006\u0006"},
        d2 = {"Lb/p/j/c/f/h;", "", "<init>", "()V", "Lb/p/j/c/f/i;", "Lb/p/j/c/f/j;", "app_release"}
        )
public abstract class SessionEvent {
  private SessionEvent() {
  }

  // Entry point for the subclasses declared in other files.
  public SessionEvent(DefaultConstructorMarker marker) {
    this();
  }
}
