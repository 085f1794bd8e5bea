// Stand-in for the Baidu Mobads ad SDK class of this name: serves one plain placeholder ad.
package com.baidu.mobads;

import android.app.Activity;

public class AppActivity extends Activity {
}
