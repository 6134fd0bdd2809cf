/*
 * A FileHandler whose handle accepts any file, does nothing and never throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class NoOpFileHandler implements FileHandler {
    @Override
    public void handle(File file) throws IOException {
    }
}
