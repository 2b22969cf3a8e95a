/*
 * Fills the two injectable fields of a GalleryListFragment: the Android injector its
 * DaggerFragment base expects, and its own attachmentManager. Both providers are captured once at
 * construction. Every injectMembers call asks each provider for one value and writes it into the
 * fragment, supertype field first.
 */
package app.gallery.media;

import dagger.MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.application.managers.AttachmentManager;
import com.pelretra.ui.home_scope.chat_scope.files_scope.gallery_list.GalleryListFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryListFragmentMembersInjector implements MembersInjector<GalleryListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AttachmentManager> attachmentManagerProvider;

  public GalleryListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentManager> attachmentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.attachmentManagerProvider = attachmentManagerProvider;
  }

  public static MembersInjector<GalleryListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttachmentManager> attachmentManagerProvider) {
    return new GalleryListFragmentMembersInjector(androidInjectorProvider, attachmentManagerProvider);
  }

  @Override
  public void injectMembers(GalleryListFragment instance) {
    // The base-class field is set before the subclass field, following Dagger's rule of injecting
    // supertype members first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAttachmentManager(instance, attachmentManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.files_scope.gallery_list.GalleryListFragment.attachmentManager")
  public static void injectAttachmentManager(GalleryListFragment instance,
      AttachmentManager attachmentManager) {
    // The field is written directly from another package, so attachmentManager has to stay public
    // on GalleryListFragment. The value is stored exactly as given, with no null check.
    instance.attachmentManager = attachmentManager;
  }
}
