/*
 * Stand-in for the shrunk store billing library: asks the store for a buy intent. The device has
 * no store, so it always fails.
 */
package b.b.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public class n implements Callable<Bundle> {
    public n(l client, r params, String sku) {
    }

    @Override
    public Bundle call() throws RemoteException {
        throw new RemoteException("No store on this device");
    }
}
