/*
 * Decides whether the device is online in two steps: an active connected network must exist, and
 * then a DNS lookup of a fixed host must succeed; either step failing gives false.
 */
package com.tv.mars.relaxingnature.shared.utils;

import android.content.Context;
import android.net.ConnectivityManager;

import java.net.InetAddress;
import java.util.Objects;

public class Network {

    public boolean isNetwork(Context context)
    {
        if(isNetworkAvailable(context))
        {
            return isInternetAvailable();
        }
        return false;
    }

    private boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
    private boolean isInternetAvailable()
    {
        try
        {
            // The lookup blocks the calling thread; a resolved address never prints as empty, so
            // failure shows only as an exception, which gives false.
            InetAddress address = InetAddress.getByName("www.google.com");
            return !address.toString().isEmpty();
        }
        catch (Exception e)
        {
            GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
        }

        return false;
    }
}
