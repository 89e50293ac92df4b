/*
 * Shared error reporting: logError always writes to the Android log and, when asked, also posts an
 * ERROR beacon built from GlobalVars through HttpConnect.
 */
package com.tv.mars.relaxingnature.shared.utils;

import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class GlobalFuncs {

    /**
     * Logs e under the class and name of the method that caught it. With sendBeacon the error is
     * also sent, off the calling thread, as the app's ERROR beacon.
     */
    public static void logError(boolean sendBeacon, Method method, Exception e)
    {
        String tag = method.getDeclaringClass().getSimpleName();
        // For a failure caught in getAppGraphics this reads getAppGraphics: then the exception's
        // toString; it is both the log message and the beacon's ERROR value.
        String error = method.getName() + ": " + e;
        Log.e(tag, error, e);

        if (sendBeacon)
        {
            try
            {
                JSONObject json = new JSONObject()
                        .put("EVENT", GlobalVars.ERROR)
                        .put("EVENT_VALUE", GlobalVars.beaconEvents.get(GlobalVars.ERROR))
                        .put("ERROR", error);
                // One new thread per beacon, so logError returns before the post is made.
                new Thread(() -> HttpConnect.sendBeacons(GlobalVars.beaconUrl, tag, json)).start();
            }
            catch (Exception jsonError)
            {
                // Failures while building or starting the beacon stay in this block, so the caller
                // gets no second exception from it.
                Log.e(tag, "ERROR beacon not sent", jsonError);
            }
        }
    }
}
