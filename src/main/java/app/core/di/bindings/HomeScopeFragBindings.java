package app.core.di.bindings;

import app.di.bindings.ChatsFragmentModule;
import app.di.bindings.GroupsModule;

import dagger.Module;

/** The injectors of the home screen's tabs and the screens they open. */
@Module(includes = {ChatsFragmentModule.class, GroupsModule.class})
public abstract class HomeScopeFragBindings {
}
