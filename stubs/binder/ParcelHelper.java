// Stand-in for Play services' parcel helper; callers only read its marker.
package binder;

public final class ParcelHelper {
    public static int marker;
}
