// Stand-in for the install call made in attachBaseContext: one dex here, nothing to install.
package a.j;

import android.content.Context;

public class a_2 {
    public static void d(Context context) {
    }
}
