// Stand-in for Play services' API call tracker: the completers of calls still running, with their flag.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Eg {
    public final Map b = Collections.synchronizedMap(new HashMap());
}
