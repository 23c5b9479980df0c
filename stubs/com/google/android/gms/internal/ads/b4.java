// Stand-in for an ads SDK value type handed to bz.v.
package com.google.android.gms.internal.ads;

public class b4 {
}
