/*
 * Empty interface with no members; AnnotatedMember takes it as a supertype.
 */
package app.reflect

interface Marker
