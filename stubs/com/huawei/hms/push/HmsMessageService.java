// Stand-in for Huawei Mobile Services' push service base class (not served by Maven Central).
// Without HMS core nothing delivers to it; it is a plain service whose callbacks a subclass
// overrides.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
