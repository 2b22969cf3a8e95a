package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.your_files.YourFilesFragment;

/**
 * Declares the YourFilesFragment subcomponent; the category fragment is handled by a separate
 * module.
 */
@c.h_2(subcomponents = YourFilesFragmentModule.YourFilesFragmentSubcomponent.class)
abstract public class YourFilesFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private YourFilesFragmentModule() {
    }

    @c.k_2
    public interface YourFilesFragmentSubcomponent extends c.l.d_2<YourFilesFragment> {

        @c.k_2.b_2
        interface YourFilesFragmentSubcomponentBuilder extends c.l.d_2.b_2<YourFilesFragment> { }
    }

    /**
     * The key must stay YourFilesFragment.class to match the builder's type.
     */
    @c.a_2
    @c.p.a_2(YourFilesFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindYourFilesFragmentInjector(
            YourFilesFragmentSubcomponent.YourFilesFragmentSubcomponentBuilder builder);

}
