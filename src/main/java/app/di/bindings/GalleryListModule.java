/*
 * Binds dagger-android member injection for GalleryListFragment. The subcomponent declared in
 * @Module becomes a child of the installing graph, and its factory is entered into the injector
 * map under the fragment class key.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.files_scope.gallery_list.GalleryListFragment;

@Module(
        subcomponents = GalleryListModule.GalleryListSubcomponent.class
)
public abstract class GalleryListModule {
    private GalleryListModule() {}

    @Binds
    @IntoMap
    @ClassKey(GalleryListFragment.class)
    public abstract AndroidInjector.Factory<?> bindGalleryListFragmentInjectorFactory(
            GalleryListSubcomponent.GalleryListSubcomponentBuilder builder);

    @Subcomponent
    public interface GalleryListSubcomponent extends AndroidInjector<GalleryListFragment> {
        /**
         * Each create call receives the fragment instance and returns an injector scoped to it
         * alone.
         */
        @Subcomponent.Factory
        public interface GalleryListSubcomponentBuilder extends AndroidInjector.Factory<GalleryListFragment> { }
    }
}
