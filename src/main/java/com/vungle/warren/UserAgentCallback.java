/*
 * Consumer that stores a received user-agent string on the API client; a null value is ignored, so
 * the earlier one is kept.
 */
package com.vungle.warren;

public final class UserAgentCallback implements Callbacks.Consumer {

    public final VungleApiClient apiClient;

    public UserAgentCallback(VungleApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void accept(Object o) {
        String ua = (String) o;

        if (ua == null) {
            return;
        }

        apiClient.userAgent = ua;
    }
}
