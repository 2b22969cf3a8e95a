package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment;

@c.h_2(
    subcomponents = VerifyKeyFragmentSubcomponentModule.VerifyKeyFragmentSubcomponent.class
)
public abstract class VerifyKeyFragmentSubcomponentModule {

  /**
   * VerifyKeyFragment is used as both the key class and the subcomponent's type; keep them equal
   * so the builder maps to the right class.
   */
  @c.a_2
  @d_2
  @c.p.a_2(VerifyKeyFragment.class)
  public abstract c.l.d_2.b_2<?> bindVerifyKeyFragment(
      VerifyKeyFragmentSubcomponent.VerifyKeyFragmentSubcomponentBuilder builder);

  @c.k_2
  public interface VerifyKeyFragmentSubcomponent extends c.l.d_2<VerifyKeyFragment> {

    @c.k_2.b_2
    interface VerifyKeyFragmentSubcomponentBuilder extends c.l.d_2.b_2<VerifyKeyFragment> {

    }
  }

  private VerifyKeyFragmentSubcomponentModule() {
  }
}
