/*
 * Contract for creating a Fragment and for initializing with a Context and an InitCallback.
 */
package fragment.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import callback.InitCallback;

public interface FragmentProvider {
    Fragment createFragment();

    void initialize(Context context, InitCallback callback);
}
