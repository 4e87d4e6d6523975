package rule;

/**
 * The newcomer and check-in ad switches (assets/newcomer_ad_rule.json); all off by default, so
 * every ad is shown.
 */
public class AdRule {
    //跳过签到结果信息流预加载
    public boolean skipFeedPreload;
    //关闭奖励结果页信息流
    public boolean enabled;
    //隐藏签到奖励弹窗信息流
    public boolean feedAdHidden;
    //奖励结果页不设置信息流广告位
    public boolean feedEnabled;
}
