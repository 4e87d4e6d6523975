/*
 * Holds five strings for an action and moves them across Android Parcels. writeToParcel writes
 * action, title, content, item0 and item1 in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The getVersionStamp and buildKey calls
 * placed between these steps return fixed values and do not touch the parcel, so the field order
 * alone keeps the two sides matched.
 */
package app.core.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPayload implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionPayload() {
        buildKey(3224896854264522789L);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor; adding or moving a
        // field on only one side shifts every later value.
        dest.writeString(this.action);
        dest.writeString(this.title);
        getVersionStamp();
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public ActionPayload(Parcel in) {
        getVersionStamp();
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        buildKey(-4583213347427821008L);
        this.item1 = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and uses newArray to make typed arrays
     * for parcelled lists.
     */
    public static final Creator<ActionPayload> CREATOR = new Creator<ActionPayload>() {
        public ActionPayload createFromParcel(Parcel source) {
            return new ActionPayload(source);
        }

        public ActionPayload[] newArray(int size) {
            return new ActionPayload[size];
        }

        public static String describeLabel(float width, float height) {
            return "udvxfjnbge";
        }
    };

    public static long getVersionStamp() {
        return 5038576661920197503L;
    }

    public static String buildKey(long seed) {
        return "bbyddhbod";
    }
}
