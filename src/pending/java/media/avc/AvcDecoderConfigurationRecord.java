/*
 * Holds the fields of an AVC decoder configuration record and moves them between a ByteBuffer and
 * this object. The ByteBuffer constructor reads, in order, four header values, two bit-packed
 * groups carrying the length size and the sequence-set count, the sequence and picture parameter
 * sets each sized by a value read just before it, and, for four listed profile values when enough
 * bytes remain, the chroma and bit-depth fields and the extensions. a writes the same fields in
 * the same order, and b totals a byte count following the same layout and profile test.
 */
package media.avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oa.c_2;

import t4.d_2;
import t4.e_2;

public class AvcDecoderConfigurationRecord {
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    public int lengthSizeMinusOne;
    /**
     * Cleared by the parsing constructor only when fewer than four bytes follow the picture
     * parameter sets; a record built with the no-argument constructor keeps it true.
     */
    public boolean hasExts = true;
    public int chromaFormat = 1;
    public int bitDepthLumaMinus8 = 0;
    public int bitDepthChromaMinus8 = 0;
    // sequence parameter sets
    public List<byte[]> f = new ArrayList();
    // picture parameter sets
    public List<byte[]> g = new ArrayList();
    // sequence parameter set extensions
    public List<byte[]> l = new ArrayList();
    /**
     * 63, 7 and 31 are the largest values of 6, 3 and 5 bits, so a record built with the
     * no-argument constructor writes all-one padding.
     */
    public int lengthSizeMinusOnePaddingBits = 63;
    public int numberOfSequenceParameterSetsPaddingBits = 7;
    public int chromaFormatPaddingBits = 31;
    public int bitDepthLumaMinus8PaddingBits = 31;
    public int bitDepthChromaMinus8PaddingBits = 31;

    public AvcDecoderConfigurationRecord() {
    }

    public AvcDecoderConfigurationRecord(ByteBuffer content) {
        this.configurationVersion = d_2.l(content);
        this.avcProfileIndication = d_2.l(content);
        this.profileCompatibility = d_2.l(content);
        this.avcLevelIndication = d_2.l(content);
        c_2 bitReaderBuffer = new c_2(content);
        // The widths 6 and 2, then 3 and 5, each add up to 8, so these four fields fill two whole
        // bytes.
        this.lengthSizeMinusOnePaddingBits = bitReaderBuffer.a(6);
        this.lengthSizeMinusOne = bitReaderBuffer.a(2);
        this.numberOfSequenceParameterSetsPaddingBits = bitReaderBuffer.a(3);
        // Five bits cap the sequence-set count at 31, and a writes f.size() back in the same five
        // bits.
        int numberOfSequenceParameterSets = bitReaderBuffer.a(5);

        byte[] sequenceParameterSetNALUnit;
        int i;
        for(i = 0; i < numberOfSequenceParameterSets; ++i) {
            sequenceParameterSetNALUnit = new byte[d_2.h(content)];
            content.get(sequenceParameterSetNALUnit);
            this.f.add(sequenceParameterSetNALUnit);
        }

        long numberOfPictureParameterSets = d_2.l(content);

        for(i = 0; (long)i < numberOfPictureParameterSets; ++i) {
            sequenceParameterSetNALUnit = new byte[d_2.h(content)];
            content.get(sequenceParameterSetNALUnit);
            this.g.add(sequenceParameterSetNALUnit);
        }

        // With four or more bytes left the extension block is read, but only for the listed
        // profiles.
        if (content.remaining() < 4) {
            this.hasExts = false;
        }

        // The same profile test appears in a and b; all three must change together, or reading,
        // writing and size stop agreeing.
        if (this.hasExts && (this.avcProfileIndication == 100 || this.avcProfileIndication == 110 || this.avcProfileIndication == 122 || this.avcProfileIndication == 144)) {
            bitReaderBuffer = new c_2(content);
            this.chromaFormatPaddingBits = bitReaderBuffer.a(6);
            this.chromaFormat = bitReaderBuffer.a(2);
            this.bitDepthLumaMinus8PaddingBits = bitReaderBuffer.a(5);
            this.bitDepthLumaMinus8 = bitReaderBuffer.a(3);
            this.bitDepthChromaMinus8PaddingBits = bitReaderBuffer.a(5);
            this.bitDepthChromaMinus8 = bitReaderBuffer.a(3);
            long numSequenceParameterSetExt = d_2.l(content);

            for(i = 0; (long)i < numSequenceParameterSetExt; ++i) {
                byte[] sequenceParameterSetExt = new byte[d_2.h(content)];
                content.get(sequenceParameterSetExt);
                this.l.add(sequenceParameterSetExt);
            }
        } else {
            // -1 marks these fields as absent; a and b skip them under the same condition, so
            // these values are never written.
            this.chromaFormat = -1;
            this.bitDepthLumaMinus8 = -1;
            this.bitDepthChromaMinus8 = -1;
        }

    }

    public void a(ByteBuffer bb) {
        e_2.i(bb, this.configurationVersion);
        e_2.i(bb, this.avcProfileIndication);
        e_2.i(bb, this.profileCompatibility);
        e_2.i(bb, this.avcLevelIndication);
        oa.d_2 bw = new oa.d_2(bb);
        bw.a(this.lengthSizeMinusOnePaddingBits, 6);
        bw.a(this.lengthSizeMinusOne, 2);
        bw.a(this.numberOfSequenceParameterSetsPaddingBits, 3);
        bw.a(this.f.size(), 5);

        Iterator iterator;
        byte[] p;
        // The loop writes each set's length in its body and the set's bytes in its update step.
        for(iterator = this.f.iterator(); iterator.hasNext(); bb.put(p)) {
            p = (byte[])iterator.next();
            e_2.e(bb, p.length);
        }

        e_2.i(bb, this.g.size());

        for(iterator = this.g.iterator(); iterator.hasNext(); bb.put(p)) {
            p = (byte[])iterator.next();
            e_2.e(bb, p.length);
        }

        if (this.hasExts && (this.avcProfileIndication == 100 || this.avcProfileIndication == 110 || this.avcProfileIndication == 122 || this.avcProfileIndication == 144)) {
            bw = new oa.d_2(bb);
            bw.a(this.chromaFormatPaddingBits, 6);
            bw.a(this.chromaFormat, 2);
            bw.a(this.bitDepthLumaMinus8PaddingBits, 5);
            bw.a(this.bitDepthLumaMinus8, 3);
            bw.a(this.bitDepthChromaMinus8PaddingBits, 5);
            bw.a(this.bitDepthChromaMinus8, 3);
            e_2.i(bb, this.l.size());

            for(iterator = this.l.iterator(); iterator.hasNext(); bb.put(p)) {
                p = (byte[])iterator.next();
                e_2.e(bb, p.length);
            }
        }

    }

    public long b() {
        // The starting 6 and the 1 added between loops are fixed parts; each set adds 2 plus its
        // length, and the extension block adds 4. One 20-byte sequence set, one 4-byte picture set
        // and no extensions give 6 + 22 + 1 + 6 = 35.
        long size = 6L;

        Iterator iterator;
        byte[] p;
        for(iterator = this.f.iterator(); iterator.hasNext(); size += (long)(2 + p.length)) {
            p = (byte[])iterator.next();
        }

        ++size;

        for(iterator = this.g.iterator(); iterator.hasNext(); size += (long)(2 + p.length)) {
            p = (byte[])iterator.next();
        }

        if (this.hasExts && (this.avcProfileIndication == 100 || this.avcProfileIndication == 110 || this.avcProfileIndication == 122 || this.avcProfileIndication == 144)) {
            size += 4L;

            for(iterator = this.l.iterator(); iterator.hasNext(); size += (long)(2 + p.length)) {
                p = (byte[])iterator.next();
            }
        }

        return size;
    }

    @Override
    public String toString() {
        return "AvcDecoderConfigurationRecord{configurationVersion=" + this.configurationVersion + ", avcProfileIndication=" + this.avcProfileIndication + ", profileCompatibility=" + this.profileCompatibility + ", avcLevelIndication=" + this.avcLevelIndication + ", lengthSizeMinusOne=" + this.lengthSizeMinusOne + ", hasExts=" + this.hasExts + ", chromaFormat=" + this.chromaFormat + ", bitDepthLumaMinus8=" + this.bitDepthLumaMinus8 + ", bitDepthChromaMinus8=" + this.bitDepthChromaMinus8 + ", lengthSizeMinusOnePaddingBits=" + this.lengthSizeMinusOnePaddingBits + ", numberOfSequenceParameterSetsPaddingBits=" + this.numberOfSequenceParameterSetsPaddingBits + ", chromaFormatPaddingBits=" + this.chromaFormatPaddingBits + ", bitDepthLumaMinus8PaddingBits=" + this.bitDepthLumaMinus8PaddingBits + ", bitDepthChromaMinus8PaddingBits=" + this.bitDepthChromaMinus8PaddingBits + '}';
    }
}
