/*
 * Binder client for a remote device-id service. asInterface turns an IBinder into an
 * IDeviceIdService: it returns the same-process object when the binder holds one, and otherwise
 * wraps the binder in a proxy. The proxy's getDeviceId sends one synchronous transaction and reads
 * back a string.
 */
package app.ids;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IDeviceIdService extends IInterface {

    abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {

        public static IDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            // queryLocalInterface gives a non-null result only when the binder lives in this
            // process, so no IPC is needed then.
            return iInterface != null && iInterface instanceof IDeviceIdService ? (IDeviceIdService) iInterface : new DeviceIdServiceProxy(binder);
        }

        public static class DeviceIdServiceProxy implements IDeviceIdService {
            public IBinder mRemote;

            public DeviceIdServiceProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getDeviceId() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token must match the descriptor that the receiving side checks
                        // before it handles the call.
                        data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                        // Code 1 with flags 0 is a blocking two-way call, so this waits for the
                        // remote reply.
                        mRemote.transact(1, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply, before the
                        // result string is read.
                        reply.readException();

                        return reply.readString();
                    } finally {
                        // In finally, so both parcels go back to the pool whether the call
                        // succeeds or throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // 不声明受检异常，原样抛出远程调用的异常
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is erased at runtime, so the original Throwable, even a checked one,
                // leaves unchanged.
                throw (T) thrown;
            }
        }
    }
}
