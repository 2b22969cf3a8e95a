package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.files_scope.FilesActivity;

/**
 * Declares the FilesActivity subcomponent and exposes its builder, keyed by FilesActivity.class.
 */
@c.h_2(subcomponents = FilesActivityModule.FilesActivitySubcomponent.class)
abstract public class FilesActivityModule {

    /**
     * The private constructor blocks instantiation.
     */
    private FilesActivityModule() {
    }

    @c.k_2
    public interface FilesActivitySubcomponent extends c.l.d_2<FilesActivity> {

        @c.k_2.b_2
        interface FilesActivitySubcomponentBuilder extends c.l.d_2.b_2<FilesActivity> { }
    }

    /**
     * The builder parameter type must match the FilesActivity key.
     */
    @c.a_2
    @c.p.a_2(FilesActivity.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindFilesActivityInjector(
            FilesActivitySubcomponent.FilesActivitySubcomponentBuilder builder);

}
