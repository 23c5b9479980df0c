// Stand-in for Play services' Feature: a named, versioned service feature.
package features;

public final class ApiFeature {
}
