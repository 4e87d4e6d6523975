package ads.listener;

/**
 * @deprecated 视频播放回调（过期方法）
 */
@Deprecated
public interface DeprecatedVideoListener extends VideoListener {
}
