// Stand-in for the ads SDK's native-ad image type.
package adassets;

public class AdImage {
}
