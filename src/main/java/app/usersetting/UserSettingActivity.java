/*
 * Hosts the user settings screen: initViews adds the fragment from createFragment into the
 * layout's container under a fixed tag, and onStart sets up toolbar navigation again each time the
 * activity becomes visible.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;
import app.R;

public class UserSettingActivity extends BaseActivity2 {

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }
    @Override
    public void onStart() {
        super.onStart();
        initToolbarNavigation();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Subclasses can override this to host another fragment; returning null leaves the container
     * empty.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }
}
