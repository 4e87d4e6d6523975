/*
 * Client-side Binder contract for the remote device-ID service, with a proxy that makes the call
 * by hand over parcels.
 */
package app.deviceid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface DeviceIdInterface extends IInterface{
    String getDeviceId();

    class DeviceIdProxy implements DeviceIdInterface {
        private final IBinder remote;

        public DeviceIdProxy(IBinder iBinder) {
            remote = iBinder;
        }

        @Override
        public String getDeviceId() {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            String _result;
            try{
                // The token must match the remote descriptor; transaction code 1 then asks for the
                // ID.
                _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                remote.transact(1, _data, _reply, 0);
                // Rethrows an exception reported by the service. Both that and a failed transact
                // fall through to a null result.
                _reply.readException();
                _result = _reply.readString();
            }catch (Exception e) {
                e.printStackTrace();
                _result = null;
            }finally{
                _reply.recycle();
                _data.recycle();
            }
            return _result;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
