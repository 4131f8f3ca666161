/*
 * Decoder node whose four int-returning decode operations each delegate to a HashCombiner helper,
 * passing itself along with the reader, buffer and index. readSegment looks up a segment's start
 * and end by handle and hands that range to the sink, together with an empty map and a
 * SegmentReader bound to this decoder.
 */
package hype;

public final class SegmentDecoder extends Node implements DecodeOps {
    public float scale;
    public Object payload;

    @Override
    public final int skipBytes(SourceStream reader, ReadBuffer buffer, int i) {
        return HashCombiner.decodeSkip(this, reader, buffer, i);
    }

    @Override
    public final int readVarint(SourceStream reader, ReadBuffer buffer, int i) {
        return HashCombiner.decodeVarint(this, reader, buffer, i);
    }

    @Override
    public final int readFixed(SourceStream reader, ReadBuffer buffer, int i) {
        return HashCombiner.decodeFixed(this, reader, buffer, i);
    }

    @Override
    public final int readInt(SourceStream reader, ReadBuffer buffer, int i) {
        return HashCombiner.decodeSegment(this, reader, buffer, i);
    }

    @Override
    public final MeasureResult readSegment(SegmentSink sink, ReadBuffer buffer, long handle) {
        // The handle must resolve in this buffer, and the segment's bounds fix the range the sink
        // decodes.
        SegmentInfo segmentInfo = buffer.lookup(handle);
        int start = segmentInfo.start;
        int end = segmentInfo.end;
        // The reader reports the looked-up segment back to this decoder.
        SegmentReader segmentReader = new SegmentReader(2, segmentInfo, this);
        return sink.decodeRange(start, end, EmptyMaps.EMPTY, segmentReader);
    }
}
