// Stand-in for the ads SDK's result type.
package adresults;

public class AdResult {
}
