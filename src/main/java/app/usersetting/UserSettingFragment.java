/*
 * Builds the settings screen as a RecyclerView over a fixed list of SettingItem rows and routes
 * taps on them by key. initItems must run before the adapter is attached, because the adapter
 * reads the items field directly for its count and binding. The version row gets its own multi-tap
 * listener. Every other row forwards its key to onSettingClick, which opens a web page or the
 * permission screen. Tapping the logo seven times quickly opens a debug info screen.
 */
package app.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.ui.base.BaseFragment2;
import app.R;

import app.sdk.main.ui.PermissionActivity;
import app.ui.holder.InfoViewHolder;
import app.debug.DebugInfoActivity;

import update.UpdateChecker;

import app.core.WebPageLauncher;

import app.user.SettingItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment2 {

    /**
     * Filled by initItems; each call replaces the list, and the adapter reads whichever list this
     * field holds at the time.
     */
    public ArrayList<SettingItem> items;

    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();

        ImageView ivLogo = findViewById(R.id.iv_logo);
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(),"ic_launcher"));
        // With blankj's OnMultiClickListener, onTriggerClick fires only on the seventh tap when
        // each tap comes within 800 ms of the one before; a slower tap starts the count over at 1.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.launch(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int pressTimes) {
            }

        });

    }

    private void setupRecyclerView() {
        initItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingItem item = items.get(position);
                holder.setLabelWithIcon(item.title, item.iconRes);

                // Rows without a value show the arrow icon and empty text. Rows with a value, such
                // as the version row showing "V" plus the version name, hide the arrow and show
                // the value instead.
                holder.itemView.findViewById(R.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(item.value) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);

                // Only the version row is matched here, so its key never reaches onSettingClick,
                // which has no case for it anyway.
                if ("version".equals(item.key)){
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int pressTimes) {
                            // pressTimes is 1 on the first tap, or on a tap after a pause longer
                            // than 800 ms, so a single tap checks for updates once. Further quick
                            // taps only count toward the seventh, which opens the debug page
                            // instead.
                            if(pressTimes == 1){
                                //调用更新检查
                                UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugInfo(getActivity());
                        }

                    });

                }else {

                    QfqFunctionUtil.setClickEvent(holder.itemView,() -> handleItemClick(item));
                }

            }

            private void handleItemClick(SettingItem item) {
                onSettingClick(item.key);
            }
        });
    }

    public void initItems() {
        items = new ArrayList<>();
        items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version,"V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission,""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy,""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement,""));


    }

    /**
     * Returns true when the key matches one of the four actions. It returns false otherwise, for
     * example for "version" or an unknown key, and then nothing opens.
     */
    public boolean onSettingClick(String key) {
        switch (key) {
            case "feedback":
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyProtocol(getActivity());
                return true;
            case "agreement":
                WebPageLauncher.openUserProtocol(getActivity());
                return true;
        }

        return false;
    }

}
