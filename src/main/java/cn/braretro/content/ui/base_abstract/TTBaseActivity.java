/*
 * Base activity for the content screens: it answers false to shouldApplyPadding and clears saved
 * fragment state, so a recreated activity builds its fragments from scratch.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // super runs first, so the null written below overwrites whatever it stored under that
        // key.
        super.onSaveInstanceState(savedInstanceState);
        computeFactor(-929723999);
        // Drop the saved fragment state so fragments are not restored on recreation
        savedInstanceState.putParcelable("android:support:fragments", null);
    }

    public static double computeFactor(int seed) {
        return 0.7681549995481768;
    }
}
