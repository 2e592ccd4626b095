package data.wrapper;

import data.registry.ProviderEntry;

import app.util.Intrinsics;

import http.Call2;
import http.Request;

/**
 * Call factory that forwards every new call to the factory held by a
 * {@link ProviderEntry}, which supplies that factory when first asked for it.
 */
public final class ValueResolver implements Call2.CallFactory {

    public final ProviderEntry source;

    public ValueResolver(ProviderEntry source) {
        this.source = source;
    }

    /**
     * Creates the call through the factory held by {@link #source}.
     */
    @Override
    public final Call2 newCall(Request request) {
        ProviderEntry provider = this.source;
        Intrinsics.verify((Object) provider, (String) "");
        return ((Call2.CallFactory) provider.getValue()).newCall(request);
    }
}
