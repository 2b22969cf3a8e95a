package app.core.di.bindings;

import app.di.bindings.CallsFragmentModule;
import app.di.bindings.ChatsFragmentModule;
import app.di.bindings.ContactsFragmentModule;
import app.di.bindings.GroupsModule;
import app.di.bindings.LockFragmentSubcomponentModule;

import dagger.Module;

/** The injectors of the home screen's tabs, the screens they open and the app lock over them. */
@Module(includes = {ChatsFragmentModule.class, GroupsModule.class, CallsFragmentModule.class, ContactsFragmentModule.class,
        LockFragmentSubcomponentModule.class})
public abstract class HomeScopeFragBindings {
}
