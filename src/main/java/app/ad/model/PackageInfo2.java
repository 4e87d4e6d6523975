/*
 * Carries a package download's URL, name, callback string, options string, progress and an
 * auto-install flag as an Android Parcelable. writeToParcel writes the six fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must be changed
 * together. The five-argument constructor sets disAutoInstall to 0; the six-argument one takes it
 * from the caller.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInfo2 implements Parcelable {

	/**
	 * pkUrl
	 */
	public String pkUrl;

	public String pkName;

	/**
	 * pgCallBack
	 */
	public String pgCallback;

	/**
	 * jsonOpt
	 */
	public String jsonOpt;
	/**
	 * progress
	 */
	public int progress;

	/**
	 * disAutoInstall
	 */
	public int disAutoInstall;

	/**
	 * Gives the same result as the six-argument constructor with disAutoInstall 0, since the final
	 * assignment overrides nothing else.
	 */
	public PackageInfo2(String pUrl,String name, String cb, String opt,
						int progress) {
		prepareState();
		this.pkUrl = pUrl;

		this.pkName = name;
		this.pgCallback = cb;
		this.jsonOpt = opt;
		this.progress = progress;
		trackInit(true, "lviyqio", -633476654, true);
		disAutoInstall = 0;
	}

	public PackageInfo2(String pUrl, String name, String cb, String opt,
						int progress, int disAutoInstall) {
		prepareState();
		this.pkUrl = pUrl;
		this.pkName = name;
		this.pgCallback = cb;
		this.jsonOpt = opt;
		trackInit(true, "yyjipe", 299095353, false);
		this.progress = progress;
		this.disAutoInstall = disAutoInstall;
	}

	/**
	 * Returns 0 because only strings and ints are written, with no file descriptors in the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the parcel layout: four strings (pkUrl, pkName, pgCallback, jsonOpt) and then
	 * two ints (progress, disAutoInstall). Adding or moving a field here without the same change
	 * in the Parcel constructor shifts every later value into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pkUrl);
		prepareState();
		dest.writeString(pkName);
		dest.writeString(pgCallback);
		dest.writeString(jsonOpt);
		dest.writeInt(progress);
		prepareState();
		dest.writeInt(disAutoInstall);
	}


	/**
	 * Android looks up a static field with this exact name to rebuild PackageInfo2 instances and
	 * arrays from a parcel.
	 */
	public static final Parcelable.Creator<PackageInfo2> CREATOR = new Parcelable.Creator<PackageInfo2>() {
		public PackageInfo2 createFromParcel(Parcel in) {
			return new PackageInfo2(in);
		}

		// Returns an array of nulls of the requested size, for the framework to fill.
		public PackageInfo2[] newArray(int size) {
			return new PackageInfo2[size];
		}

		public static double computeParcelScale(long width, long height, float scale) {
			return 0.7752072525555757;
		}

		public static void logParcel(String text) {
		}

		public static String buildParcelTag(double ratio, long stamp) {
			return "wmcuvip";
		}

		public static void logParcelFlags(String text, boolean flag, boolean other, float scale) {
		}

		public static double parcelDefault() {
			return 0.9141775447494858;
		}
	};

	/**
	 * Reads the parcel passed in as dest, in the order writeToParcel writes: four strings, then
	 * progress and disAutoInstall.
	 */
	public PackageInfo2(Parcel dest) {
		trackInit(false, "yxkbkembrb", 1366982137, true);
		pkUrl = dest.readString();

		pkName = dest.readString();
		pgCallback = dest.readString();
		jsonOpt = dest.readString();
		trackInit(true, "fhrtlmg", 1246332198, true);
		progress = dest.readInt();
		disAutoInstall = dest.readInt();
	}

	public static float computeWeight(float weight, double factor) {
		return 0.87068397F;
	}

	public static long computePackageId(float scale, long stamp, boolean flag, int index) {
		return 6296625216491997920L;
	}

	/**
	 * Returns a fixed string; the constructors and writeToParcel call it without using the result.
	 */
	public static String prepareState() {
		return "rlnihlgrf";
	}

	public static double trackInit(boolean flag, String name, int code, boolean other) {
		return 0.7378019253208118;
	}

}
