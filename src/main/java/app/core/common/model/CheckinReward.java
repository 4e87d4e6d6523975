/*
 * Check-in reward data that can be passed between Android components as a Parcelable. A Parcel is
 * read back in sequence, so writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. Any new field has to be added at the same position in both, or every
 * later field is read wrongly.
 */
package app.core.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinReward implements Parcelable {

    public String message;
    public String flag;

    public int todayViewCount; // 今日签到时总看视频数量（签到时）
    @SerializedName("viewcount")
    public int viewCount; // 看视频数量

    @SerializedName("needviewcount")
    public int needViewCount; // 需要达到多少视频
    @SerializedName("loginday")
    public int loginDay;  // 连续登录天数

    @SerializedName("needlogindays")
    public int needLoginDays; // 多倍所需登录天数

    /**
     * Boxed Boolean, so it can hold null as a third state besides true and false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;  // 是否已经参与过提现分享页面的二次签到
    @SerializedName("ismultiple")
    public boolean isMultiple;  // 分享视频是否可领双倍
    public boolean isMeetViewCount; // 是否满足多倍视频数量要求

    public CheckinReward(Parcel in) {
        todayViewCount = in.readInt();
        byte ischeckTmpVal = in.readByte();
        // Decodes the three-state byte written below: 0 gives null, 1 gives true, and any other
        // value, normally 2, gives false.
        isCheck = ischeckTmpVal == 0 ? null : ischeckTmpVal == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    /**
     * Required by Parcelable; rebuilds each instance through the Parcel constructor and allocates
     * typed arrays for unparcelling.
     */
    public static final Creator<CheckinReward> CREATOR = new Creator<CheckinReward>() {
        @Override
        public CheckinReward createFromParcel(Parcel in) {
            return new CheckinReward(in);
        }

        @Override
        public CheckinReward[] newArray(int size) {
            return new CheckinReward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes the nullable Boolean in one byte (null as 0, true as 1, false as 2), so a null
        // value survives the round trip.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }
}
