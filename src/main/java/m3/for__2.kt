/*
 * Marker interface adding no members to k3.if_; the target type for if_.do__4.
 */
package m3

interface for__2 : k3.if_
