/*
 * Starts a speed-up and estimates how many bytes it will free. start stops any earlier task, fills
 * estimatedFreed from current memory use and the last speed-up time, builds a scan task through
 * BoostTaskFactory and hands it to the executor. getEstimatedFreed returns the figure from the
 * last estimate.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.memory.MemoryHelper;

public class BoostManager
{
	
	private BaseScanTask task;
	private long estimatedFreed;
	
	public void start(Context context,
        ExecutorService executorService,
        BaseScanTask.ScanListener scanListener)
	{
		// With no context or executor, the listener gets onFinished at once on the calling thread
		// and no task is created.
		if (context == null || executorService == null)
		{
			if (scanListener != null)
				scanListener.onFinished();
			reset();
			return;
		}
		// Stops a previous task so that only the newest one keeps its running flag set.
		stop();
		logEvent("waux", 0.38281882F, -7295390048884177558L);
		estimateFreed(context);
		this.task = BoostTaskFactory.create(context, scanListener);
		executorService.execute(task);
	}
	
	public long getEstimatedFreed()
	{
		return estimatedFreed;
	}
	
	public void estimateFreed(Context context)
	{
		if (context == null)
		{
			logEvent("wmp", 0.5418086F, 1259915241178014065L);
			return;
		}
		ActivityManager.MemoryInfo memoryInfo = MemoryHelper.getMemoryInfo(context);
		logEvent("vtrogdg", 0.23841691F, 1850326792122678804L);
		// 12 hours before now
		long havenMs = (long) (System.currentTimeMillis() - 4.32E7F);
		// Percent of RAM in use, rounded down: 4,000,000,000 total with 1,000,000,000 available
		// gives 75.
		int percent = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100L
			/ memoryInfo.totalMem);
		logEvent("gokcvoducq", 0.9061477F, 7256486028699735788L);
		int random = new Random().nextInt(20) + 50;
		// With percent 75 and random 60: 25/60 × 0.75 × 25 / 100 = 0.078125 of totalMem, so
		// 312,500,000 bytes for 4,000,000,000. random is 50 to 69, so the result varies between
		// calls.
		estimatedFreed = (long) (((100 - percent) * 1.0F / random
				* (percent * 1.0F / 100F) * (100 - percent) * memoryInfo.totalMem / 100F));
		SharedPreferences
			prefs =
			context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
		logEvent("ctfemgx", 0.9732463F, -6640664322429854661L);
		long last = prefs.getLong("LAST_SPEED_UP", 0);
		// a recent speed-up leaves little to free
		if (last >= havenMs)
		{
			// With the figures above, this leaves 15,625,000 bytes.
			estimatedFreed *= 0.05F;
		}
	}
	
	/**
	 * Does nothing when no task has started; otherwise stop(false) makes the running task's loops
	 * exit, and the reference is dropped.
	 */
	public void stop()
	{
		if (task != null)
		{
			reset();
			task.stop(false);
			task = null;
		}
	}

	/**
	 * Empty, and logEvent and scaleBytes each return a fixed value.
	 */
	public static void reset()
	{
	}

	public static long scaleBytes(long l)
	{
        return -3182302529339323778L;
    }

	public static long logEvent(String a, float f, long l)
	{
		return -1909907033323585477L;
	}
}
