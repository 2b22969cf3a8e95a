/*
 * Puts ReportBugFragment's subcomponent factory into the dagger.android injector map, keyed by the
 * fragment class. That lookup is how the fragment's fields get injected.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.settings.report_bug.ReportBugFragment;

@Module(subcomponents = ReportBugFragmentModule.ReportBugFragmentSubcomponent.class)
public abstract class ReportBugFragmentModule {

  // Registers the subcomponent's injector factory under the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ReportBugFragment.class)
  public abstract AndroidInjector.Factory<?> bindReportBugFragmentInjectorFactory(ReportBugFragmentSubcomponent.ReportBugFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface ReportBugFragmentSubcomponent extends AndroidInjector<ReportBugFragment> {
    /**
     * Dagger implements this factory. create(fragment) gives the subcomponent that performs the
     * injection for that instance.
     */
    @Subcomponent.Factory
    interface ReportBugFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReportBugFragment> { }
  }

  private ReportBugFragmentModule() { }
}
