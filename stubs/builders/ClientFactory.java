// Stand-in for Play services' Api.AbstractClientBuilder: which client an API builds.
package builders;

public final class ClientFactory {
    public ClientFactory(int kind) {
    }
}
