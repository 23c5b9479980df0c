// Stand-in for AndroidX's LiveData Observer.
package androidx.lifecycle;

public interface E_2 {
    void t(Object o);
}
