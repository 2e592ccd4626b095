/*
 * Receives an ad load result: the id on success, or the id plus an exception on failure.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface AdLoadCallback {
    void onAdLoad(String id);

    void onError(String id, VungleException exception);
}
