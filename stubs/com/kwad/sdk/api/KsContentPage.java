/* Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk): plain, no ad or content service. */
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.AdPlaceholder;

/**
 * A short-video content page. Its fragment is one solid "Video" block that plays one item: on
 * resume the page is entered (first time) and resumed and the video starts, then completes; on
 * pause the video and page pause; when the view goes the page is left.
 */
public class KsContentPage {
    private PageListener pageListener;
    private VideoListener videoListener;
    private PageFragment fragment;

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    /** The item on screen: position in the feed and its material (1 content, 2 ad). */
    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
    }

    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new PageFragment();
            fragment.page = this;
        }
        return fragment;
    }

    public static class PageFragment extends Fragment {
        private KsContentPage page;
        private final ContentItem item = new ContentItem();
        private boolean entered;
        private boolean played;

        public PageFragment() {
            item.id = "0";
            item.position = 0;
            item.materialType = 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return AdPlaceholder.block(inflater.getContext(), "Video", AdPlaceholder.CONTENT_COLOR);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page == null) {
                return;
            }
            PageListener pages = page.pageListener;
            VideoListener videos = page.videoListener;
            if (pages != null) {
                if (!entered) {
                    pages.onPageEnter(item);
                }
                pages.onPageResume(item);
            }
            entered = true;
            if (videos != null) {
                if (played) {
                    videos.onVideoPlayResume(item);
                } else {
                    played = true;
                    videos.onVideoPlayStart(item);
                    AdPlaceholder.post(() -> {
                        if (isResumed()) {
                            videos.onVideoPlayCompleted(item);
                        }
                    });
                }
            }
        }

        @Override
        public void onPause() {
            if (page != null) {
                if (page.videoListener != null && played) {
                    page.videoListener.onVideoPlayPaused(item);
                }
                if (page.pageListener != null) {
                    page.pageListener.onPagePause(item);
                }
            }
            super.onPause();
        }

        @Override
        public void onDestroyView() {
            if (page != null && page.pageListener != null && entered) {
                page.pageListener.onPageLeave(item);
            }
            super.onDestroyView();
        }
    }
}
