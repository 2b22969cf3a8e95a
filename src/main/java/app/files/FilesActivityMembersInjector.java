package app.files;

import c.g_2;
import c.l.w.d_2;
import c.n.e_2;
import c.n.j_2;

import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;

import dagger.android.DispatchingAndroidInjector;

import f.b.c_2;

/**
 * Supplies a FilesActivity with its dispatching injector and navigator; each get() on a provider
 * may yield a new or shared instance depending on its binding.
 */
@e_2
public final class FilesActivityMembersInjector implements g_2<FilesActivity> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final c_2<FilesNavigator> filesNavigatorProvider;

  public FilesActivityMembersInjector(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<FilesNavigator> filesNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.filesNavigatorProvider = filesNavigatorProvider;
  }

  public static g_2<FilesActivity> create(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<FilesNavigator> filesNavigatorProvider) {
    return new FilesActivityMembersInjector(androidInjectorProvider, filesNavigatorProvider);
  }

  @Override
  public void injectMembers(FilesActivity instance) {
    // The android injector goes in before the navigator, so the navigator field is set last.
    d_2.b(instance, androidInjectorProvider.get());
    injectFilesNavigator(instance, filesNavigatorProvider.get());
  }

  @j_2("com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity.filesNavigator")
  public static void injectFilesNavigator(FilesActivity instance, FilesNavigator filesNavigator) {
    instance.filesNavigator = filesNavigator;
  }
}
