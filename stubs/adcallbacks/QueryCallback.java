// Stand-in for the ads SDK's query-info callback; without ads only failures are reported.
package adcallbacks;

public interface QueryCallback {
    void onFailure(String error);
}
