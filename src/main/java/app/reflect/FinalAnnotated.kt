/*
 * Adds no members to Annotated; only the type itself differs.
 */
package app.reflect

interface FinalAnnotated : Annotated
