/*
 * Hands out ViewModels through a map of providers keyed by ViewModel class. create looks up the
 * exact requested class first. If that fails, it falls back to a provider registered under a
 * subclass of that class.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerViewModelFactory @Inject constructor(
        private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // if the viewmodel has not been bound, see if there is a provider assignable from the viewmodel itself
            for ((key, value) in creators) {
                // The fallback takes the first matching entry in the map's iteration order. If no
                // key is the requested class or a subtype of it, an IllegalArgumentException is
                // thrown.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value;
                    break
                }
            }
            if (creator == null) {
                throw IllegalArgumentException("unknown model class " + modelClass)
            }

        }

        return creator.get() as T
    }

}
