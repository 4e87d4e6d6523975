/*
 * Registers the content widget classes with WidgetFactory under string keys in create, before
 * delegating to super.create. Once the SDK reports success, onQfqSdkInitSuccess hands the config
 * loader and ad loader to AdLoaderRegistry. It then passes the same QfqSdkInfo to
 * ContentInitializer and SdkInitializer along with mContext, so all three share one set of SDK
 * objects.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import factory.WidgetFactory;

import app.init.SdkInitializer;

import widget.DramaHomeWidget;
import widget.DrawLiveWidget;
import widget.DrawVideoFullScreenWidget;
import widget.LivePreviewWidget;
import widget.NewsFullScreenWidget;
import widget.NewsOneTabFullScreenWidget;
import widget.NovelListWidget;

import app.init2.AdLoaderRegistry;
import app.init2.ContentInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are stored on the registry singleton before ContentInitializer and
        // SdkInitializer receive the context, so they are already set when those calls run.
        AdLoaderRegistry.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        traceValue(0.14848609500243315, 0.2443186519428403);
        AdLoaderRegistry.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        //设置内部可使用的字段
        ContentInitializer.getInstance().attachContext(mContext, true, qfqSdkInfo);
        SdkInitializer.getInstance().setSdkInfo(mContext, true, qfqSdkInfo);
    }

    @Override
    public Void create(Context context) {
        //1.沉浸式视频全屏页面
        WidgetFactory.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenWidget.class);
        //2.小说
        WidgetFactory.register("TT_NOVEL_LIST", NovelListWidget.class);
        traceValue(0.8660167099703644, 0.9063175542095273);
        //3.沉浸式新闻页面，多频道模式
        WidgetFactory.register("TT_NEWS_FULL_SCREEN", NewsFullScreenWidget.class);
        //4.沉浸式新闻页面，单频道模式
        WidgetFactory.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenWidget.class);
        //5.直播预览
        WidgetFactory.register("TT_LIVE_PREVIEW", LivePreviewWidget.class);
        //6.直播间
        WidgetFactory.register("TT_DRAW_LIVE", DrawLiveWidget.class);
        //7.剧场页面
        WidgetFactory.register("TT_DRAMA_HOME", DramaHomeWidget.class);
        traceValue(0.38938068423112904, 0.16733419341702915);
        return super.create(context);
    }

    /**
     * 占位方法，始终返回固定值
     */
    public static float traceValue(double first, double second) {
        return 0.10021222F;
    }
}
