/*
 * Supplies ProfileMapper instances for Dagger: each get builds a new mapper through newInstance,
 * while create always returns the one factory held by Holder.
 */
package app.profile.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DefaultFactory implements Factory<ProfileMapper> {
    @Override
    public ProfileMapper get() {
        return newInstance();
    }

    public static DefaultFactory create() {
        return Holder.getInstance();
    }

    public static ProfileMapper newInstance() {
        return new ProfileMapper();
    }

    public static final class Holder {
        /**
         * Built once, when Holder is first loaded.
         */
        private static final DefaultFactory instance = new DefaultFactory();

        private Holder() {
        }

        public static DefaultFactory getInstance() {
            return instance;
        }
    }
}
