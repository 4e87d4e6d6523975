package app.config.player;

/**
 * 视频播放器模块配置类
 * 职责：管理视频播放器模块的构建配置信息
 */
public final class VideoPlayerConfig {

    /** 模块名称 */
    public static final String VIDEO_PLAYER_MODULE = "plib.core.video_player";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 是否启用调试 */
    public static final boolean DEBUG_ENABLED = false;
}
