package app.di.verifykey;

import a.t.n0;

import app.core.viewmodel.BaseMvvmFragmentMembersInjector;

import c.g_2;
import c.l.w.k_2;
import c.n.e_2;
import c.n.j_2;

import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment;

import dagger.android.DispatchingAndroidInjector;

import f.b.c_2;

/**
 * Injects a VerifyKeyFragment in three steps: the Android injector, the view model factory from
 * its base fragment, then its own bitmap helper.
 */
@e_2
public final class VerifyKeyFragmentMembersInjector implements g_2<VerifyKeyFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final c_2<n0.b_2> viewModelFactory;

  private final c_2<BitmapHelper> bitmapHelper;

  public VerifyKeyFragmentMembersInjector(
      c_2<DispatchingAndroidInjector<Object>> dispatchingInjector,
      c_2<n0.b_2> viewModelFactory, c_2<BitmapHelper> bitmapHelper) {
    this.dispatchingInjector = dispatchingInjector;
    this.viewModelFactory = viewModelFactory;
    this.bitmapHelper = bitmapHelper;
  }

  public static g_2<VerifyKeyFragment> create(
      c_2<DispatchingAndroidInjector<Object>> dispatchingInjector,
      c_2<n0.b_2> viewModelFactory, c_2<BitmapHelper> bitmapHelper) {
    return new VerifyKeyFragmentMembersInjector(dispatchingInjector, viewModelFactory, bitmapHelper);
  }

  @Override
  public void injectMembers(VerifyKeyFragment instance) {
    k_2.b(instance, dispatchingInjector.get());
    BaseMvvmFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectBitmapHelper(instance, bitmapHelper.get());
  }

  @j_2("com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment.bitmapHelper")
  public static void injectBitmapHelper(VerifyKeyFragment instance, BitmapHelper bitmapHelper) {
    instance.bitmapHelper = bitmapHelper;
  }
}
