// Stand-in for the ads SDK's mediation listener type.
package mediation;

public interface MediationCallbacks {
}
