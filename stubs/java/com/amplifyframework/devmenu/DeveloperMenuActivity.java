// Stand-in: Amplify's DeveloperMenuActivity (amplify core, not on the class path); bare type so DispatchListener compiles.
package com.amplifyframework.devmenu;

import android.app.Activity;

public class DeveloperMenuActivity extends Activity {
}
