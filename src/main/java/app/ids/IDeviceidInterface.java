/*
 * Binder client type for a second remote device-id service. asInterface returns the same-process
 * object when the binder has one under its descriptor. Otherwise it wraps the binder in a proxy
 * that only exposes it through asBinder.
 */
package app.ids;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceidInterface extends IInterface {

    public static abstract class IDeviceidInterfaceStub extends Binder implements IDeviceidInterface {

        public static IDeviceidInterface asInterface(IBinder binder) {
            // A null binder gives null instead of a proxy around nothing.
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof IDeviceidInterface) {
                return (IDeviceidInterface) iInterface;
            }
            // Every non-null binder without a matching local object ends up here.
            return new IDeviceidInterfaceProxy(binder);
        }

        public static class IDeviceidInterfaceProxy implements IDeviceidInterface {
            public IBinder mRemote;

            public IDeviceidInterfaceProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
