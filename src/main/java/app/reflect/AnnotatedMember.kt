/*
 * Combines Marker and Annotated into one member type with annotations.
 */
package app.reflect

interface AnnotatedMember<T> : Marker, Annotated
