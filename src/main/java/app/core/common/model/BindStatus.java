/*
 * Holds two int bind flags; each is-method treats only the value 1 as bound, and any other value
 * as unbound.
 */
package app.core.common.model;

public class BindStatus {
    public int wechat;
    public int alipay;

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public boolean isBindAliPay() {
        return alipay == 1;
    }
}
