/*
 * Returns the device's last known location without requesting a fresh fix. resolveLocation tries
 * the GPS provider when fine location permission is granted, and falls back to the network
 * provider when that gives null and coarse permission is granted; each provider is read only while
 * it is enabled. Null comes back when permissions are missing, providers are off, or no cached fix
 * exists.
 */
package app.ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {

    //get LocationManager
    private static LocationManager getLocationManager(@NonNull Context context){
        return (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
    }

    //get best location
    public static Location getBestLocation(@NonNull Context context){
        //potential java.lang.NullPointerException when use return
        Location result = null;
        LocationManager locationManager=getLocationManager(context);
        // Without fine permission the GPS lookup is skipped and null returned, since
        // getLastKnownLocation would otherwise throw a SecurityException.
        if(ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return result;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            result= locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return result;
    }

    //get coarse location
    private static Location getCoarseLocation(Context context){
        Location ret = null;

        //获得位置服务
        LocationManager locationManager=getLocationManager(context);

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return ret;
        }

        // Only the network provider is consulted here; a disabled provider leaves ret null.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            ret = locationManager.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER);
        }

        return ret;
    }

    //解析
    public static Location resolveLocation(Context context){
        Location ret = null;
        // When neither permission is granted this branch does nothing and null is returned.
        if((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED)

                &&(ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED)){
        } else {
            //android位置解析
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED){
                ret = getBestLocation(context);
            }

            // Example: fine permission granted but GPS off gives null from getBestLocation, so
            // with coarse permission also granted the network fix is tried next.
            if((ret == null)
                    && (ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED)){
                ret = getCoarseLocation(context);
            }
        }

        return ret;
    }



}
