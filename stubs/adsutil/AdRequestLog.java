// Stand-in for the ads SDK's request log singleton.
package adsutil;

public final class AdRequestLog {
    public static final AdRequestLog instance = new AdRequestLog();
}
