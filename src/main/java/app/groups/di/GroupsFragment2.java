package app.groups.di;

import app.core.viewmodel.BaseViewModel;

import javax.inject.Inject;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0005J\r\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0007", d2 = {"Lb/p/j/b/v/z0/a;", "Lb/p/j/a/g0;", "Lb/p/j/b/v/z0/d;", "Lh/u1;", "s0", "()V", "<init>", "app_release"}, k = 1, mv = {1, 5, 1})
public final class GroupsFragment2 extends BaseViewModel<OutlookAuthState> {
    @Inject
    public GroupsFragment2() {
    }

    public final void refresh() {
        getNavigator().goBack();
    }
}
