package app.di.bindings;

import androidx.work.WorkerFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import com.pelretra.application.services.work_manager.worker.ResendingMessagesWorker;
import com.pelretra.application.services.work_manager.worker.UpdateChatMuteStatusWorker;

import app.injection.services.AppWorkerFactory;

import org.jetbrains.annotations.NotNull;

/**
 *
 * Класс, определяющий методы, которые привязывают фабрики Worker'ов к AppWorkerFactory.
 * Это API Dagger, а не то, что используется напрямую.
 *
 * Использование: для каждого Worker'а добавьте здесь метод, который привязывает его фабрику
 * к {@link AppWorkerFactory.ChildWorkerBuilder} с ключом {@link WorkerKey}.
 */
@Module
public interface WorkerFactoryModule {

    /**
     * Makes AppWorkerFactory the WorkerFactory the graph hands out, so workers are built through
     * the ChildWorkerBuilder map below.
     */
    @Binds
    @NotNull
    WorkerFactory bindChildWorkerFactory(@NotNull AppWorkerFactory factory);

    /**
     * One map entry per worker class; a worker with no entry here gets no builder from this map,
     * and binding the same key twice fails the build.
     */
    @Binds
    @IntoMap
    @WorkerKey(UpdateChatMuteStatusWorker.class)
    @NotNull
    AppWorkerFactory.ChildWorkerBuilder bindUpdateChatMuteStatusWorkerFactory(
            @NotNull UpdateChatMuteStatusWorker.ChatMuteWorkerFactory factory);

    /**
     * Maps ResendingMessagesWorker to its own factory, under the same keying rule as the entry
     * above.
     */
    @Binds
    @IntoMap
    @WorkerKey(ResendingMessagesWorker.class)
    @NotNull
    AppWorkerFactory.ChildWorkerBuilder bindResendingMessagesWorkerFactory(
            @NotNull ResendingMessagesWorker.ResendingMessagesWorkerFactory factory);

}
