/*
 * Wires EditGroupFragment into dagger.android. The fragment class is the key, and the nested
 * subcomponent factory is the value in the multibound injector map. When the fragment requests
 * injection, the lookup by its class finds this factory, builds a subcomponent and injects the
 * fragment's fields.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.groups.edit_group.EditGroupFragment;

/**
 * Helps to bind {@link EditGroupFragment} fragment factory into a {@link EditGroupFragmentSubcomponent}
 */
@Module(subcomponents = EditGroupFragmentModule.EditGroupFragmentSubcomponent.class)
public abstract class EditGroupFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(EditGroupFragment.class)
  public abstract AndroidInjector.Factory<?> bindEditGroupFragmentInjectorFactory(EditGroupFragmentSubcomponent.EditGroupFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface EditGroupFragmentSubcomponent extends AndroidInjector<EditGroupFragment> {
    /**
     * Dagger supplies the implementation. Each create call yields a fresh subcomponent bound to
     * the fragment passed in.
     */
    @Subcomponent.Factory
    interface EditGroupFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditGroupFragment> {
    }
  }

  private EditGroupFragmentModule() { }
}
