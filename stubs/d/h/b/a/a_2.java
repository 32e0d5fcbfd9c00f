// Stand-in for the push library's start-up call made in the main process: nothing to start here.
package d.h.b.a;

import android.content.Context;

public class a_2 {
    public static void a(Context context, boolean enable) {
    }
}
