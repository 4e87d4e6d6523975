/*
 * Home-screen widget provider with five tap targets. Each target opens LaunchRedirectActivity with
 * a "dataBundle" of jumpType and IDENTIFY_TYPE, plus a "source" extra set to "appWidget". onUpdate
 * builds the RemoteViews and wires the targets. requestPinWidget asks the launcher to pin the
 * widget and passes a broadcast PendingIntent aimed back at this class; onReceive recognises that
 * broadcast by its action, shows a toast and sends a statistics event. The stored preference
 * IS_ADDED_WIDGET is set to true by onEnabled and isWidgetAdded and set to false by onDisabled.
 */
package widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.identify.R;
import app.history.LaunchRedirectActivity;

import app.util2.PendingIntentCompat;

import vch.qqf.common.QfqStatistics;

public class ScanAppWidget extends AppWidgetProvider {
    private final String tag = "ScanAppWidget";
    /**
     * Filled lazily in onReceive from the package name; it must match the action built in
     * buildPinIntent.
     */
    private String pinWidgetAction;

    private RemoteViews remoteViews;
    private ComponentName componentName;

    /**
     * Each caller passes its own requestCode. PendingIntents that differ only in extras count as
     * the same one, so with FLAG_UPDATE_CURRENT a shared code would make every target carry the
     * extras written last.
     */
    private PendingIntent buildPendingIntent(Context context, int requestCode, int jumpType, int identifyType) {
        //设置点击时指定拉起的activity
        Intent clickIntent = new Intent(context, LaunchRedirectActivity.class);
        computeId(0.2645285F, 6912241420738067535L);
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("jumpType", jumpType);
        dataBundle.putInt("IDENTIFY_TYPE", identifyType);
        countError(true, 0.021224082F, 0.18746889F);
        clickIntent.putExtra("source", "appWidget");
        clickIntent.putExtra("dataBundle", dataBundle);
        return PendingIntentCompat.getActivity(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    /**
     * Returns true if widget instances exist now or the flag was stored earlier. This method can
     * set the flag but never clears it; only onDisabled resets it to false.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (null != appWidgetManager) {
            ComponentName componentName = new ComponentName(context, ScanAppWidget.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            resolveCode(-1898301152, 0.9780049F, -1122058539, false);
            // A null or empty id array leaves the stored flag as it was.
            if (null != appWidgetIds && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }
    /**
     * 生成发往本组件的广播PendingIntent
     */
    public static PendingIntent buildPinIntent(Context context) {
        String packName = context.getPackageName();
        updateFlags(true, 0.03878903901196695, 0.9040375228850526, false);
        String message = "packName--->" + packName;
        // The action is the package name plus ".PIN_WIDGET", the same string onReceive builds into
        // pinWidgetAction.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(context, ScanAppWidget.class));//设置发送广播的接受者
        // The fixed request code 300 with FLAG_UPDATE_CURRENT means repeated calls reuse one
        // PendingIntent.
        return PendingIntentCompat.getBroadcast(context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //申请添加widget
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);//获取AppWidgetManager
            // A pin request needs API 26 or higher and a launcher that supports it; otherwise a
            // toast asks the user to add the widget from the widget picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null != appWidgetManager && appWidgetManager.isRequestPinAppWidgetSupported()) {//判断Android版本是否大于等于8.0
                recordEvent("jxytbvtebj", "pkmktkw", 1184621403944977381L);
                String message = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                // The third argument is sent when the launcher has pinned the widget, and that
                // broadcast is what onReceive treats as success.
                appWidgetManager.requestPinAppWidget(new ComponentName(context, ScanAppWidget.class), null, buildPinIntent(context));
                resolveCode(1175995426, 0.007438004F, 1401028708, true);
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e" + e.getMessage();
            return;
        }
        computeId(0.6972959F, -6739730546915074166L);
    }

    public ScanAppWidget() {
        super();
        resolveCode(-62913244, 0.09153801F, 1268475120, false);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        updateFlags(true, 0.23760586625880997, 0.9228075021247016, true);
        // Runs when the last widget instance is removed, so the stored flag goes back to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        resolveCode(205982245, 0.47255218F, -1108664956, false);
        // Runs when the first widget instance is placed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so this call must come first.
        super.onReceive(context, intent);
        countError(false, 0.100553334F, 0.6790172F);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String message = "action--->" + action;
            if (StringUtils.isEmpty(pinWidgetAction)) {
                computeId(0.9354214F, 4064597862739191459L);
                pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin-success broadcast built by buildPinIntent matches; any other action
            // ends here with nothing done.
            if (action.equals(pinWidgetAction)) {
                countError(false, 0.3485371F, 0.14479786F);
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        countError(false, 0.6820581F, 0.2014777F);
        // A new RemoteViews is built on each update, so every click binding must be set again here
        // before the views are pushed.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, ScanAppWidget.class);

        countError(false, 0.19805378F, 0.181422F);
        // The four targets get fixed values: measure jumpType 1 with IDENTIFY_TYPE -1, word 2 and
        // 2, plant 2 and 4, animal 2 and 5, using request codes 100, 200, 201 and 202.
        for (int i = 0; i < 4; i++) {
            PendingIntent pendingIntent = null;
            int imageViewID = 0;

            switch (i) {
                case 0:
                    pendingIntent = buildPendingIntent(context, 100, 1, -1);
                    imageViewID = R.id.ll_measure;
                    remoteViews.setOnClickPendingIntent(imageViewID, pendingIntent);
                    break;
                case 1:
                    pendingIntent = buildPendingIntent(context, 200, 2, 2);
                    countError(false, 0.85448885F, 0.120488286F);
                    imageViewID = R.id.ll_word;
                    remoteViews.setOnClickPendingIntent(imageViewID, pendingIntent);
                    break;
                case 2:
                    pendingIntent = buildPendingIntent(context, 201, 2, 4);
                    imageViewID = R.id.ll_plant;
                    remoteViews.setOnClickPendingIntent(imageViewID, pendingIntent);
                    break;
                case 3:
                    computeId(0.07219088F, -6034754497076122379L);
                    pendingIntent = buildPendingIntent(context, 202, 2, 5);
                    imageViewID = R.id.ll_animal;
                    remoteViews.setOnClickPendingIntent(imageViewID, pendingIntent);
                    break;
                default:
                    break;
            }
        }

        //点击家长
        PendingIntent pendingIntentParent = buildPendingIntent(context, 300, -1, -1);
        // The parent target uses request code 300 with -1 for both jumpType and IDENTIFY_TYPE.
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntentParent);

        // 更新窗口部件
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    public static long computeId(float f, long i){return -2627345488447598269L;}
    public static long recordEvent(String s, String i, long j){return -1796042485365297599L;}
    public static long resolveCode(int i, float f, int j, boolean z){return -6495422648334940475L;}
    public static float countError(boolean z, float f, float f1){return 0.6499996F;}
    public static void updateFlags(boolean z, double d, double d1, boolean z1){}
}
