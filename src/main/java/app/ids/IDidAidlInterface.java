/*
 * Binder client type for a third remote device-id service, with the same lookup as the other ids
 * interfaces. asInterface prefers a same-process object registered under its descriptor. Otherwise
 * it wraps the binder in a proxy whose only member returns that binder.
 */
package app.ids;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDidAidlInterface extends IInterface {

    public static abstract class IDidAidlInterfaceStub extends Binder implements IDidAidlInterface{

        public static IDidAidlInterface asInterface(IBinder binder){
            // A null binder gives null instead of a proxy around nothing.
            if(binder == null){
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if(iInterface != null && iInterface instanceof IDidAidlInterface){
                return  (IDidAidlInterface)iInterface;
            }
            // Every non-null binder without a matching local object ends up here.
            return new IDidAidlInterfaceProxy(binder);
        }

         public static class IDidAidlInterfaceProxy implements IDidAidlInterface{
             public IBinder mRemote;

            public IDidAidlInterfaceProxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
