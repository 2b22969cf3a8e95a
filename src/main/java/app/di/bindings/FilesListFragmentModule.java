/*
 * Makes FilesListFragment injectable through dagger.android. It puts a subcomponent factory into
 * the injector map, keyed by the fragment's class. The map key must match the fragment's runtime
 * class exactly, because the lookup is done by that class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment;

/**
 * Helps to bind {@link FilesListFragment} fragment factory into a {@link FilesListFragmentSubcomponent}
 */
@Module(subcomponents = FilesListFragmentModule.FilesListFragmentSubcomponent.class)
public abstract class FilesListFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(FilesListFragment.class)
  public abstract AndroidInjector.Factory<?> bindFilesListFragmentInjectorFactory(FilesListFragmentSubcomponent.FilesListFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface FilesListFragmentSubcomponent extends AndroidInjector<FilesListFragment> {
    /**
     * Dagger generates this factory. create receives the fragment instance and returns the
     * subcomponent that will inject it.
     */
    @Subcomponent.Factory
    interface FilesListFragmentSubcomponentBuilder extends AndroidInjector.Factory<FilesListFragment> { }
  }

  private FilesListFragmentModule() { }
}
