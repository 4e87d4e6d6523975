package fragmentutil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a fragment into a container of the given manager.
 */
public class FragmentLoader {

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment) {
        if (manager == null || fragment == null) {
            return;
        }
        // The content SDK reports on its own, possibly after the host saved its state.
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
