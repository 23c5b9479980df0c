// Stand-in for Play services' ClientSettings: the common settings a service client is built with.
package com.google.android.gms.internal.ads;

public final class x5 {
}
