// Stand-in for the measurement SDK's IAppMeasurementDynamiteService (internal).
package app.lifecycle;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
