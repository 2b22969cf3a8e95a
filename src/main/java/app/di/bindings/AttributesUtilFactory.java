/*
 * Supplies AttributesUtil to the graph by calling attributesUtil() on a held AppModule. A static
 * path serves inlined use, and an instance path sits behind the Factory interface.
 */
package app.di.bindings;

import com.pelretra.application.utils.AttributesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AttributesUtilFactory implements Factory<AttributesUtil> {
    private final AppModule component;

    public AttributesUtilFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public AttributesUtil get() {
        return provideAttributesUtil(component);
    }

    public static AttributesUtilFactory create(AppModule component) {
        return new AttributesUtilFactory(component);
    }

    public static AttributesUtil provideAttributesUtil(AppModule instance) {
        // Throws if the module method returns null, so the graph never receives a null
        // AttributesUtil.
        return Preconditions.checkNotNullFromProvides(instance.attributesUtil());
    }
}
