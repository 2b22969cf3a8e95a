/*
 * Registers a members injector for MismatchVersionFragment with dagger.android. The subcomponent's
 * factory is bound into the class-keyed injector map, and injection requests for the fragment
 * dispatch through that map to this factory.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.MismatchVersionFragment;

@Module(
    subcomponents = MismatchVersionFragmentSubcomponentModule.MismatchVersionFragmentSubcomponent.class
)
public abstract class MismatchVersionFragmentSubcomponentModule {

  /**
   * The key and the factory's type argument must both be MismatchVersionFragment for the lookup to
   * succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(MismatchVersionFragment.class)
  public abstract AndroidInjector.Factory<?> bindMismatchVersionFragment(
      MismatchVersionFragmentSubcomponent.MismatchVersionFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules of its own, so it injects using only the bindings exposed by the parent
   * component.
   */
  @Subcomponent
  public interface MismatchVersionFragmentSubcomponent extends AndroidInjector<MismatchVersionFragment> {

    @Subcomponent.Factory
    interface MismatchVersionFragmentSubcomponentBuilder extends AndroidInjector.Factory<MismatchVersionFragment> {

    }
  }

  private MismatchVersionFragmentSubcomponentModule() {
  }
}
