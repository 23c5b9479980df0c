// Stand-in for an ads SDK internal type (named by ll/Il only).
package com.google.android.gms.internal.ads;

public interface i6 {
}
