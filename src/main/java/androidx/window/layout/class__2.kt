package androidx.window.layout

import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.layout.WindowLayoutComponent
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

object class__2 {
    // Loaded only when every reflective check passes
    @JvmField
    val if__4: Lazy<WindowLayoutComponent?> = lazy {
        val classLoader = class__2::class.java.classLoader
        if (classLoader != null &&
            new__4(catch__2(classLoader)) &&
            new__4(this__2(classLoader)) &&
            new__4(break__2(classLoader)) &&
            new__4(goto__2(classLoader))
        ) {
            try {
                return@lazy WindowExtensionsProvider.getWindowExtensions().windowLayoutComponent
            } catch (e: UnsupportedOperationException) {
            }
        }
        null
    }

    // A missing class or method counts as a failed check
    fun new__4(check: () -> Boolean): Boolean {
        return try {
            check()
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        }
    }

    @JvmStatic
    fun if__4(method: Method): Boolean {
        return Modifier.isPublic(method.modifiers)
    }

    @JvmStatic
    fun do__5(method: Method, clazz: KClass<*>): Boolean {
        return method.returnType == clazz.java
    }

    fun for__4(): WindowLayoutComponent? = if__4.value
}
