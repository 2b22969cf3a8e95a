package app.di.openintent;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   mv = {1, 5, 1},
   k = 1,
   bv = {1, 0, 3},
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0003\u0004\u0005\u0006\u00a8\u0006\u0007"},
   d2 = {"Lb/p/j/b/z/z;", "", "<init>", "()V", "Lb/p/j/b/z/m;", "Lb/p/j/b/z/r;", "Lb/p/j/b/z/l;", "app_release"}
)
public abstract class Action {
   private Action() {
   }

   // Constructor used by the subclasses of this sealed hierarchy
   public Action(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
