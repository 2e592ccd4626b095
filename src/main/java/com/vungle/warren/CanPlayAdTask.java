/*
 * Decides whether an ad for a placement can be played and returns a pair of the verdict and the
 * loaded placement. Checks run in a fixed order: SDK initialized, non-empty id, stored placement,
 * banner size, then a background banner check. Each failure reports a code to the request listener
 * before returning false. The placement in the pair is null for failures before it is loaded and
 * present for the later ones.
 */
package com.vungle.warren;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.future.QuietFuture;
import com.vungle.warren.model.admarkup.AdMarkup;
import com.vungle.warren.persistence.EventRepository;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class CanPlayAdTask implements Callable<Pair<Boolean, model.Placement>> {

    public final String placementId;
    public final AdConfig.AdSize adSize;
    public final String adMarkup;
    public final AdRequestListener requestListener;
    public final ServiceLocator serviceLocator;

    public CanPlayAdTask(String placementId,
                         AdRequestListener requestListener,
                         ServiceLocator serviceLocator,
                         AdConfig.AdSize adSize,
                         String adMarkup) {
        this.placementId = placementId;
        this.requestListener = requestListener;
        this.serviceLocator = serviceLocator;
        this.adSize = adSize;
        this.adMarkup = adMarkup;
    }

    @Override
    public final Pair<Boolean, model.Placement> call() throws Exception {
        // Initialization is checked before anything else; failure gives code 9 and a null
        // placement.
        if (!Vungle.isInitialized()) {
            ErrorReporter.report(placementId, requestListener, 9);
            return new Pair<>(false, null);
        }

        if (TextUtils.isEmpty(placementId)) {
            ErrorReporter.report(placementId, requestListener, 13);
            return new Pair<>(false, null);
        }

        EventRepository repository = serviceLocator.getService(EventRepository.class);
        // The repository result is read at once with get; a null placement is reported with the
        // same code 13 as an empty id.
        model.Placement placement = (model.Placement) repository
                .load(placementId, model.Placement.class)
                .get();
        if (placement == null) {
            ErrorReporter.report(placementId, requestListener, 13);
            return new Pair<>(false, null);
        }

        // Only banner ad sizes go on; other sizes fail with code 30 but still return the loaded
        // placement.
        if (!AdConfig.AdSize.isBannerAdSize(adSize)) {
            ErrorReporter.report(placementId, requestListener, 30);
            return new Pair<>(false, placement);
        }

        // Runs the banner check on a background executor and waits for it with a timeout
        boolean canPlay = false;
        Context context = Vungle.appContext();
        if (context != null && !TextUtils.isEmpty(placementId)) {
            AdMarkup markup = utility.ResultKt.parseAdMarkup(adMarkup);
            // Proceeds when no markup string was given, or when one was given and parsed. A string
            // that fails to parse leaves canPlay false, which becomes code 10.
            if (adMarkup == null || markup != null) {

                // This locator is fetched from the app context and hides the field of the same
                // name.
                ServiceLocator serviceLocator
                        = ServiceLocator.getInstance(context);
                utility.AppConfig config
                        = serviceLocator.getService(utility.AppConfig.class);
                utility.TimeoutProvider timeoutProvider
                        = serviceLocator.getService(utility.TimeoutProvider.class);

                QuietFuture<Boolean> future = new QuietFuture<>(
                        config.getBackgroundExecutor().submit(
                                new BannerCheckTask(
                                        context, markup, placementId, adSize)));

                // Only an exact Boolean TRUE counts as playable, so a null or false result from
                // the future is treated as not playable.
                canPlay = Boolean.TRUE.equals(
                        future.get(timeoutProvider.getTimeout(), TimeUnit.MILLISECONDS));
            }
        }

        // Every path that left canPlay false, including a null app context, ends here with code 10
        // and the placement.
        if (!canPlay) {
            ErrorReporter.report(placementId, requestListener, 10);
            return new Pair<>(false, placement);
        } else {
            return new Pair<>(true, placement);
        }
    }
}
