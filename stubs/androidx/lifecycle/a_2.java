// Stand-in for AndroidX's ViewModel base class.
package androidx.lifecycle;

public abstract class a_2 {
}
