/*
 * Feeds a banner carousel with weather index cards, each showing a title, a description and a
 * fixed icon. The list passed to the constructor goes to BannerAdapter, which calls onBindView
 * with one item and its position for each card. Every card click calls the single
 * WeatherClickListener without any item data.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.identify.main.R;
import app.api.result.WeatherIndexItem;

import vch.qqf.common.utils.QfqFunctionUtil;

//轮播图

public class WeatherBannerAdapter extends BannerAdapter<WeatherIndexItem, WeatherIndexViewHolder> {

    private WeatherClickListener listener;

    public WeatherBannerAdapter(List<WeatherIndexItem> datas) {
        super(datas);
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // The layout params exist because the view is inflated with its parent. Forcing both
        // dimensions to MATCH_PARENT makes every card fill the banner page, whatever size the
        // layout root declares.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, WeatherIndexItem data, int position, int size) {
        // A null item skips the text update, so the card keeps its earlier text.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.title.setText("");
            } else {
                holder.title.setText(data.getTitle());
            }

            if (StringUtils.isEmpty(data.getDesc())) {
                holder.desc.setText("");
            } else {
                holder.desc.setText(data.getDesc());
            }
        }

        // The same drawable is set for every item. The null check lets the layout omit the icon
        // view.
        if (holder.icon != null) {
            holder.icon.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // The click carries no item or position, so the listener cannot tell which card was
        // tapped.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onWeatherClicked());
    }

    public void setClickListener(WeatherClickListener listener) {
        this.listener = listener;
    }

    private void onWeatherClicked() {
        if (listener != null) listener.onClick();
    }

    public interface WeatherClickListener {
        void onClick();
    }
}
