/*
 * Registers an injector subcomponent for FilesActivity and binds its factory into the
 * dagger.android map under the FilesActivity class.
 */
package app.di.bindings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;

@Module(subcomponents = FilesActivityModule.FilesActivitySubcomponent.class)
abstract public class FilesActivityModule {

    private FilesActivityModule() {
    }

    @Subcomponent
    public interface FilesActivitySubcomponent extends AndroidInjector<FilesActivity> {

        @Subcomponent.Factory
        interface FilesActivitySubcomponentBuilder extends AndroidInjector.Factory<FilesActivity> { }
    }

    /**
     * The key must equal the activity's exact runtime class; a subclass of FilesActivity gets no
     * injector from this entry.
     */
    @Binds
    @ClassKey(FilesActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?>
    bindFilesActivityInjector(
            FilesActivitySubcomponent.FilesActivitySubcomponentBuilder builder);

}
