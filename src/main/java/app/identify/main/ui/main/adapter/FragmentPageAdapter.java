/*
 * Serves a caller-built list of fragments to a ViewPager2. Pages are appended with addFragment,
 * createFragment returns the stored instance at the requested position, and getItemCount reports
 * the list size.
 */
package app.identify.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotation.ApiNonNull;

public class FragmentPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull @ApiNonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
        }
    }

    @NonNull
    @ApiNonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // An out-of-range position is caught and logged instead of being thrown.
            return fragments.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * The list is created in the constructor, so this null check never skips the add.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
