/*
 * Wraps a SocketAdapterFactory so the real OkHttp SocketAdapter is created only when a matching
 * SSLSocket is first seen. selectDelegate builds the delegate once under the object lock and keeps
 * it for all later sockets; a non-matching socket leaves it null. The TLS calls forward to the
 * delegate, returning null or doing nothing when there is none, while matchesSocket asks the
 * factory directly.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.android.SocketAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazySocketAdapter implements SocketAdapter {
    @NotNull
    private final SocketAdapterFactory socketAdapterFactory;
    @Nullable
    private SocketAdapter delegate;

    public LazySocketAdapter(@NotNull SocketAdapterFactory socketAdapterFactory) {
        NullChecks.checkNotNullParameter(socketAdapterFactory, "socketAdapterFactory");
        this.socketAdapterFactory = socketAdapterFactory;
    }

    /**
     * Synchronized so that concurrent handshakes create at most one delegate. Once set, the
     * delegate is returned for any socket without checking the factory again.
     */
    private final synchronized SocketAdapter selectDelegate(SSLSocket sSLSocket) {
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sSLSocket)) {
            this.delegate = this.socketAdapterFactory.createAdapter(sSLSocket);
        }
        return this.delegate;
    }

    @Override
    public boolean matchesSocket(@NotNull SSLSocket sslSocket) {
        NullChecks.checkNotNullParameter(sslSocket, "sslSocket");
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public boolean isSupported() {
        // Always true, because support is decided per socket through matchesSocket rather than up
        // front.
        return true;
    }

    @Override
    @Nullable
    public String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
        NullChecks.checkNotNullParameter(sslSocket, "sslSocket");
        SocketAdapter selectDelegate = selectDelegate(sslSocket);
        if (selectDelegate == null) {
            return null;
        }
        return selectDelegate.getSelectedProtocol(sslSocket);
    }

    @Override
    @Nullable
    public X509TrustManager trustManager(@NotNull SSLSocketFactory sslSocketFactory) {
        // Uses the SocketAdapter interface's default behavior, not the delegate.
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    public boolean matchesSocketFactory(@NotNull SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }

    @Override
    public void configureTlsExtensions(@NotNull SSLSocket sslSocket, @Nullable String str, @NotNull List<? extends Protocol> protocols) {
        NullChecks.checkNotNullParameter(sslSocket, "sslSocket");
        NullChecks.checkNotNullParameter(protocols, "protocols");
        SocketAdapter selectDelegate = selectDelegate(sslSocket);
        // A null delegate here means the factory did not match this socket, so no TLS extensions
        // are configured.
        if (selectDelegate == null) {
            return;
        }
        selectDelegate.configureTlsExtensions(sslSocket, str, protocols);
    }

    public interface SocketAdapterFactory {
        @NotNull
        SocketAdapter createAdapter(@NotNull SSLSocket sSLSocket);

        boolean matchesSocket(@NotNull SSLSocket sSLSocket);
    }
}
