package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.home_scope.chat_scope.your_files.category.YourFilesCategoryFragment;

/**
 * Declares the YourFilesCategoryFragment subcomponent; this class is separate from the
 * YourFilesFragment module even though the names share a prefix.
 */
@c.h_2(subcomponents = YourFilesCategoryFragmentModule.YourFilesCategoryFragmentSubcomponent.class)
abstract public class YourFilesCategoryFragmentModule {

    /**
     * The private constructor blocks instantiation.
     */
    private YourFilesCategoryFragmentModule() {
    }

    @c.k_2
    public interface YourFilesCategoryFragmentSubcomponent extends c.l.d_2<YourFilesCategoryFragment> {

        @c.k_2.b_2
        interface YourFilesCategoryFragmentSubcomponentBuilder extends c.l.d_2.b_2<YourFilesCategoryFragment> { }
    }

    /**
     * The key must stay YourFilesCategoryFragment.class, matching the builder's type argument, not
     * YourFilesFragment.
     */
    @c.a_2
    @c.p.a_2(YourFilesCategoryFragment.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindYourFilesCategoryFragmentInjector(
            YourFilesCategoryFragmentSubcomponent.YourFilesCategoryFragmentSubcomponentBuilder builder);

}
