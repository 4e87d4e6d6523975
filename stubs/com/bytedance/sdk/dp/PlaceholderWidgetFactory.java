/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp: short video, news, live, drama): plain, no content service. */
package com.bytedance.sdk.dp;

import android.app.ActivityThread;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.AdPlaceholder;

/**
 * Makes the placeholder widgets. Each one, when first shown, calls its listeners in the order the
 * content SDK does: request start, request success, (page change, quiz binding,) play, completion;
 * its in-feed ad is requested, filled, shown and played.
 */
class PlaceholderWidgetFactory implements IDPWidgetFactory {

    /**
     * Items are built from their position alone (position 0 gives group id 1 and title "Content
     * 1"), not fetched content as the SDK serves.
     */
    private static Map<String, Object> item(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", (long) (position + 1));
        map.put("title", "Content " + (position + 1));
        map.put("index", position);
        return map;
    }

    /**
     * The ad item holds fixed zero ids and duration, where the SDK reports the served ad's own
     * values.
     */
    private static Map<String, Object> adItem() {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_id", "0");
        map.put("request_id", "0");
        map.put("open_ad", 0);
        map.put("ad_unique_id", "0");
        map.put("total_duration", 0);
        return map;
    }

    private static void playAd(IDPAdListener ad) {
        if (ad == null) {
            return;
        }
        Map<String, Object> map = adItem();
        AdPlaceholder.post(() -> ad.onDPAdRequest(map), () -> ad.onDPAdRequestSuccess(map),
                () -> ad.onDPAdShow(map), () -> ad.onDPAdPlayStart(map), () -> ad.onDPAdPlayComplete(map));
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DrawScript script = new DrawScript(params);
        PageWidget widget = new PageWidget(params.drawContentType == 3 ? "Live" : "Video", script);
        script.widget = widget;
        return widget;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new PageWidget("News", new NewsScript(params));
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new PageWidget("News", new NewsScript(params));
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        IDPAdListener ad = params.adListener;
        return new PageWidget("Drama", new PlaceholderPageFragment.Script() {
            @Override
            public void onFirstShow(FrameLayout page) {
                playAd(ad);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResumeAgain() {
            }
        });
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        // Loading never fails here: onError is never called, and the listener always gets the same
        // three made-up items.
        IDPVideoCardListener l = params == null ? null : params.listener;
        List<Map<String, Object>> items = Arrays.asList(item(0), item(1), item(2));
        AdPlaceholder.post(() -> {
            if (l != null) {
                l.onDPRequestStart(new HashMap<>());
                l.onDPRequestSuccess(items);
            }
        }, () -> {
            if (callback != null) {
                callback.onSuccess(new CardElement(params == null || params.activity == null
                        ? ActivityThread.currentApplication() : params.activity));
            }
        }, () -> {
            if (l != null) {
                l.onDPClientShow(new HashMap<>());
            }
        });
    }

    /** A video card: a "Video" block. */
    private static class CardElement implements IDPElement {
        private View view;

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
            AdPlaceholder.remove(view);
            view = null;
        }

        CardElement(Context context) {
            view = AdPlaceholder.block(context, "Video", AdPlaceholder.CONTENT_COLOR);
        }
    }

    private static class PageWidget implements IDPWidget {
        private final PlaceholderPageFragment fragment;
        private final DrawScript draw;

        PageWidget(String word, PlaceholderPageFragment.Script script) {
            this.fragment = PlaceholderPageFragment.create(word, script);
            this.draw = script instanceof DrawScript ? (DrawScript) script : null;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void setCurrentPage(int page) {
            if (draw != null && fragment.isShown2()) {
                draw.page(page);
            }
        }

        /**
         * Always true, unlike the SDK's widget, which returns false while its page wants the back
         * key.
         */
        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void destroy() {
            fragment.markDestroyed();
        }

        boolean alive() {
            return fragment.isShown2();
        }
    }

    /** The short-video (or live) feed: one item per page, each played to its end. */
    private static class DrawScript implements PlaceholderPageFragment.Script {
        private final IDPDrawListener listener;
        private final IDPAdListener ad;
        private final int quizMode;
        private PageWidget widget;
        private FrameLayout page;
        private View quizView;
        private int current = -1;

        DrawScript(DPWidgetDrawParams params) {
            this.listener = params.listener;
            this.ad = params.adListener;
            this.quizMode = params.quizMode;
        }

        @Override
        public void onFirstShow(FrameLayout page) {
            this.page = page;
            if (listener != null) {
                listener.onDPRequestStart(new HashMap<>());
                listener.onDPRequestSuccess(new ArrayList<>(Arrays.asList(item(0), item(1), item(2))));
            }
            page(0);
            playAd(ad);
        }

        void page(int index) {
            if (listener == null) {
                current = index;
                return;
            }
            if (current >= 0 && current != index) {
                listener.onDPVideoOver(item(current));
            }
            current = index;
            Map<String, Object> map = item(index);
            listener.onDPPageChange(index, map);
            if (quizMode != 0 && page != null) {
                if (quizView != null) {
                    page.removeView(quizView);
                }
                quizView = listener.onCreateQuizView(page);
                if (quizView != null) {
                    if (quizView.getParent() == null) {
                        page.addView(quizView, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // The quiz always offers options A and B with answer 0, and the handler
                    // ignores the reported option.
                    listener.onQuizBindData(quizView, new ArrayList<>(Arrays.asList("A", "B")), 0, -1,
                            optionIndex -> { }, map);
                }
            }
            listener.onDPVideoPlay(map);
            // Completion comes on a later post rather than after real playback, and is dropped if
            // the page has moved on or the widget is gone.
            AdPlaceholder.post(() -> {
                if (current == index && (widget == null || widget.alive())) {
                    listener.onDPVideoCompletion(map);
                }
            });
        }

        @Override
        public void onPause() {
            if (listener != null && current >= 0) {
                listener.onDPVideoPause(item(current));
            }
        }

        @Override
        public void onResumeAgain() {
            if (listener != null && current >= 0) {
                listener.onDPVideoContinue(item(current));
            }
        }
    }

    /** The news feed: one request that fills three items, then the refresh ends. */
    private static class NewsScript implements PlaceholderPageFragment.Script {
        private final IDPNewsListener listener;
        private final IDPAdListener ad;

        NewsScript(DPWidgetNewsParams params) {
            this.listener = params.listener;
            this.ad = params.adListener;
        }

        @Override
        public void onFirstShow(FrameLayout page) {
            if (listener != null) {
                listener.onDPRequestStart(new HashMap<>());
                listener.onDPRequestSuccess(new ArrayList<>(Arrays.asList(item(0), item(1), item(2))));
                listener.onDPRefreshFinish();
            }
            playAd(ad);
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResumeAgain() {
        }
    }
}
