/*
 * Carries everything ContentLoader.load receives in one object: the process flag, content config,
 * SDK info, SDK init listener, and a novel listener that initDpSdk leaves unset.
 */
package app.init2;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import config.ContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    /**
     * 是否是主进程
     */
    public boolean mainProcess;

    /**
     * 穿山甲内容配置
     */
    public ContentConfig config;

    /**
     * 平台的广告参数信息
     */
    public QfqSdkInfo sdkInfo;

    /**
     * 初始化回调
     */
    public DPSdkConfig.InitListener initListener;

    /**
     * 小说初始化回调
     */
    public INovelInitListener novelListener;
}
