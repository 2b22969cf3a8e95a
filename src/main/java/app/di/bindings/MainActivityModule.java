package app.di.bindings;

import c.p.d_2;

import com.pelretra.ui.main.MainActivity;

/**
 * Declares the MainActivity subcomponent and binds its builder keyed by MainActivity.class.
 */
@c.h_2(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
abstract public class MainActivityModule {

    /**
     * The private constructor blocks instantiation.
     */
    private MainActivityModule() {
    }

    @c.k_2
    public interface MainActivitySubcomponent extends c.l.d_2<MainActivity> {

        @c.k_2.b_2
        interface MainActivitySubcomponentBuilder extends c.l.d_2.b_2<MainActivity> { }
    }

    /**
     * The key and the builder's type must match.
     */
    @c.a_2
    @c.p.a_2(MainActivity.class)
    @d_2
    public abstract c.l.d_2.b_2<?>
    bindMainActivityInjector(
            MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

}
