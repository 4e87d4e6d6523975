// Stand-in for the maker's private SDK qlib.core (QfqJunkActivity, its junk clean screen). The SDK's screen is not
// available; this plain screen shows its title and closes on back.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class QfqJunkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("垃圾清理");
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }
}
