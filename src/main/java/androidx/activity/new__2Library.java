// Library code that the decompiler merged into androidx.activity.new__2 (activity, constraintlayout, core, fragment,
// lifecycle, Room, WorkManager, Lottie, ExoPlayer, Firebase and OkHttp runnables); nothing in the app calls it, so it stays
// out of the build. DeferredAction.java keeps the app's runnables.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.throws__2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.native__2;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewSettingFragment;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.applock.service.NotificationService;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.window.LauncherWindow;
import app.locker.applock.ui.window.LockVerifyWindow;
import app.locker.applock.widget.FingerprintView;

import binding.SettingFragmentBinding;
import binding.VaultFragmentBinding;
import collection.ResultKt;
import com.airbnb.lottie.default__2;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import com.gyf.immersionbar.ImmersionBar;
import constraints.ConstraintsController;
import app.dao.NotificationItem;
import app.dao.NotificationStore;
import future.FutureState;
import future.SettableFuture;
import logging.LottieLog;
import app.storage.WorkSpec;
import storage.WorkSpecDao;
import app.applock.tasks.NotificationTask;
import trackers.TrackerRegistry;
import app.work.tracking.ConstraintTrackingTags;
import app.util.Intrinsics;
import work.Logger;
import workdb.migration.Processor;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

// Runs one of several deferred actions on its target, chosen by the kind given at construction.
public final class new__2 implements Runnable {
    public final int new__4;
    public final Object try__4;

    public new__2(Object target, int kind) {
        this.new__4 = kind;
        this.try__4 = target;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void run() {
        try {
            switch (this.new__4) {
                case 0:
                    ((ComponentActivity) this.try__4).invalidateMenu();
                    return;
                case 1:
                    else__2.do__4((else__2) this.try__4);
                    return;
                case 2:
                    ((OnBackPressedDispatcher) this.try__4).if__3();
                    return;
                case 3:
                    Carousel carousel = (Carousel) this.try__4;
                    carousel.public__3.setTransitionDuration(carousel.volatile__3);
                    if (carousel.strictfp__3 < carousel.native__3) {
                        carousel.public__3.native__3(carousel.default__3, carousel.volatile__3);
                    } else {
                        carousel.public__3.native__3(carousel.extends__3, carousel.volatile__3);
                    }
                    return;
                case 4:
                    Activity activity = (Activity) this.try__4;
                    int compatState = androidx.core.app.do_.for__4;
                    if (!activity.isFinishing()) {
                        Class<?> reflectedClass = androidx.core.app.case__2.do__4;
                        // Falls back to a plain recreate when the reflective relaunch is unavailable or fails.
                        boolean recreated = false;
                        if (Build.VERSION.SDK_INT >= 28) {
                            activity.recreate();
                            recreated = true;
                        } else if (!(androidx.core.app.case__2.do__4() && androidx.core.app.case__2.case__3 == null
                                || androidx.core.app.case__2.try__4 == null && androidx.core.app.case__2.new__4 == null)) {
                            try {
                                Object token = androidx.core.app.case__2.for__4.get(activity);
                                if (token != null) {
                                    Object activityThread = androidx.core.app.case__2.if__3.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.case__2.do_ callbacks = new androidx.core.app.case__2.do_(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.case__2.else__3;
                                        handler.post(new androidx.core.app.for__2(callbacks, token));
                                        try {
                                            if (androidx.core.app.case__2.do__4()) {
                                                Method method = androidx.core.app.case__2.case__3;
                                                Boolean bool = Boolean.FALSE;
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, bool, null, null, bool, bool});
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable th) {
                                            androidx.core.app.case__2.else__3.post(new androidx.core.app.new__2(application, callbacks));
                                            throw th;
                                        }
                                        handler.post(new androidx.core.app.new__2(application, callbacks));
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                        if (!recreated) {
                            activity.recreate();
                        }
                        return;
                    }
                    return;
                case 5:
                    ArrayList transitioningViews = (ArrayList) this.try__4;
                    Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                    throws__2.for__4(transitioningViews, 4);
                    return;
                case 6:
                    Fragment.catch__3((Fragment) this.try__4);
                    return;
                case 7:
                    native__2 lifecycleOwner = (native__2) this.try__4;
                    native__2.if_ ownerCompanion = native__2.class__3;
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "");
                    if (lifecycleOwner.try__4 == 0) {
                        lifecycleOwner.case__3 = true;
                        lifecycleOwner.this__3.case__3(Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.new__4 == 0 && lifecycleOwner.case__3) {
                        lifecycleOwner.this__3.case__3(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.else__3 = true;
                    }
                    return;
                case 8:
                    androidx.room.else__2 invalidation = (androidx.room.else__2) this.try__4;
                    synchronized (invalidation.class__3) {
                        invalidation.else__3 = false;
                        androidx.room.else__2.if_ tableState = invalidation.this__3;
                        synchronized (tableState) {
                            Arrays.fill(tableState.if__3, false);
                            tableState.new__4 = true;
                        }
                        Closeable closeable = invalidation.goto__3;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 9:
                    CoroutineWorker coroutineWorker = (CoroutineWorker) this.try__4;
                    Intrinsics.checkNotNullParameter(coroutineWorker, "");
                    if (coroutineWorker.if__3.state instanceof FutureState.Failed) {
                        coroutineWorker.do__4.set(null);
                        return;
                    }
                    return;
                case 10:
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.try__4;
                    Intrinsics.checkNotNullParameter(constraintTrackingWorker, "");
                    if (!(constraintTrackingWorker.else__3.state instanceof FutureState.Failed)) {
                        String className = constraintTrackingWorker.getInputData().for__4("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                        Intrinsics.checkNotNullExpressionValue(Logger.get(), "get()");
                        if (className == null || className.length() == 0) {
                            String emptyNameTag = ConstraintTrackingTags.TAG;
                            SettableFuture<ListenableWorker.Result> emptyNameFuture = constraintTrackingWorker.else__3;
                            Intrinsics.checkNotNullExpressionValue(emptyNameFuture, "future");
                            ConstraintTrackingTags.setFailed(emptyNameFuture);
                            return;
                        }
                        constraintTrackingWorker.goto__3 = constraintTrackingWorker.getWorkerFactory().do__4(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.new__4);
                        if (constraintTrackingWorker.goto__3 == null) {
                            String missingDelegateTag = ConstraintTrackingTags.TAG;
                            SettableFuture<ListenableWorker.Result> missingDelegateFuture = constraintTrackingWorker.else__3;
                            Intrinsics.checkNotNullExpressionValue(missingDelegateFuture, "future");
                            ConstraintTrackingTags.setFailed(missingDelegateFuture);
                            return;
                        }
                        Processor processor = Processor.getInstance(constraintTrackingWorker.getApplicationContext());
                        Intrinsics.checkNotNullExpressionValue(processor, "getInstance(applicationContext)");
                        WorkSpecDao workSpecDao = processor.workDatabase.workSpecDao();
                        String workId = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                        WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
                        if (workSpec == null) {
                            SettableFuture<ListenableWorker.Result> missingSpecFuture = constraintTrackingWorker.else__3;
                            Intrinsics.checkNotNullExpressionValue(missingSpecFuture, "future");
                            ConstraintTrackingTags.setFailed(missingSpecFuture);
                            return;
                        }
                        TrackerRegistry trackers = processor.trackers;
                        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                        ConstraintsController constraintsController = new ConstraintsController(trackers, constraintTrackingWorker);
                        constraintsController.replace(ResultKt.listOf(workSpec));
                        String workSpecId = constraintTrackingWorker.getId().toString();
                        Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
                        if (!constraintsController.isConstrained(workSpecId)) {
                            String startTag = ConstraintTrackingTags.TAG;
                            try {
                                ListenableWorker delegate = constraintTrackingWorker.goto__3;
                                Intrinsics.checkNotNull(delegate);
                                ListenableFuture<ListenableWorker.Result> startWork = delegate.startWork();
                                Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                startWork.addListener(new androidx.appcompat.app.public__2(constraintTrackingWorker, startWork, 13), constraintTrackingWorker.getBackgroundExecutor());
                                return;
                            } catch (Throwable startError) {
                                String failureTag = ConstraintTrackingTags.TAG;
                                Object lock = constraintTrackingWorker.try__4;
                                synchronized (lock) {
                                    if (constraintTrackingWorker.case__3) {
                                        SettableFuture<ListenableWorker.Result> retryFuture = constraintTrackingWorker.else__3;
                                        Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                                        ConstraintTrackingTags.setRetry(retryFuture);
                                    } else {
                                        SettableFuture<ListenableWorker.Result> failedFuture = constraintTrackingWorker.else__3;
                                        Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                                        ConstraintTrackingTags.setFailed(failedFuture);
                                    }
                                    return;
                                }
                            }
                        } else {
                            String unmetTag = ConstraintTrackingTags.TAG;
                            SettableFuture<ListenableWorker.Result> unmetFuture = constraintTrackingWorker.else__3;
                            Intrinsics.checkNotNullExpressionValue(unmetFuture, "future");
                            ConstraintTrackingTags.setRetry(unmetFuture);
                            return;
                        }
                    } else {
                        return;
                    }
                case 11:
                    RemoteCoroutineWorker remoteCoroutineWorker = (RemoteCoroutineWorker) this.try__4;
                    int remoteWorkerValue = RemoteCoroutineWorker.else__3;
                    Intrinsics.checkNotNullParameter(remoteCoroutineWorker, "");
                    if (remoteCoroutineWorker.case__3.state instanceof FutureState.Failed) {
                        remoteCoroutineWorker.try__4.set(null);
                        return;
                    }
                    return;
                case 19:
                    default__2 lottieTask = (default__2) this.try__4;
                    com.airbnb.lottie.throws__2 lottieResult = lottieTask.new__4;
                    if (lottieResult != null) {
                        Object value = lottieResult.do__4;
                        if (value != null) {
                            synchronized (lottieTask) {
                                ArrayList successListeners = new ArrayList(lottieTask.do__4);
                                Iterator successIterator = successListeners.iterator();
                                while (successIterator.hasNext()) {
                                    ((com.airbnb.lottie.return__2) successIterator.next()).do__4(value);
                                }
                            }
                            return;
                        }
                        Throwable error = lottieResult.if__3;
                        synchronized (lottieTask) {
                            ArrayList failureListeners = new ArrayList(lottieTask.if__3);
                            if (failureListeners.isEmpty()) {
                                LottieLog.warning("Lottie encountered an error but no failure listener was added:");
                                return;
                            }
                            Iterator failureIterator = failureListeners.iterator();
                            while (failureIterator.hasNext()) {
                                ((com.airbnb.lottie.return__2) failureIterator.next()).do__4(error);
                            }
                            return;
                        }
                    }
                    return;
                case 20:
                    DefaultAnalyticsCollector.case__3((DefaultAnalyticsCollector) this.try__4);
                    return;
                case 21:
                    FirebaseInstallations.if__3((FirebaseInstallations) this.try__4);
                    return;
                case 22:
                    RealConnectionPool.do__4((RealConnectionPool) this.try__4);
                    return;
                default:
                    RealWebSocket.do__4((RealWebSocket) this.try__4);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
