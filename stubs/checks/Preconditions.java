// Stand-in for the null checks the compiled code calls (Kotlin intrinsics and Objects.requireNonNull).
package checks;

public final class Preconditions {

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
