/*
 * Tells whether requests are outstanding and which keys they are held under.
 */
package com.vungle.warren;

import java.util.Collection;

public interface PendingRequestSource {

    boolean hasPendingRequests();

    Collection<String> getPendingKeys();
}
