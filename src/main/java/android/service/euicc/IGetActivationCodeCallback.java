/*
 * The carrier app's AIDL interface, in the form the AIDL tool generates (no AIDL compiler runs
 * in this build): the eSIM system service's callback for an activation code.
 */
package android.service.euicc;

/**
 * Declares the callback through which a provisioning service reports an activation code, or
 * reports that it has none. Stub is the receiving side: it checks the interface token, reads the
 * code string and calls onSuccess or onFailure. Proxy sends the same two calls one-way, so the
 * reporting side does not wait for them to be handled. asInterface returns the object itself for
 * an in-process binder and a Proxy otherwise; a null binder gives null.
 */
public interface IGetActivationCodeCallback extends android.os.IInterface {
    void onSuccess(String activationCode) throws android.os.RemoteException;

    void onFailure() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IGetActivationCodeCallback {
        private static final String DESCRIPTOR = "android.service.euicc.IGetActivationCodeCallback";
        static final int TRANSACTION_onSuccess = android.os.IBinder.FIRST_CALL_TRANSACTION;
        /**
         * onFailure carries no data, only its transaction code, which follows onSuccess.
         */
        static final int TRANSACTION_onFailure = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IGetActivationCodeCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGetActivationCodeCallback) {
                return (IGetActivationCodeCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor, so a remote side can check
                // which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // If the sender wrote a null string, readString gives null, and onSuccess
                    // receives null.
                    onSuccess(data.readString());
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IGetActivationCodeCallback {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String activationCode) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(activationCode);
                    // One-way with no reply parcel: the call returns once the transaction is sent.
                    remote.transact(TRANSACTION_onSuccess, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onFailure() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token goes into the parcel, since failure has no arguments.
                    remote.transact(TRANSACTION_onFailure, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
