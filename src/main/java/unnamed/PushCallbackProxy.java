/*
 * Client-side Binder proxy for a push callback. Each call writes the interface token into a fresh
 * Parcel, then an int that is 1 when a DataBuffer follows and 0 when none does, then the buffer
 * itself. It sends the Parcel as one-way transaction 1 to the remote binder. When the remote does
 * not handle the transaction, the stub's default implementation receives the same buffer.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

final class PushCallbackProxy implements PushCallback {

    public static PushCallback defaultImpl;

    private IBinder remote;

    PushCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void call(DataBuffer buffer) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLCallback");
            if (buffer != null) {
                data.writeInt(1);
                buffer.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // one-way call; falls back to the default implementation when the transaction is not handled
            if (!this.remote.transact(1, data, null, 1) && PushCallbackStub.getDefaultImpl() != null) {
                PushCallbackStub.getDefaultImpl().call(buffer);
            }
        } finally {
            // Recycled in finally, so the pooled Parcel goes back to the pool even when transact
            // or writeToParcel throws.
            data.recycle();
        }
    }
}
