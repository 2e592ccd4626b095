/*
 * Marker interface that extends ViewSource and adds no members of its own.
 */
package app.lock.api

interface SecureViewSource : ViewSource
