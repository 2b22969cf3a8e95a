package app.chat.repository;

import io.reactivex.Completable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
* Sends again the messages that are still to go.
*/
@Metadata(
   mv = {1, 5, 1},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"},
   d2 = {"Lb/p/i/b/x;", "", "Le/b/a;", "a", "()Le/b/a;", "app_release"}
)
public interface SessionProvider {
   @NotNull
   Completable flushPendingMessages();
}
