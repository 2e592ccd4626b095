package androidx.room;

import android.os.RemoteException;

import app.util.case__2;

import java.util.Arrays;
import java.util.Objects;

public final class goto__2 implements Runnable {
    public final int new__4;
    public final MultiInstanceInvalidationClient try__4;

    public goto__2(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.new__4 = i;
        this.try__4 = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        // 0 registers the client with the service and adds its observer; any other value removes the observer
        switch (this.new__4) {
            case 0:
                MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.try__4;
                case__2.public__3(multiInstanceInvalidationClient, "");
                try {
                    IMultiInstanceInvalidationService iMultiInstanceInvalidationService = multiInstanceInvalidationClient.else__3;
                    if (iMultiInstanceInvalidationService != null) {
                        multiInstanceInvalidationClient.try__4 = iMultiInstanceInvalidationService.registerCallback(multiInstanceInvalidationClient.goto__3, multiInstanceInvalidationClient.do__4);
                        else__2 invalidationTracker = multiInstanceInvalidationClient.if__3;
                        else__2.for__2 observer = multiInstanceInvalidationClient.case__3;
                        if (observer == null) {
                            case__2.instanceof__3("observer");
                            throw null;
                        }
                        invalidationTracker.do__4(observer);
                    }
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            default:
                MultiInstanceInvalidationClient multiInstanceInvalidationClient2 = this.try__4;
                case__2.public__3(multiInstanceInvalidationClient2, "");
                else__2 invalidationTracker2 = multiInstanceInvalidationClient2.if__3;
                else__2.for__2 observer2 = multiInstanceInvalidationClient2.case__3;
                if (observer2 == null) {
                    case__2.instanceof__3("observer");
                    throw null;
                }
                Objects.requireNonNull(invalidationTracker2);
                boolean z = false;
                else__2.new__2 remove;
                synchronized (invalidationTracker2.break__3) {
                    remove = invalidationTracker2.break__3.try__4(observer2);
                }
                if (remove != null) {
                    else__2.if_ tableCounts = invalidationTracker2.this__3;
                    int[] copyOf = Arrays.copyOf(remove.if__3, remove.if__3.length);
                    Objects.requireNonNull(tableCounts);
                    case__2.public__3(copyOf, "tableIds");
                    synchronized (tableCounts) {
                        for (int i : copyOf) {
                            long[] jArr = tableCounts.do__4;
                            long j = jArr[i];
                            jArr[i] = j - 1;
                            if (j == 1) {
                                tableCounts.new__4 = true;
                                z = true;
                            }
                        }
                    }
                    if (z) {
                        invalidationTracker2.try__4();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
