/*
 * Fills a VerifyKeyFragment's injected members. The Android injector and the view model factory go
 * through the shared DaggerFragment and BaseMvvmFragment setters, then the fragment's own
 * BitmapHelper is written directly.
 */
package app.di.verifykey;

import androidx.lifecycle.ViewModelProvider;

import app.core.viewmodel.BaseMvvmFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.application.utils.BitmapHelper;
import com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyKeyFragmentMembersInjector implements MembersInjector<VerifyKeyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<BitmapHelper> bitmapHelper;

  public VerifyKeyFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BitmapHelper> bitmapHelper) {
    this.dispatchingInjector = dispatchingInjector;
    this.viewModelFactory = viewModelFactory;
    this.bitmapHelper = bitmapHelper;
  }

  public static MembersInjector<VerifyKeyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BitmapHelper> bitmapHelper) {
    return new VerifyKeyFragmentMembersInjector(dispatchingInjector, viewModelFactory, bitmapHelper);
  }

  @Override
  public void injectMembers(VerifyKeyFragment instance) {
    // Base-class members are set first, then the fragment's own field. The three values come from
    // separate providers, and none is read to produce another here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
    BaseMvvmFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectBitmapHelper(instance, bitmapHelper.get());
  }

  /**
   * Records the fully qualified fragment field that this static method writes.
   */
  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.chat.verify_key.VerifyKeyFragment.bitmapHelper")
  public static void injectBitmapHelper(VerifyKeyFragment instance, BitmapHelper bitmapHelper) {
    // This is a plain field write from another package, so VerifyKeyFragment.bitmapHelper has to
    // stay public. Narrowing its access would stop this line from compiling.
    instance.bitmapHelper = bitmapHelper;
  }
}
