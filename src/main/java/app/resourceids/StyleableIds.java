package app.resourceids;

/**
 * Styleable attribute array and the indexes into it.
 */
public final class StyleableIds {

    /**
     * Each index is a position in ATTRIBUTES, so reordering the array shifts what every index
     * means.
     */
    public static final int FIRST_INDEX = 0;

    public static final int SECOND_INDEX = 1;

    public static final int THIRD_INDEX = 2;

    public static final int FOURTH_INDEX = 3;

    /**
     * Order matters: FIRST_INDEX through FOURTH_INDEX read positions 0 to 3 of this array.
     */
    public static final int[] ATTRIBUTES = {
        0x7f04004d,
        0x7f04018b,
        0x7f040330,
        0x7f040333
    };
}
