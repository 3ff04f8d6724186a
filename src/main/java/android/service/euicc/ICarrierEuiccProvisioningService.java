/*
 * The carrier app's AIDL interface, in the form the AIDL tool generates (no AIDL compiler runs
 * in this build): the eSIM system service binds to the carrier's provisioning service and asks
 * it for the activation code of the profile to download.
 */
package android.service.euicc;

/**
 * Declares the binder contract through which a caller asks a carrier's provisioning service for an
 * activation code, optionally for a given EID. The answer comes back later through an
 * IGetActivationCodeCallback, not as a return value. Stub is the service side: onTransact checks
 * the interface token, reads the arguments in the order the Proxy wrote them and calls the
 * abstract methods. Proxy is the caller side: it packs the token and the arguments into a parcel
 * and sends it one-way. asInterface returns the object itself for an in-process binder, otherwise
 * it wraps the binder in a Proxy.
 */
public interface ICarrierEuiccProvisioningService extends android.os.IInterface {
    void getActivationCode(IGetActivationCodeCallback callback) throws android.os.RemoteException;

    void getActivationCodeForEid(String eid, IGetActivationCodeCallback callback) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements ICarrierEuiccProvisioningService {
        /**
         * Both sides must use this same token, because enforceInterface rejects a parcel whose
         * token differs.
         */
        private static final String DESCRIPTOR = "android.service.euicc.ICarrierEuiccProvisioningService";
        /**
         * The transaction codes must stay the same in Stub and Proxy, because the receiver
         * dispatches on the number alone.
         */
        static final int TRANSACTION_getActivationCode = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getActivationCodeForEid = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object so that queryLocalInterface on it returns the object, which
            // lets asInterface skip the proxy inside the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICarrierEuiccProvisioningService asInterface(android.os.IBinder obj) {
            // A null binder gives null, not a proxy around nothing.
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the call goes straight to the object, with no parcel.
            if (local instanceof ICarrierEuiccProvisioningService) {
                return (ICarrierEuiccProvisioningService) local;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getActivationCode:
                    data.enforceInterface(DESCRIPTOR);
                    // Nothing is written to reply because the Proxy sends one-way. A null binder
                    // in the parcel reaches the method as a null callback.
                    getActivationCode(IGetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case TRANSACTION_getActivationCodeForEid:
                    data.enforceInterface(DESCRIPTOR);
                    // The EID must be read before the binder, the same order in which the Proxy
                    // writes them.
                    String eid = data.readString();
                    getActivationCodeForEid(eid, IGetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICarrierEuiccProvisioningService {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void getActivationCode(IGetActivationCodeCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback == null ? null : callback.asBinder());
                    // FLAG_ONEWAY with a null reply means transact returns without waiting for the
                    // service; the result arrives later through the callback.
                    remote.transact(TRANSACTION_getActivationCode, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    data.recycle();
                }
            }

            @Override
            public void getActivationCodeForEid(String eid, IGetActivationCodeCallback callback)
                    throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(eid);
                    data.writeStrongBinder(callback == null ? null : callback.asBinder());
                    remote.transact(TRANSACTION_getActivationCodeForEid, data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
