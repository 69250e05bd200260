/*
 * Reads the rotation stored in a JPEG's EXIF data directly from the byte array.
 * parseExifOrientation steps through the JPEG segment markers to the APP1 Exif segment and reads
 * the TIFF header to choose the byte order. It then scans the entries of the first directory for
 * the orientation tag and maps that tag to degrees. readBytesAsInt does every multi-byte read, and
 * any malformed, truncated or missing piece yields 0.
 */
package app.util;

public class ExifOrientationReader {
    private static final int EXIF_SEGMENT_MARKER = 0xE1;
    private static final int EXIF_2BYTE_SEGMENT_INTEGER_LENGTH = 2;
    // EXIF tag id of the orientation entry
    private static final int IFD_TYPE_ORIENTATION = 274;

    /** Returns the rotation in degrees stored in the JPEG's EXIF data, or 0 if none is found. */
    public static int readOrientation(byte[] data) {
        return (data != null) ? parseExifOrientation(data) : 0;
    }

    private static int parseExifOrientation(final byte[] data) {
        int segmentLength = 0;
        int segmentType;
        int currentPosition = 0;

        // Walk the JPEG markers until the APP1 "Exif" segment is found
        while((currentPosition + 3) < data.length && (0x00FF & data[currentPosition++]) == 0xFF) {
            segmentType = 0x00FF & (data[currentPosition]);

            // A run of 0xFF fill bytes is skipped without consuming the current byte, so the next
            // loop check treats it as the marker prefix.
            if(segmentType == 0xFF) {
                continue;
            }
            currentPosition++;
            if(segmentType == 0xD8 || segmentType == 0x01) {
                continue;
            }
            // Scanning stops at end-of-image or start-of-scan, because no metadata is looked for
            // past these markers.
            if(segmentType == 0xD9 || segmentType == 0xDA) {
                break;
            }
            // The big-endian length counts its own two bytes. The current position points at that
            // length, so adding the length lands on the next marker.
            segmentLength = readBytesAsInt(data, currentPosition, EXIF_2BYTE_SEGMENT_INTEGER_LENGTH, false);
            if(segmentLength < 2 || (currentPosition + segmentLength) > data.length) {
                return 0;
            }

            if(segmentType == EXIF_SEGMENT_MARKER && segmentLength >= 8 && readBytesAsInt(data, currentPosition + EXIF_2BYTE_SEGMENT_INTEGER_LENGTH, 4, false) == 0x45786966 && readBytesAsInt(data, currentPosition + 6, EXIF_2BYTE_SEGMENT_INTEGER_LENGTH, false) == 0) {
                currentPosition += 8;
                // After skipping the length and the six header bytes, segmentLength counts only
                // the TIFF data that follows.
                segmentLength -= 8;
                break;
            }

            currentPosition += segmentLength;
            // Reset so that leaving the loop without finding Exif data fails the check below and
            // returns 0.
            segmentLength = 0;
        }

        if(segmentLength <= 8) {
            return 0;
        }

        int tiffHeaderType = readBytesAsInt(data, currentPosition, 4, false);

        boolean littleEndian;
        if (tiffHeaderType == 0x49492A00) {
            littleEndian = true;
        } else if (tiffHeaderType == 0x4D4D002A) {
            littleEndian = false;
        } else {
            return 0;
        }

        // The stored offset is measured from the start of the TIFF header, and adding 2 moves past
        // the two-byte entry count. With an offset of 8, the count is read at 8 and the first
        // entry starts at 10. Values below 10 would overlap the 8-byte header.
        int firstOffset = readBytesAsInt(data, currentPosition + 4, 4, littleEndian) + EXIF_2BYTE_SEGMENT_INTEGER_LENGTH;
        if(firstOffset < 10 || firstOffset > segmentLength) {
            return 0;
        }

        int entryOffset = currentPosition + firstOffset;
        int remainingBytes = segmentLength - firstOffset;
        int remainingEntries = readBytesAsInt(data, entryOffset - 2, 2, littleEndian);

        while(remainingEntries-- > 0 && remainingBytes >= 12) {
            int ifdType = readBytesAsInt(data, entryOffset, 2, littleEndian);
            if(ifdType == IFD_TYPE_ORIENTATION) {
                // Each 12-byte entry holds a tag, type, count and value, and a two-byte
                // orientation value sits at the start of the value field, 8 bytes in. Only values
                // 3, 6 and 8 map to rotations; any other value gives 0.
                int intValue = readBytesAsInt(data, entryOffset + 8, 2, littleEndian);
                // Map the EXIF orientation value to degrees
                switch(intValue) {
                    case 3: return 180;
                    case 6: return 90;
                    case 8: return 270;
                }

                return 0;
            }

            entryOffset += 12;
            remainingBytes -= 12;
        }

        return 0;
    }

    /**
     * Combines bytes most significant first: big-endian reads walk forward, while little-endian
     * reads start at the last byte and walk back. Example: bytes 0x01 0x02 read little-endian give
     * 0x0201, which is 513. There are no bounds checks, so callers must keep the range inside the
     * array.
     */
    private static int readBytesAsInt(byte[] data, int currentPosition, int bytesToRead, boolean littleEndian) {
        int resultInt = 0;
        int resultShift = 1;

        if(littleEndian) {
            //Read from the last byte backwards
            currentPosition += (bytesToRead - 1);
            resultShift = -1;
        }
        int currentByte;
        while (bytesToRead-- > 0) {
            currentByte = 0x00FF & data[currentPosition];
            resultInt = currentByte | (resultInt << 8);
            currentPosition += resultShift;
        }

        return resultInt;
    }
}
