package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ads.report.model.AdActionReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import analytics.AnalyticsHost;

import net.JsonUtils;

import callback.CallbackHolder;

public class ReportBuilder {

    private int loadSecond;

    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private int type;
    private String extValue;
    private String source;
    private long beginTime;
    private List<String> methodNameList = new ArrayList<String>();
    private String ecpm;
    private String requestId;

    private ReportBuilder() {
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    /**
     * With a null adTag, codeId and platform stay null unless set later. A null adParams throws
     * here, outside any catch.
     */
    public static ReportBuilder create(AdParams adParams, int type, AdTag adTag) {
        ReportBuilder reportInfo = new ReportBuilder();
        reportInfo.actionId = adParams.getActionId();
        reportInfo.taskId = adParams.getTaskId();
        reportInfo.code = adParams.getAdCode();
        reportInfo.type = type;
        // This is uptimeMillis, which does not advance during deep sleep. It is only meaningful
        // when compared with other uptimeMillis readings.
        reportInfo.beginTime = SystemClock.uptimeMillis();
        if (adTag != null) {
            reportInfo.codeId = adTag.getAdId();
            reportInfo.platform = adTag.getChannel();
        }
        return reportInfo;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }


    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getType() {
        return type;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * This replaces the builder's own list. Passing one list to several builders makes them share
     * duplicate suppression. A null list makes every report() fail inside the catch, so nothing is
     * sent.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public void report() {
        try {
            // Each method name is reported only once per (possibly shared) list.
            if (methodNameList.contains(methodName)) {
                return;
            }
            // The name is recorded before anything is sent. If building or sending then throws,
            // the same name is still skipped on later calls.
            methodNameList.add(methodName);

            AdActionReport actionReport = new AdActionReport();
            actionReport.setCodeId(codeId);
            actionReport.setActionId(actionId);
            actionReport.setTaskId(taskId);
            actionReport.setClassName(className);
            actionReport.setMethodName(methodName);
            actionReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            actionReport.setReturnValue(returnValue);
            actionReport.setCode(code);
            actionReport.setPlatform(platform);
            actionReport.setExtValue(extValue);
            actionReport.setSource(source);
            // Empty or null values are not set, so the report keeps whatever default it already
            // has for ecpm and requestId.
            if (!TextUtils.isEmpty(ecpm)) {
                actionReport.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                actionReport.setRequestId(requestId);
            }
            actionReport.setLoadSecond(loadSecond);
            // The response is ignored, so the report is fire-and-forget.
            AnalyticsHost.getInstance().sendReport(actionReport, new CallbackHolder.ResponseCallback<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            // Failures are only printed and never reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * The copy shares the same method-name list rather than a new one, so a name reported through
     * either object counts for both. source, loadSecond, type and beginTime are not carried over
     * and start at their defaults.
     */
    @Override
    public ReportBuilder clone() {
        return ReportBuilder.create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList);
    }
}
