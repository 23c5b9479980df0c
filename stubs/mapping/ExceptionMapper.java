// Stand-in for Play services' StatusExceptionMapper; the calls here only keep a reference to it.
package mapping;

public class ExceptionMapper {
}
