/*
 * Sets three members on a YourFilesCategoryFragment that already exists. Two belong to base
 * classes: the Android injector used by the DaggerFragment layer and the ViewModelProvider.Factory
 * used by the MVVM fragment layer. The third is the fragment's own downloadManager. injectMembers
 * fetches one value from each Provider, hands the first two to the static setters of those base
 * layers, then writes the third through this class's own setter.
 */
package app.files.scope;

import androidx.lifecycle.ViewModelProvider;

import app.core.viewmodel.BaseMvvmFragmentMembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import com.pelretra.application.managers.DownloadsManager;
import com.pelretra.ui.home_scope.chat_scope.your_files.category.YourFilesCategoryFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class YourFilesCategoryFragmentMembersInjector implements MembersInjector<YourFilesCategoryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjector;

    /**
     * Supplies the factory that the fragment's base class uses to obtain its view models.
     */
    private final Provider<ViewModelProvider.Factory> childFactory;

    private final Provider<DownloadsManager> downloadsManager;

    public YourFilesCategoryFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
            Provider<ViewModelProvider.Factory> childFactory,
            Provider<DownloadsManager> downloadsManager) {
        this.dispatchingInjector = dispatchingInjector;
        this.childFactory = childFactory;
        this.downloadsManager = downloadsManager;
    }

    public static MembersInjector<YourFilesCategoryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingInjector,
            Provider<ViewModelProvider.Factory> childFactory,
            Provider<DownloadsManager> downloadsManager) {
        return new YourFilesCategoryFragmentMembersInjector(dispatchingInjector, childFactory, downloadsManager);
    }

    @Override
    public void injectMembers(YourFilesCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector.get());
        BaseMvvmFragmentMembersInjector.injectViewModelFactory(instance, childFactory.get());
        // The fragment's own field goes through the static helper below, so any code holding a
        // fragment and a DownloadsManager can make the same assignment without building an
        // injector.
        injectDownloadManager(instance, downloadsManager.get());
    }

    /**
     * The annotation names the fully qualified field that this method writes. The method assigns
     * the fragment's downloadManager field directly with no null check, so a null value leaves the
     * field null.
     */
    @InjectedFieldSignature("com.pelretra.ui.home_scope.chat_scope.your_files.category.YourFilesCategoryFragment.downloadManager")
    public static void injectDownloadManager(YourFilesCategoryFragment instance,
            DownloadsManager downloadManager) {
        instance.downloadManager = downloadManager;
    }
}
