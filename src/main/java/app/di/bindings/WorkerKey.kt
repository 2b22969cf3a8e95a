package app.di.bindings

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/** The key of a worker's builder in the map that [app.injection.services.AppWorkerFactory] builds workers from. */
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
