/*
 * Shows a grid of hot cities in which each LocationBean chooses its own row layout. Position 0 is
 * the current-location entry: it shows the city name, or a location icon and placeholder text when
 * no city is known. Other positions show the location name. A partial bind carrying a specific
 * payload string refreshes only the location entry without rebinding the whole row. A click passes
 * the bound bean to the ResultListener set through setCityListener.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.main.R;
import app.api.result.LocationBean;

import app.annotation.ApiNonNull;

import app.math.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

//搜索首页热门城市Adapter

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    private List<LocationBean> cities;
    private ResultListener listener;

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            // The bean's view type is later passed straight to inflate, so it must be a valid
            // layout resource id. With a null list the default type is returned, but getItemCount
            // is then zero anyway.
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @ApiNonNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @ApiNonNull ViewGroup parent, int viewType) {
        // viewType is used as a layout resource id, not as an index.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HotCityViewHolder holder, int position) {
        LocationBean location = cities.get(position);
        if (location != null) {
            // Only the first position is treated as the location entry during a full bind.
            if (position == 0) {
                if (StringUtils.isEmpty(location.getCityName())) {
                    // Icon visibility is changed in the holder's ConstraintSet and takes effect
                    // only at applyTo below. Both branches set it so that a recycled holder never
                    // keeps a stale icon state.
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(location.getCityName());
                }
                holder.constraintSet.applyTo(holder.parentLayout);
            } else {
                if (StringUtils.isEmpty(location.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(location.getLocationName());
                }
            }

            // The lambda captures this bean, so the listener receives the item that was bound when
            // the row was shown.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClicked(location));
        }
    }

    public void setCityListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @ApiNonNull HotCityViewHolder holder, int position, @NonNull @ApiNonNull List<Object> payloads) {
        //payload为空时完整绑定，否则只更新定位项
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, which
            // performs the full bind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string payload is acted on; any other payload leaves the row
                // untouched.
                if (payload instanceof String && !StringUtils.isEmpty((String) payload) && ((String) payload).equals("更新定位信息")) {
                    LocationBean location = cities.get(position);
                    // Here the location entry is chosen by getType() == 1 rather than by position
                    // as in the full bind.
                    if (location != null && location.getType() == 1) {
                        if (StringUtils.isEmpty(location.getCityName())) {
                            holder.nameView.setText("定位");
                            holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                        } else {
                            holder.nameView.setText(location.getCityName());
                            holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void updateCities(List<LocationBean> cities) {
        // No null check: a null list is stored and yields zero rows.
        this.cities = cities;
        notifyDataSetChanged();
    }

    private void onCityClicked(LocationBean location) {
        if (listener != null) {
            listener.onResult(location);
        }
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout parentLayout;
        public TextView nameView;
        public ImageView locationIcon;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @ApiNonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            nameView = itemView.findViewById(R.id.tv_name);
            locationIcon = itemView.findViewById(R.id.iv_location_icon);
            constraintSet = new ConstraintSet();
            // Copies the constraints of this holder's inflated layout once, so later visibility
            // edits start from that layout and applyTo writes them back to the same layout.
            constraintSet.clone(parentLayout);
        }
    }

}
