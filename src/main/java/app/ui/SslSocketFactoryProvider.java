/*
 * Every override passes its arguments unchanged to the default factory captured when the single
 * instance was built, so sockets and cipher suites are exactly those of that factory. getInstance
 * builds the instance on its first call, under the class lock, and returns that same object on
 * every later call.
 */
package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory of the config client's HTTPS connections: one shared instance that opens its
 * sockets through the platform's default factory.
 */
public final class SslSocketFactoryProvider extends SSLSocketFactory {

    /**
     * Null until the first getInstance call; it is only written and read inside the synchronized
     * getInstance, so two threads making the first call at the same time still get one instance.
     */
    private static SslSocketFactoryProvider instance;

    /**
     * Read once, when the instance is constructed; a default set later through
     * HttpsURLConnection.setDefaultSSLSocketFactory does not reach the shared instance.
     */
    private final SSLSocketFactory delegate = HttpsURLConnection.getDefaultSSLSocketFactory();

    private SslSocketFactoryProvider() {
    }

    public static synchronized SslSocketFactoryProvider getInstance() {
        if (instance == null) {
            instance = new SslSocketFactoryProvider();
        }
        return instance;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * The layered form wraps an already connected socket in TLS; autoClose, passed through,
     * decides whether closing the TLS socket also closes the wrapped one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
