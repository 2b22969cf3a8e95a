package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.settings.MismatchVersionFragment;

@c.h_2(
    subcomponents = MismatchVersionFragmentSubcomponentModule.MismatchVersionFragmentSubcomponent.class
)
public abstract class MismatchVersionFragmentSubcomponentModule {

  /**
   * The key class and the subcomponent type are both MismatchVersionFragment; keep them identical
   * so the builder maps to the right class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(MismatchVersionFragment.class)
  public abstract c.l.d_2.b_2<?> bindMismatchVersionFragment(
      MismatchVersionFragmentSubcomponent.MismatchVersionFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface MismatchVersionFragmentSubcomponent extends c.l.d_2<MismatchVersionFragment> {

    @c.k_2.b_2
    interface MismatchVersionFragmentSubcomponentBuilder extends c.l.d_2.b_2<MismatchVersionFragment> {

    }
  }

  private MismatchVersionFragmentSubcomponentModule() {
  }
}
