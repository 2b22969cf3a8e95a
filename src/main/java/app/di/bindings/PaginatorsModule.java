package app.di.bindings;

import app.core.data.repository.AttachesPaginator;
import app.data.repository2.CallsPaginator;
import app.data.repository2.ChatPaginator;
import app.paging.messages.remote.CallsPaginatorImpl;
import app.core.remote.paging.chat.AttachesPaginatorImpl;
import app.paging.attaches.ChatPaginatorImpl;

import c.a_2;

import m.c.a.d_2;

/**
 * Module that provides all paginator dependencies.
 */
@c.h_2
@h.b0(
        mv = {1, 5, 1},
        k = 1,
        bv = {1, 0, 3},
        d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\n\u001a\u00020\t2\u0006\u0010\b\u001a\u00020\u0007H'\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0017\u0010\u000f\u001a\u00020\u000e2\u0006\u0010\r\u001a\u00020\fH'\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0011",
        d2 = {"Lb/p/h/e/j2;", "", "Lb/p/f/d/c/o0;", "attachesPaginatorImpl", "Lb/p/i/a/a;", "a", "(Lb/p/f/d/c/o0;)Lb/p/i/a/a;", "Lb/p/f/d/b/s;", "callsPaginatorImpl", "Lb/p/i/a/d;", "b", "(Lb/p/f/d/b/s;)Lb/p/i/a/d;", "Lb/p/f/d/c/q0;", "chatPaginatorImpl", "Lb/p/i/a/g;", "c", "(Lb/p/f/d/c/q0;)Lb/p/i/a/g;", "app_release"}
)
public interface PaginatorsModule {
    @f.b.f_2
    @a_2
    @d_2
    ChatPaginator chatPaginator(@d_2 ChatPaginatorImpl impl);

    @a_2
    @d_2
    AttachesPaginator attachesPaginator(@d_2 AttachesPaginatorImpl impl);

    @a_2
    @d_2
    CallsPaginator callsPaginator(@d_2 CallsPaginatorImpl impl);
}
