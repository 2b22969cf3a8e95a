/*
 * Matches the worker class name that WorkManager asks for against the Class keys of an injected
 * map, comparing fully qualified names. It then asks that key's Provider for a builder and the
 * builder for the worker. A builder is fetched only when one of its workers is needed. An unknown
 * name gives null.
 */
package app.injection.services

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The WorkerFactory that WorkManager builds the app's workers with: each worker class comes from the
 * builder that WorkerFactoryModule binds under its key.
 */
@Singleton
class AppWorkerFactory @Inject constructor(
    private val builders: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerBuilder>>
) : WorkerFactory() {

    /** A worker with no builder here is left to WorkManager's own factory. */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        builders.entries.firstOrNull { it.key.name == workerClassName }?.value?.get()?.create(appContext, workerParameters)

    /** Builds one worker class with its collaborators from the graph. */
    interface ChildWorkerBuilder {
        // Gets the context and parameters that WorkManager passed to createWorker, and must return
        // a new worker on each call.
        fun create(appContext: Context, params: WorkerParameters): ListenableWorker
    }
}
