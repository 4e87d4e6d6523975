package alipay;

import app.alipay.AlipayAuthHelper;
import auth.AuthProvider;

import vch.qqf.common.service.QfqService;

/**
 * The app's one Alipay sign-in helper, handed the current SDK info (its network loader) on each use.
 */
public class AlipayAuth {

    private static final AuthProvider INSTANCE = new AlipayAuthHelper();

    public static AuthProvider getInstance() {
        INSTANCE.setSdkInfo(QfqService.getInstance().getSdkInfo());
        return INSTANCE;
    }
}
