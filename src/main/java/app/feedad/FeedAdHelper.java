package app.feedad;

/**
 * 信息流广告助手类
 */

public class FeedAdHelper extends com.xunmeng.amiibo.provider.AdProvider {

}
