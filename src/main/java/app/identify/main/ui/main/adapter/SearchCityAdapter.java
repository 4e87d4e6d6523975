/*
 * Shows city search results as a list with one location name per row. setCities replaces the list
 * and refreshes the view, clearCities empties it in place, and a click on a row hands its
 * LocationBean to the ResultListener set through setCityListener.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.api.result.LocationBean;

import app.annotation.ApiNonNull;

import app.math.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

//搜索适配

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<LocationBean> cities;
    private ResultListener listener;

    @NonNull
    @ApiNonNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull SearchCityViewHolder holder, int position) {
        // A null element leaves a recycled row's old text and click handler in place, because
        // nothing below runs.
        LocationBean location = cities.get(position);
        if (location != null) {
            if (StringUtils.isEmpty(location.getLocationName())) {
                holder.getCityNameView().setText("");
            } else {
                holder.getCityNameView().setText(location.getLocationName());
            }

            // The lambda captures the bean bound here, so the click reports the item currently
            // shown.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(location));
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setCities(List<LocationBean> cities) {
        // Stored by reference with no null check; null yields zero rows.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void clearCities() {
        if (cities != null) {
            // clear() empties the same list object that was passed to setCities, so the caller's
            // list is emptied as well. An unmodifiable list would throw here.
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public void setCityListener(ResultListener listener) {
        this.listener = listener;
    }

    private void onCityClick(LocationBean location) {
        if (listener != null) {
            listener.onResult(location);
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            cityNameView = itemView.findViewById(R.id.tv_city_name);
        }

        public TextView getCityNameView() {
            return cityNameView;
        }
    }

}
