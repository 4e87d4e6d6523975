// Stand-in for the maker's private SDK sdk.promo.lib (OpenPopActivity, its "open the promoted app" ad popup).
// A plain stand-in: there is no promotion to show, so it closes at once.
package sdk.promo.lib.core.ui.popup;

import android.app.Activity;
import android.os.Bundle;

public class OpenPopActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
