package app.di.bindings;

import app.data.repository2.AttachesPaginator;
import app.data.repository2.CallsPaginator;
import app.data.repository2.ChatPaginator;
import app.paging.messages.remote.CallsPaginatorImpl;
import app.paging.attaches.AttachesPaginatorImpl;
import app.paging.attaches.ChatPaginatorImpl;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

/**
 * Module that provides all paginator dependencies.
 */
@dagger.Module
@kotlin.Metadata(
        mv = {1, 5, 1},
        k = 1,
        bv = {1, 0, 3},
        d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\r\u001a\u00020\fH'\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0011",
        d2 = {"Lb/p/h/e/j2;", "", "Lb/p/f/d/c/o0;", "attachesPaginatorImpl", "Lb/p/i/a/a;", "a", "(Lb/p/f/d/c/o0;)Lb/p/i/a/a;", "Lb/p/f/d/b/s;", "callsPaginatorImpl", "Lb/p/i/a/d;", "b", "(Lb/p/f/d/b/s;)Lb/p/i/a/d;", "Lb/p/f/d/c/q0;", "chatPaginatorImpl", "Lb/p/i/a/g;", "c", "(Lb/p/f/d/c/q0;)Lb/p/i/a/g;", "app_release"}
)
public interface PaginatorsModule {
    @javax.inject.Singleton
    @Binds
    @NotNull
    ChatPaginator chatPaginator(@NotNull ChatPaginatorImpl impl);

    @Binds
    @NotNull
    AttachesPaginator attachesPaginator(@NotNull AttachesPaginatorImpl impl);

    @Binds
    @NotNull
    CallsPaginator callsPaginator(@NotNull CallsPaginatorImpl impl);
}
