// Stand-in for the geolocator plugin's location Service (outside code that can't be had here):
// only the members this app uses.
package com.baseflow.geolocator;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import location.ServiceBinder;

public class GeolocatorLocationService extends Service {
    public Activity activity;
    public int connectedEngines;
    public Object f;

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }
}
