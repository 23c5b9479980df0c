// Stand-in for Play services' Api.ClientKey: identifies an API's client.
package common;

public final class ClientKey {
}
