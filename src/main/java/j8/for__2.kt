/*
 * for__2 is h8.break__2 parameterized with case__2 and adds no members.
 */
package j8

internal class for__2 : h8.break__2<case__2>()
