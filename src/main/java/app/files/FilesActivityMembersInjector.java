/*
 * Fills the injectable fields of FilesActivity from two providers: the dispatching Android
 * injector and a FilesNavigator. injectMembers asks each provider for a value on every call and
 * writes them in a fixed order. The Android injector goes in first through the
 * DaggerAppCompatActivity helper, then the navigator field is set directly.
 */
package app.files;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FilesActivityMembersInjector implements MembersInjector<FilesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FilesNavigator> filesNavigatorProvider;

  /**
   * Providers are only stored here; get() runs at injection time, so whether each activity gets a
   * shared or fresh navigator depends on the provider's binding.
   */
  public FilesActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FilesNavigator> filesNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.filesNavigatorProvider = filesNavigatorProvider;
  }

  public static MembersInjector<FilesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FilesNavigator> filesNavigatorProvider) {
    return new FilesActivityMembersInjector(androidInjectorProvider, filesNavigatorProvider);
  }

  @Override
  public void injectMembers(FilesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFilesNavigator(instance, filesNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity.filesNavigator")
  public static void injectFilesNavigator(FilesActivity instance, FilesNavigator filesNavigator) {
    instance.filesNavigator = filesNavigator;
  }
}
