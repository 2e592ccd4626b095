/*
 * Pairs a view-model class with the lambda that builds it, for ViewModelFactory to match by exact
 * class.
 */
package app.locker.viewmodel

import androidx.lifecycle.ViewModel

public class ViewModelInitializer<T : ViewModel>(
    public val clazz: Class<T>,
    public val initializer: (extras: CreationExtras) -> T
)
