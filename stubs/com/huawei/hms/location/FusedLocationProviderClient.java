// Stand-in for the HMS Core Location Kit's fused client (not served by Maven Central): without HMS
// Core the last location is not available, so the task fails.
package com.huawei.hms.location;

import android.location.Location;
import com.huawei.hmf.tasks.Task;

public final class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Task.forException(new IllegalStateException("HMS Core is not installed"));
    }
}
