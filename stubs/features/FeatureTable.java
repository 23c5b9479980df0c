// Stand-in for Play services' feature constants: the features the telemetry service offers.
package features;

public final class FeatureTable {
    public static final ApiFeature[] telemetryFeatures = {new ApiFeature()};
}
