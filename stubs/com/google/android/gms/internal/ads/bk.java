// Stand-in for an ads SDK result slot (see XE).
package com.google.android.gms.internal.ads;

public class bk extends XE {
}
