/*
 * Declares a binder interface with no methods of its own: Stub is the local-side Binder, Proxy
 * wraps a remote IBinder, and Default returns no binder. asInterface chooses between the local
 * object and a new Proxy, while the process-wide default implementation is held in a static field
 * on Proxy that setDefaultImpl fills at most once.
 */
package app.locker.applock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import util.StringDecoder;

public interface ProcessConnection extends IInterface {

    abstract class Stub extends Binder implements ProcessConnection {

        private static final String DESCRIPTOR = StringDecoder.textOf(new byte[]{}, new byte[]{});

        public Stub() {
            this.attachInterface(this, StringDecoder.textOf(new byte[]{}, new byte[]{}));
        }

        /**
         * A same-process binder whose local interface matches DESCRIPTOR and implements this
         * interface is returned as is; any other non-null binder is wrapped in a new Proxy, so
         * only a null binder yields null.
         */
        public static ProcessConnection asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ProcessConnection) {
                return (ProcessConnection) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Only INTERFACE_TRANSACTION is answered here, by writing the descriptor into reply and
         * returning true; every other transaction code goes to Binder's own handling.
         */
        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            if (i != INTERFACE_TRANSACTION) {
                return super.onTransact(i, data, reply, flags);
            }
            reply.writeString(descriptor);
            return true;
        }

        public static class Proxy implements ProcessConnection {
            public static ProcessConnection sDefaultImpl;
            /**
             * The remote binder this proxy wraps, returned unchanged by asBinder.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return StringDecoder.textOf(new byte[]{}, new byte[]{});
            }
        }

        /**
         * After one successful set, any later call throws IllegalStateException; a null argument
         * leaves the slot empty and returns false, so setDefaultImpl(null) followed by
         * setDefaultImpl(x) returns false, then true.
         */
        public static boolean setDefaultImpl(ProcessConnection processConnection) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException(StringDecoder.textOf(new byte[]{}, new byte[]{}));
            } else if (processConnection == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = processConnection;
                return true;
            }
        }

        public static ProcessConnection getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    class Default implements ProcessConnection {
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
