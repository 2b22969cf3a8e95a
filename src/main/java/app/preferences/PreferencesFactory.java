/*
 * Hands out SessionManager instances through one shared factory. create always returns the
 * Holder's single instance, and get builds a new SessionManager on each call because it needs no
 * dependencies.
 */
package app.preferences;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

@DaggerGenerated
public final class PreferencesFactory implements Factory<SessionManager> {
    public static PreferencesFactory create() {
        return Holder.getInstance();
    }

    public static SessionManager newInstance() {
        return new SessionManager();
    }

    @Override
    public SessionManager get() {
        return newInstance();
    }

    public static final class Holder {
        /**
         * Initialised when Holder is first loaded, so the shared factory is created once and only
         * on first use.
         */
        private static final PreferencesFactory instance = new PreferencesFactory();

        private Holder() {
        }

        public static PreferencesFactory getInstance() {
            return instance;
        }
    }
}
