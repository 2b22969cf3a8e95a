/*
 * Registers a members injector for LockFragment with dagger.android. Its subcomponent factory is
 * stored in the class-keyed map, so injecting the fragment resolves by class to this subcomponent.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.auto_lock.LockFragment;

@Module(
    subcomponents = LockFragmentSubcomponentModule.LockFragmentSubcomponent.class
)
public abstract class LockFragmentSubcomponentModule {

  /**
   * Keyed by LockFragment.class; a different key would leave the fragment without an injector.
   */
  @Binds
  @IntoMap
  @ClassKey(LockFragment.class)
  public abstract AndroidInjector.Factory<?> bindLockFragment(
      LockFragmentSubcomponent.LockFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules and relies on the parent for every binding.
   */
  @Subcomponent
  public interface LockFragmentSubcomponent extends AndroidInjector<LockFragment> {

    @Subcomponent.Factory
    interface LockFragmentSubcomponentBuilder extends AndroidInjector.Factory<LockFragment> {

    }
  }

  private LockFragmentSubcomponentModule() {
  }
}
