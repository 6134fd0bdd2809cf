package unnamed;

import javax.net.ssl.SSLEngine;

/**
 * Supplies SSL engines.
 */
public interface SslEngineProvider {
    /**
     * @return an SSLEngine
     */
    SSLEngine createEngine();
}
