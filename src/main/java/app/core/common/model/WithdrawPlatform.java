/*
 * Two platform flags, read from the JSON keys weixin and zhifubao into wechat and alipay.
 */
package app.core.common.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class WithdrawPlatform {

    @SerializedName("weixin")
    public boolean wechat; // 是否显示微信

    @SerializedName("zhifubao")
    public boolean alipay; // 是否显示支付宝

}
