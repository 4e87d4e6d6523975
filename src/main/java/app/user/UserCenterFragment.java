/*
 * Shows the account header of the mine tab from the shared UserCenterViewModel singleton. The
 * header is drawn once the views exist, again whenever the wallet data changes, and again each
 * time the tab becomes visible, after asking for fresh extra user data.
 */
package app.user;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import com.scan.trumpscan.R;

/**
 * The "mine" tab (QFQ_MINE): the account's name, coins and cash above the user center menu.
 */
public class UserCenterFragment extends app.usercenter.UserCenterFragment {

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center;
    }

    /**
     * No local menu: the rows come from UserCenterViewModel.
     */
    @Override
    public ArrayList<SettingItem> loadCachedItems() {
        return null;
    }

    @Override
    public void initViews() {
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        viewModel.buildMenuItems(requireContext());
        // The observer is bound to the view lifecycle, so it stops with the view, and a rebuilt
        // view registers a new one.
        viewModel.observeWalletData(getViewLifecycleOwner(), data -> showAccount());
        showAccount();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            UserCenterViewModel.getInstance().fetchUserExtra();
            showAccount();
        }
    }

    private void showAccount() {
        // Returns early when the layout has no name view yet, so a call made before the views
        // exist draws nothing.
        if (findViewById(R.id.nicknameTv) == null) {
            return;
        }
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        UserInfo user = viewModel.getUserInfo();
        // A null or empty nickname falls back to the fixed guest label; cash is printed with two
        // decimals, so 1.5 reads 1.50.
        String name = user == null ? null : user.nickname;
        ((TextView) findViewById(R.id.nicknameTv)).setText(name == null || name.isEmpty() ? "游客" : name);
        ((TextView) findViewById(R.id.coinTv)).setText(String.format(Locale.CHINA, "金币 %d", viewModel.getCoin()));
        ((TextView) findViewById(R.id.cashTv)).setText(String.format(Locale.CHINA, "现金 %.2f元", viewModel.getCash()));
    }
}
