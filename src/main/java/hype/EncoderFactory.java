/*
 * Builds event transports for a fixed set of payload encodings, giving every transport it creates
 * the same transport context and send handler. A request for an encoding outside the set fails at
 * creation instead of producing a transport.
 */
package hype;

import java.util.Set;

public final class EncoderFactory implements SenderFactory {
    public final Set<PayloadEncoding> encodings;
    public final TransportContext transportContext;
    public final SendHandler handler;

    public EncoderFactory(Set<PayloadEncoding> set, TransportContext transportContext, SendHandler sendHandler) {
        this.encodings = set;
        this.transportContext = transportContext;
        this.handler = sendHandler;
    }

    public final EventTransport create(String str, PayloadEncoding encoding, IndexedTransformer converter) {
        // Membership follows the set's own equality, so an unlisted encoding throws.
        if (this.encodings.contains(encoding)) {
            return new EventTransport(this.transportContext, str, encoding, converter, this.handler, 6);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.encodings}));
    }
}
