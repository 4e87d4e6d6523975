/*
 * Binds a carousel whose items are either web-page image banners or a feed ad slot.
 * getItemViewType asks each WebPageItem for its view type, onCreateHolder turns type 1 into an ad
 * holder and any other type into a full-size, center-cropped ImageView holder, and onBindView
 * either starts an ad load or loads the item's image URL. When the ad reports that it is showing,
 * the adShown flag is set through setAdShown. Binds that carry payloads are dropped, so a partial
 * update never restarts an ad or reloads an image.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import ads.view.FeedAdView;
import app.core.main.R;
import app.api.result.WebPageItem;
import app.loader.ImageLoader;

import ads.listener.AdVideoListener;

import app.annotation.ApiNonNull;

public class BannerFeedAdapter extends BannerAdapter {

    private Context context;

    public BannerFeedAdapter(List mDatas,Context context) {
        super(mDatas);
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // The adapter position is mapped through getRealPosition to an index in the data list
        // before the item is looked up. Data that is not a WebPageItem falls back to the base
        // adapter's type.
        int realPosition = getRealPosition(position);
        if(getData(realPosition) instanceof WebPageItem){
            WebPageItem bannerItem = (WebPageItem)getData(realPosition);
            return bannerItem.getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the ad layout. Every other value, including the base adapter's default,
        // becomes an image banner.
        if(viewType == 1){//pub feed
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_pub_feed, parent, false);
            return new PubFeedViewHolder(view);
        }
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        //通过设置此属性使图片铺满ImageView,不留空隙.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        if(holder instanceof PubFeedViewHolder){
            PubFeedViewHolder pubFeedViewHolder = (PubFeedViewHolder)holder;
            FeedAdView adView = pubFeedViewHolder.adView;
            // The listener removes itself on its first call, so it runs once per bind, after the
            // ad view has been laid out.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int childCount = adView.getChildCount();
                    View tempView = adView.getChildAt(0);
                    if(tempView instanceof ViewGroup){
                        int count = ((ViewGroup)tempView).getChildCount();
                    }
                }
            });
            adView.setListener(new AdVideoListener.FeedListener() {
                @Override
                public void onError(int errorCode, String message) {
                    // Falls back to the listener's default error handling
                    AdVideoListener.FeedListener.super.onError(errorCode, message);
                }

                // Records through setAdShown that an ad has appeared.
                @Override
                public void onAdShow() {
                    setAdShown(true);
                    adView.post(new Runnable() {
                        @Override
                        public void run() {
                            adView.getMeasuredHeight();
                        }
                    });

                }

                @Override
                public void onAdClicked() {
                }
            });
            // The listener is attached before loadAd so that callbacks from this load reach it.
            // Each bind of an ad holder starts a new load.
            adView.loadAd();
        }else if(holder instanceof BannerImageHolder){
            // Nothing is set when the data is not a WebPageItem or its URL is empty, so a recycled
            // ImageView keeps its previous image.
            if(data instanceof WebPageItem){
                WebPageItem bannerItem = (WebPageItem)data;
                if(!StringUtils.isEmpty(bannerItem.getUrl())){
                    ImageLoader.with(context).load(bannerItem.getUrl()).into(((BannerImageHolder)holder).imageView);
                }
            }
        }

    }

    private boolean adShown = false;
    public void setAdShown(boolean adShown){
        this.adShown = adShown;
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull RecyclerView.ViewHolder holder, int position, @NonNull @ApiNonNull List payloads) {
        // A bind with payloads does nothing. Only payload-free binds go on to the base
        // implementation.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder,position,payloads);
        }
    }


    public class PubFeedViewHolder extends RecyclerView.ViewHolder{
        public FeedAdView adView;
        public PubFeedViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            // The inflated layout must contain a FeedAdView with id pub_feed_ad_view. The holder
            // exposes it so onBindView can attach the listener and start the load.
            adView = itemView.findViewById(R.id.pub_feed_ad_view);
        }
    }
}
