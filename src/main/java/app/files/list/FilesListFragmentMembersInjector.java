package app.files.list;

import c.g_2;
import c.l.w.k_2;
import c.n.e_2;
import c.n.j_2;

import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment;

import dagger.android.DispatchingAndroidInjector;

import f.b.c_2;

/**
 * Supplies a FilesListFragment with its dispatching injector and attachment manager, reading both
 * providers once per injectMembers call.
 */
@e_2
public final class FilesListFragmentMembersInjector implements g_2<FilesListFragment> {
  private final c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final c_2<AttachmentManager> attachmentManagerProvider;

  public FilesListFragmentMembersInjector(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<AttachmentManager> attachmentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.attachmentManagerProvider = attachmentManagerProvider;
  }

  public static g_2<FilesListFragment> create(c_2<DispatchingAndroidInjector<Object>> androidInjectorProvider, c_2<AttachmentManager> attachmentManagerProvider) {
    return new FilesListFragmentMembersInjector(androidInjectorProvider, attachmentManagerProvider);
  }

  @Override
  public void injectMembers(FilesListFragment instance) {
    // The android injector is injected first, then the attachment manager; a fragment injected
    // twice gets both fields replaced with fresh provider values.
    k_2.b(instance, androidInjectorProvider.get());
    injectAttachmentManager(instance, attachmentManagerProvider.get());
  }

  @j_2("com.pelretra.ui.home_scope.chat_scope.files_scope.files_list.FilesListFragment.attachmentManager")
  public static void injectAttachmentManager(FilesListFragment instance, AttachmentManager attachmentManager) {
    instance.attachmentManager = attachmentManager;
  }
}
