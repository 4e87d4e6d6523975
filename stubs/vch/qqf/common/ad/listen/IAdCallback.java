// Stand-in for the maker's private SDK vch.qqf.common (ad.listen.IAdCallback): ad result callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback extends IAdCallback {
        void onResponse(boolean result, String adCodeId);

        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback extends IAdCallback {
        void onResponse(boolean result);

        void onAdShow();
    }
}
