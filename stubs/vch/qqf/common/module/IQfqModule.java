// Stand-in for the maker's private SDK vch.qqf.common (IQfqModule): a bottom-tab module, with the registry of
// module classes by config name and the activities the splash leaves alone.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** Module classes by module name (QfqModuleConfig.getName()). */
    HashMap<String, Class<?>> moduleMap = new HashMap<>();

    /** Class names of activities that a return from background does not cover with the splash. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Builds the page ahead of its first selection; hidden says it starts out of sight. */
    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean directOpen, boolean isSelected);
}
