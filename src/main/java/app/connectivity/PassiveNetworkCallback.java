/*
 * Final implementation of NetworkListener that adds no members of its own.
 */
package app.connectivity;

public final class PassiveNetworkCallback
    implements NetworkListener {
}
