// Stand-in for AndroidX Startup's StartupException: a module could not be created.
package exceptions;

public final class ComponentException extends RuntimeException {
    public ComponentException(Throwable cause) {
        super(cause);
    }
}
