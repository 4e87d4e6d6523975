// Stand-in for the maker's private SDK qlib.core (QfqScanRamActivity, its phone boost (memory scan) screen). The SDK's screen is not
// available; this plain screen shows its title and closes on back.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class QfqScanRamActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("手机加速");
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }
}
