/*
 * Base for binder proxies. It prefixes each request with the interface descriptor, sends the
 * request through the held binder and rethrows any exception the remote side wrote into the reply.
 * Every send recycles the request parcel, so callers must not reuse it afterwards.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The token lets the receiving stub check that a request is for its interface before it reads
     * any arguments.
     */
    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final void callRemote(int transactionId, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(transactionId, parcel, reply, 0);
                // Rethrows any exception the remote stub wrote into the reply; a normal reply just
                // passes its header.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike callRemote, the reply is returned unrecycled, with its read position past the
     * exception header, and the caller must recycle it.
     */
    public final Parcel callRemoteForReply(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // On failure the reply never reaches the caller, so it is recycled here before the
                // exception is rethrown.
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns without waiting for the remote side and reads nothing back; the request is always
     * recycled. A same-process stub still gets a scratch reply to write into.
     */
    public final void transactOneWay(int code, Parcel parcel) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, IBinder.FLAG_ONEWAY);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
