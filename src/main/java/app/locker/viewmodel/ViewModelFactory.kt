/*
 * Builds a view model by matching the requested class exactly against registered initializers and
 * calling them with the given extras.
 */
package app.locker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class ViewModelFactory (
    public vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer is invoked; the last match wins
        var viewModel: T? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }

        // If no initializer matches, this throws IllegalArgumentException naming the class.
        require(viewModel != null) {
            "No initializer set for given class ${modelClass.name}"
        }

        return viewModel
    }
}
