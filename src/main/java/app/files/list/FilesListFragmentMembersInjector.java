/*
 * Fills the injectable fields of FilesListFragment from two providers: the dispatching Android
 * injector and an AttachmentManager. injectMembers asks each provider for a value on every call.
 * It sets the Android injector first through the DaggerFragment helper, then assigns the
 * attachment manager field directly.
 */
package app.files.list;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class FilesListFragmentMembersInjector implements MembersInjector<FilesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AttachmentManager> attachmentManagerProvider;

  /**
   * Providers are held unresolved until injectMembers runs, so building this injector does not
   * create any AttachmentManager.
   */
  public FilesListFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AttachmentManager> attachmentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.attachmentManagerProvider = attachmentManagerProvider;
  }

  public static MembersInjector<FilesListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AttachmentManager> attachmentManagerProvider) {
    return new FilesListFragmentMembersInjector(androidInjectorProvider, attachmentManagerProvider);
  }

  @Override
  public void injectMembers(FilesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Assigned after the Android injector; the fragment's attachmentManager field stays unset
    // until this line has run.
    injectAttachmentManager(instance, attachmentManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment.attachmentManager")
  public static void injectAttachmentManager(FilesListFragment instance, AttachmentManager attachmentManager) {
    instance.attachmentManager = attachmentManager;
  }
}
