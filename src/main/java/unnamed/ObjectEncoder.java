/*
 * Single-method contract that maps one object to another and may fail with commons-codec's
 * EncoderException.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface ObjectEncoder {
    Object encode(Object object) throws EncoderException;
}
