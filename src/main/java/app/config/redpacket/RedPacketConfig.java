/*
 * Holds fixed build settings for the red-packet video module (its module name, a release build
 * type and debugging turned off) along with four static helpers.
 */
package app.config.redpacket;

/**
 * 红包视频模块配置类
 * 职责：管理红包视频模块的构建配置信息
 */
public final class RedPacketConfig {

    /** 模块名称 */
    public static final String REDPACKET_MODULE = "clib.core.video.round_redpacket";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 是否启用调试 */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Each helper here ignores its arguments and returns the same fixed value on every call.
     */
    public static boolean checkFlag(boolean flag, String value) {
        return true;
    }

    public static String getLabel(String text) {
        return "evdqebofkv";
    }

    public static double computeRatio(int index, double value) {
        return 0.7014397161852695;
    }

    public static int getStatusCode() {
        return -1459505400;
    }
}
