/*
 * A declaration container that can report the JVM Class it represents.
 */
package reflect

import meta.DeclarationContainer

interface ClassContainer : DeclarationContainer {
    fun jvmClass(): Class<*>
}
