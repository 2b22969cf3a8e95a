package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.contacts.ContactsFragment;

/**
 * Helps to bind {@link ContactsFragment} fragment factory into a {@link ContactsFragmentSubcomponent}
 */
@Module(subcomponents = ContactsFragmentModule.ContactsFragmentSubcomponent.class)
public abstract class ContactsFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ContactsFragment.class)
  public abstract AndroidInjector.Factory<?> bindContactsFragmentInjectorFactory(ContactsFragmentSubcomponent.ContactsFragmentSubcomponentBuilder builder);

  /**
   * Subcomponent that injects ContactsFragment; the module's map entry hands its factory out under
   * ContactsFragment.class.
   */
  @Subcomponent
  public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
    /**
     * Factory interface that becomes the map value; dagger.android asks it for an injector for
     * each fragment instance.
     */
    @Subcomponent.Factory
    interface ContactsFragmentSubcomponentBuilder extends AndroidInjector.Factory<ContactsFragment> { }
  }

  /**
   * Private constructor keeps this abstract binding holder from being instantiated.
   */
  private ContactsFragmentModule() { }
}
