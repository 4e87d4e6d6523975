/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/** Events of the short-video (draw) feed, with the quiz hooks of its quiz mode. */
public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    /** The quiz view over a video (quiz mode); null: no quiz. */
    public View onCreateQuizView(ViewGroup container) {
        return null;
    }

    public void onQuizBindData(View quizView, List<String> options, int answer, int localAnswer,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
