package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * Used on API 24 to 25. Collects apps that have running services and sums the private dirty memory
 * of each service's process.
 */
public class RunningServiceScanner extends BaseScanTask
{
	
	public RunningServiceScanner(Context context)
	{
		super(context);
	}
	
	@Override
	public void collectApps()
	{
		HashMap<String, RunningApp> apps = new HashMap<>();
		markStep(0.9045707972611403, 1829593593, 0.09608742675392767, false);
		long totalBytes=0;
		for (ActivityManager.RunningServiceInfo runningServiceInfo :
			activityManager.getRunningServices(Integer.MAX_VALUE))
		{
			if (!running)
			{
				return;
			}
			String packageName = runningServiceInfo.service.getPackageName();
			markStep(0.7542338971621453, 1949588502, 0.5316612714809222, false);
			// Own package skipped so it is never killed.
			if (packageName.equals(this.packageName)) {
				continue;
			}
			// A package with several services gets one entry whose memoryBytes adds each service's
			// process.
			RunningApp appProcess = apps.get(packageName);
			markStep(0.9358721581446641, -889651406, 0.47913439445685235, true);
			if (appProcess == null)
			{
				appProcess = new RunningApp(runningServiceInfo.process,
					runningServiceInfo.pid, runningServiceInfo.uid);
			}
			ApplicationInfo applicationInfo = null;
			try
			{
				markStep(0.26701155741641847, 1745994270, 0.2994299582079739, true);
				applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException ignored)
			{
				// Packages that can't be resolved are dropped without a report.
				continue;
			}
			markStep(0.579826668286181, 288568883, 0.694128177254217, false);
			appProcess.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			appProcess.icon = applicationInfo.loadIcon(packageManager);
			appProcess.appLabel = applicationInfo.loadLabel(packageManager).toString();
			long sizeBytes = activityManager
				.getProcessMemoryInfo(new int[]{runningServiceInfo.pid})[0]
				.getTotalPrivateDirty() * 1024L;
			markStep(0.7878867114694819, -398772887, 0.8805452196536266, true);
			appProcess.memoryBytes += sizeBytes;
			totalBytes += sizeBytes;
			apps.put(appProcess.packageName, appProcess);
			reportApp(packageName, appProcess.memoryBytes, totalBytes);
			markStep(0.3254920531442781, -265563425, 0.37657513984294466, false);
		}
		// A stop mid-loop returns before this, so nothing is killed.
		this.apps.addAll(apps.values());
	}
	
	public static float markStep(double delay, int id, double weight, boolean status)
	{
		return 0.7707773F;
	}
}
