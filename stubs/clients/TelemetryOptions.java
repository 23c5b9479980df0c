// Stand-in for Play services' TelemetryLoggingOptions: the telemetry client's options.
package clients;

public final class TelemetryOptions {
}
