package app.di.chat.providers;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Базовый класс sealed-иерархии; наследники объявлены в этом же пакете.
 */
public abstract class ChatEvent {
    /**
     * A private constructor keeps subclasses outside this class from calling it directly.
     */
    private ChatEvent() {}

    /**
     * The marker argument is only there to reach the private constructor. Its value is never read.
     */
    public ChatEvent(DefaultConstructorMarker marker) {
        this();
    }
}
