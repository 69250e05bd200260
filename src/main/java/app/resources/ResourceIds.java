/*
 * Holds a fixed table of int arrays and a long list of int constants, all static and final, with
 * no methods, so all work with them happens in code that reads these fields directly. Each
 * non-empty array lists its values in strictly ascending order, and every value falls in one of
 * two bands, 16842752 to 16844165 or 2130968579 to 2130969712, so any lower-band entries come
 * before the upper-band ones. The int constants run from 0 to 64 and nothing here ties a given
 * constant to a given array. The only rule the values impose is that a constant used as a
 * subscript must be below that array's length.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, so instances can be made, but they hold no state because every field is static.
 * The arrays are built once, in the order written, when the class is first initialized. The int
 * constants are set from literals and need no such step.
 */
public final class ResourceIds {

    /**
     * Holds 29 values, so valid subscripts run from 0 to 28, and any index constant above 28, such
     * as 39 or 64, throws ArrayIndexOutOfBoundsException here. Ten of its values, 2130968841
     * through 2130968846, 2130969242, 2130969414, 2130969519 and 2130969628, also appear in P7,
     * but the two arrays are separate objects.
     */
    public static final int[] a = new int[]{2130968652, 2130968659, 2130968660, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968916, 2130968938, 2130968939, 2130968967, 2130969063, 2130969070, 2130969077, 2130969078, 2130969081, 2130969101, 2130969119, 2130969242, 2130969356, 2130969414, 2130969421, 2130969422, 2130969519, 2130969523, 2130969628, 2130969640};

    /**
     * In a one-element array only index 0 is valid, and b[1] or any larger subscript throws. Its
     * single value also opens x1 and v2, yet each of those is its own array, so writing into one
     * leaves the others unchanged.
     */
    public static final int[] b = new int[]{16842931};

    /**
     * Its lone value, 16843071, recurs in g0, s1, t1, v1, z6 and Q7, but none of those arrays
     * shares storage with this one.
     */
    public static final int[] c = new int[]{16843071};

    /**
     * Has length 0. A loop over it does nothing, but reading d[0] or any other subscript throws
     * ArrayIndexOutOfBoundsException, so a caller that indexes it has to check the length first.
     */
    public static final int[] d = new int[]{};

    /**
     * Five of its six values also sit in a: 2130968652, 2130968659, 2130969063, 2130969523 and
     * 2130969640. Only 2130968799 is not in a. As with every array in the class, final fixes the
     * reference but not the elements, so an assignment such as e[0] = 0 compiles and every later
     * reader of e sees the new value.
     */
    public static final int[] e = new int[]{2130968652, 2130968659, 2130968799, 2130969063, 2130969523, 2130969640};

    public static final int[] f = new int[]{2130968990, 2130969107};

    public static final int[] g = new int[]{16842994, 2130968709, 2130968710, 2130969230, 2130969231, 2130969351, 2130969477, 2130969479};

    /**
     * Holds exactly the same six values, in the same order, as z5. They are still two distinct
     * objects, so h == z5 is false while java.util.Arrays.equals(h, z5) is true, and writing into
     * one does not alter the other.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Its second value, 16843161, is also the first value of j and the only value of A5.
     */
    public static final int[] i = new int[]{16842960, 16843161};

    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Three lower-band values at subscripts 0 to 2 are followed by five upper-band ones at 3 to 7,
     * so subscript 3 is the first that reads an upper-band value.
     */
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130968967, 2130968991, 2130969220, 2130969221, 2130969513};

    /**
     * The four values step 2130969507, 2130969508, then pass over 2130969509 to 2130969510 and
     * 2130969511. The skipped 2130969509 appears in y3.
     */
    public static final int[] t = new int[]{2130969507, 2130969508, 2130969510, 2130969511};

    public static final int[] u = new int[]{2130969216, 2130969217};

    public static final int[] x = new int[]{16843033, 2130969497, 2130969626, 2130969627};

    public static final int[] y = new int[]{16843074, 2130969622, 2130969623, 2130969624};

    /**
     * All seven entries are lower-band values. The one at index 0, 16842804, also opens A, i0, L7,
     * Q7 and V3.
     */
    public static final int[] z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Holds 21 values. Its last four, 2130969038, 2130969047, 2130969564 and 2130969598, are also
     * the last four of j6.
     */
    public static final int[] A = new int[]{16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968947, 2130968948, 2130968949, 2130968951, 2130968953, 2130968954, 2130968955, 2130968956, 2130969015, 2130969038, 2130969047, 2130969141, 2130969223, 2130969564, 2130969598};

    /**
     * The longest array here, at 127 values, so subscripts 0 to 126 are valid and every index
     * constant in the class, the largest being 64, lands inside it. Its opening upper-band run
     * counts up from 2130968579 to 2130968611 but leaves out 2130968592, which appears in f4.
     */
    public static final int[] B = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968636, 2130968685, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968712, 2130968713, 2130968743, 2130968752, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968822, 2130968823, 2130968830, 2130968856, 2130968935, 2130968936, 2130968937, 2130968940, 2130968942, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130969077, 2130969094, 2130969226, 2130969227, 2130969228, 2130969229, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969382, 2130969383, 2130969384, 2130969413, 2130969415, 2130969429, 2130969431, 2130969432, 2130969433, 2130969457, 2130969458, 2130969459, 2130969460, 2130969489, 2130969490, 2130969530, 2130969575, 2130969577, 2130969578, 2130969579, 2130969581, 2130969582, 2130969583, 2130969584, 2130969592, 2130969593, 2130969642, 2130969643, 2130969644, 2130969645, 2130969686, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709};

    public static final int[] C = new int[]{2130968653, 2130968663, 2130968665, 2130969079, 2130969294, 2130969363, 2130969685};

    public static final int[] K = new int[]{16843065, 2130969068, 2130969102, 2130969307, 2130969470, 2130969472, 2130969652, 2130969655, 2130969657};

    public static final int[] L = new int[]{2130968661, 2130968967, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969071, 2130969375, 2130969377, 2130969378};

    public static final int[] M = new int[]{2130969114};

    /**
     * Holds 18 values. 2130969375, 2130969377, 2130969378 and 2130969381 at subscripts 12 to 15
     * make up the whole of n2, in the same order. The last two, at 16 and 17, match O3.
     */
    public static final int[] N = new int[]{16843039, 16843840, 2130968661, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130969053, 2130969375, 2130969377, 2130969378, 2130969381, 2130969464, 2130969467};

    public static final int[] f0 = new int[]{2130968620};

    /**
     * Holds 13 values. It begins with 16843071 and 16843072, the same pair Q7 holds at subscripts
     * 3 and 4 and that s1, t1 and v1 hold as well.
     */
    public static final int[] g0 = new int[]{16843071, 16843072, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968847, 2130968848, 2130968850, 2130968851, 2130968853};

    /**
     * Holds 42 values, so subscript 41 is the last that reads without throwing. 42 and above,
     * including every constant from 52 to 64, fall outside it. Seven lower-band values come first,
     * at subscripts 0 to 6.
     */
    public static final int[] i0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968746, 2130968747, 2130968750, 2130968751, 2130968753, 2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968768, 2130968769, 2130968770, 2130968772, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968980, 2130969069, 2130969082, 2130969086, 2130969444, 2130969464, 2130969467, 2130969474, 2130969594, 2130969603};

    public static final int[] Y0 = new int[]{2130968745, 2130968764, 2130968765, 2130968766, 2130969461, 2130969480, 2130969481};

    public static final int[] g1 = new int[]{2130969103, 2130969105, 2130969106};

    public static final int[] h1 = new int[]{2130968788, 2130968791};

    public static final int[] k1 = new int[]{2130968789, 2130969286, 2130969462};

    /**
     * Holds 20 values, subscripts 0 to 19, and contains the unbroken run 2130968993 through
     * 2130968999.
     */
    public static final int[] o1 = new int[]{2130968803, 2130968804, 2130968854, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969002, 2130969049, 2130969297, 2130969452, 2130969454, 2130969514, 2130969628, 2130969630, 2130969631, 2130969641};

    public static final int[] p1 = new int[]{2130969154, 2130969155};

    public static final int[] q1 = new int[]{16843173, 16843551, 2130968621};

    public static final int[] r1 = new int[]{16843015, 2130968707, 2130968714, 2130968715};

    /**
     * Holds 123 values. Together with t1, v1 and t2 it carries the runs 2130969156 through
     * 2130969173 and 2130969203 through 2130969211, plus 2130969214 and 2130969218. A value from
     * those runs sits at a different subscript in each array: 2130969156 is at index 54 here,
     * after 27 lower-band values and 27 smaller upper-band ones.
     */
    public static final int[] s1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968667, 2130968668, 2130968669, 2130968742, 2130968836, 2130968837, 2130968946, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969218, 2130969345, 2130969346, 2130969390, 2130969402, 2130969407, 2130969423, 2130969424, 2130969425, 2130969660, 2130969662, 2130969664, 2130969691};

    /**
     * Holds 114 values. 2130969156 sits at index 56 here against 54 in s1, because the entries
     * ahead of it differ, for example 16842965 through 16842969 here and 16843551 through 16843560
     * in s1. Among s1, t1, v1 and t2, only t1 holds 2130969215, between 2130969214 and 2130969218.
     */
    public static final int[] t1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669, 2130968742, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968833, 2130968836, 2130968837, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969148, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969215, 2130969218};

    public static final int[] u1 = new int[]{2130968839, 2130969406};

    /**
     * Holds 121 values. Compared with s1 it adds 16843189, 16843190, 2130968832 and 2130968932 and
     * lacks 2130969174, 2130969197, 2130969423, 2130969424, 2130969660 and 2130969691. As a result
     * 2130969156 moves to index 58 here, and 2130969175 directly follows 2130969173.
     */
    public static final int[] v1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968667, 2130968668, 2130968669, 2130968742, 2130968832, 2130968836, 2130968837, 2130968932, 2130968946, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969218, 2130969345, 2130969346, 2130969390, 2130969402, 2130969407, 2130969425, 2130969662, 2130969664};

    public static final int[] w1 = new int[]{2130969137, 2130969512};

    public static final int[] x1 = new int[]{16842931, 2130969151, 2130969152, 2130969153, 2130969202, 2130969212, 2130969213};

    public static final int[] y1 = new int[]{2130968634, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968917, 2130968918, 2130968919, 2130969304};

    public static final int[] z1 = new int[]{2130968632, 2130968633, 2130968666, 2130968806, 2130968952, 2130969052, 2130969488, 2130969610};

    public static final int[] A1 = new int[]{2130968802, 2130968967, 2130969000, 2130969069, 2130969474, 2130969478};

    public static final int[] G1 = new int[]{2130968670, 2130968671};

    /**
     * Holds 17 values and opens with 16842766, as e4, m5 and z6 do.
     */
    public static final int[] J1 = new int[]{16842766, 2130968661, 2130968662, 2130968684, 2130968967, 2130968980, 2130969008, 2130969009, 2130969069, 2130969080, 2130969296, 2130969420, 2130969444, 2130969464, 2130969467, 2130969474, 2130969680};

    /**
     * Its one value, 2130968670, is the first of G1's two, and G1 adds 2130968671 after it.
     */
    public static final int[] Z1 = new int[]{2130968670};

    public static final int[] b2 = new int[]{2130969128, 2130969224};

    public static final int[] e2 = new int[]{2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045};

    /**
     * Five lower-band values, 16844082 through 16844144, are followed by five upper-band ones, so
     * subscripts 5 to 9 read the upper band.
     */
    public static final int[] f2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969037, 2130969046, 2130969047, 2130969048, 2130969669};

    public static final int[] g2 = new int[]{16843017, 16843264, 2130969050};

    /**
     * All twelve values lie in the lower band. The same holds for b, c, h, i, j, z, l2, v2, x2,
     * E2, e4, z5, A5, E5, W7 and X7, while others, such as a and I5, hold only upper-band values.
     */
    public static final int[] k2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] l2 = new int[]{16843173, 16844052};

    public static final int[] m2 = new int[]{2130968623, 2130968681, 2130968701, 2130968855, 2130968907, 2130969095, 2130969096, 2130969097, 2130969098, 2130969373, 2130969446, 2130969447, 2130969448, 2130969693};

    public static final int[] n2 = new int[]{2130969375, 2130969377, 2130969378, 2130969381};

    /**
     * Holds 19 values. Its first ten, 16843551 through 16843560, form an unbroken run that s1 and
     * v1 also contain.
     */
    public static final int[] o2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968909, 2130969051, 2130969345, 2130969347, 2130969660, 2130969662, 2130969664};

    /**
     * Matches r2 in its first 16 values, from 16843551 to 2130969664. The two differ only in their
     * last five, which run 2130969695 through 2130969699 here and 2130969694 through 2130969698 in
     * r2. Both hold 21 values, so the shared subscript 16 reads 2130969695 here and 2130969694
     * there.
     */
    public static final int[] p2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968909, 2130969051, 2130969345, 2130969347, 2130969662, 2130969664, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699};

    public static final int[] q2 = new int[]{2130968909, 2130968946, 2130969051, 2130969135, 2130969347, 2130969390, 2130969396, 2130969397, 2130969398, 2130969399, 2130969482, 2130969662};

    /**
     * The values 2130969695 through 2130969698 appear in both this array and p2, one subscript
     * apart: indices 17 to 20 here and 16 to 19 in p2.
     */
    public static final int[] r2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968909, 2130969051, 2130969345, 2130969347, 2130969662, 2130969664, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698};

    public static final int[] s2 = new int[]{2130969051, 2130969347, 2130969348, 2130969349, 2130969365, 2130969367, 2130969368, 2130969666, 2130969667, 2130969668, 2130969688, 2130969689, 2130969690};

    /**
     * Holds 75 values. Its lower band is only nine entries, so 2130969156 already sits at index
     * 15. Unlike s1, t1 and v1 it skips 2130969190. It ends with 2130969295, 2130969299,
     * 2130969306 and 2130969310, which none of those three holds.
     */
    public static final int[] t2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968667, 2130968668, 2130968669, 2130968742, 2130968836, 2130968837, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969214, 2130969218, 2130969295, 2130969299, 2130969306, 2130969310};

    public static final int[] u2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968939, 2130968941, 2130969301, 2130969473};

    public static final int[] v2 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] w2 = new int[]{2130969100, 2130969104};

    public static final int[] x2 = new int[]{16843436, 16843437};

    public static final int[] y2 = new int[]{2130968654, 2130968655, 2130968656, 2130968657};

    public static final int[] D2 = new int[]{2130969263, 2130969264, 2130969265, 2130969266, 2130969267};

    /**
     * Its single value, 16843296, also appears in Z4 at subscript 2.
     */
    public static final int[] E2 = new int[]{16843296};

    /**
     * Holds 21 values, with six lower-band entries at subscripts 0 to 5. Four of them, 16843191
     * through 16843194, also open n3.
     */
    public static final int[] G2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968863, 2130968967, 2130969081, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969444, 2130969464, 2130969467, 2130969515, 2130969516};

    public static final int[] a3 = new int[]{2130968744, 2130969461, 2130969481};

    public static final int[] e3 = new int[]{16843277, 2130968922, 2130968923, 2130968924, 2130968925, 2130969361, 2130969430, 2130969710, 2130969711, 2130969712};

    public static final int[] n3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969112, 2130969121, 2130969122, 2130969129, 2130969130, 2130969134};

    public static final int[] y3 = new int[]{16843237, 2130968727, 2130968746, 2130968748, 2130968749, 2130968750, 2130969444, 2130969464, 2130969467, 2130969509, 2130969515, 2130969516};

    /**
     * Holds the same two values in the same order as L3, as a separate object, so equality checks
     * by reference and by content give different answers for the pair.
     */
    public static final int[] I3 = new int[]{2130968714, 2130969681};

    public static final int[] L3 = new int[]{2130968714, 2130969681};

    /**
     * The pair 2130969464, 2130969467 reappears, adjacent and in this order, in N, i0, J1, G2, y3,
     * l5, p4 and z6. In N it fills subscripts 16 and 17.
     */
    public static final int[] O3 = new int[]{2130969464, 2130969467};

    /**
     * Differs from V3 only at subscript 0, which holds 16843958 here against 16842804 there.
     * Subscripts 1 and 2 hold 16844159 and 2130969223 in both.
     */
    public static final int[] R3 = new int[]{16843958, 16844159, 2130969223};

    public static final int[] V3 = new int[]{16842804, 16844159, 2130969223};

    public static final int[] Z3 = new int[]{2130968790, 2130969136};

    public static final int[] a4 = new int[]{2130969355, 2130969520, 2130969629};

    /**
     * Five of its six values also appear in f4. Only 16843232 does not.
     */
    public static final int[] e4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Holds 23 values. There are 13 lower-band entries at subscripts 0 to 12, so the upper band
     * starts at subscript 13 with 2130968592.
     */
    public static final int[] f4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968622, 2130968840, 2130969087, 2130969088, 2130969364, 2130969471, 2130969647};

    public static final int[] g4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969419, 2130969517};

    public static final int[] h4 = new int[]{2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316};

    public static final int[] i4 = new int[]{2130968625, 2130968626, 2130968946, 2130969344, 2130969346, 2130969390, 2130969423, 2130969424, 2130969425, 2130969662};

    public static final int[] j4 = new int[]{2130969366, 2130969369};

    public static final int[] k4 = new int[]{2130968629, 2130968908, 2130969148, 2130969322, 2130969345, 2130969475};

    public static final int[] l4 = new int[]{2130968926, 2130969149};

    public static final int[] m4 = new int[]{2130969561, 2130969562, 2130969563};

    public static final int[] n4 = new int[]{2130968661, 2130968967, 2130969111, 2130969116, 2130969117, 2130969120, 2130969132, 2130969133, 2130969134, 2130969140, 2130969302};

    public static final int[] o4 = new int[]{2130969061, 2130969303};

    public static final int[] p4 = new int[]{16842964, 16842973, 16843039, 2130968967, 2130969061, 2130969111, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969131, 2130969134, 2130969302, 2130969464, 2130969467};

    public static final int[] L4 = new int[]{2130968787, 2130969559};

    public static final int[] M4 = new int[]{2130968635, 2130968943, 2130968944, 2130968945, 2130969222, 2130969291, 2130969298, 2130969350, 2130969359, 2130969371, 2130969445, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969648, 2130969649, 2130969650};

    public static final int[] N4 = new int[]{16843126, 16843465, 2130969372};

    public static final int[] O4 = new int[]{2130969506};

    /**
     * All five values also occur in s1: 16842972, 16843551, 2130969190, 2130969345 and 2130969691.
     */
    public static final int[] P4 = new int[]{16842972, 16843551, 2130969190, 2130969345, 2130969691};

    /**
     * Its value 2130969286 is the middle entry of k1.
     */
    public static final int[] Q4 = new int[]{2130969286};

    public static final int[] S4 = new int[]{2130969308, 2130969683};

    public static final int[] T4 = new int[]{2130969374, 2130969380};

    public static final int[] U4 = new int[]{16842948, 16842987, 16842993, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969150, 2130969443, 2130969487, 2130969498};

    public static final int[] V4 = new int[]{2130969108};

    public static final int[] X4 = new int[]{2130968677};

    public static final int[] Z4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968792, 2130968831, 2130968928, 2130969054, 2130969089, 2130969147, 2130969426, 2130969427, 2130969455, 2130969456, 2130969518, 2130969527, 2130969692};

    /**
     * Holds ten values from 2130968858 to 2130968868 with 2130968863 left out. That value appears
     * in G2.
     */
    public static final int[] a5 = new int[]{2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868};

    /**
     * Opens with 2130968847 through 2130968853, an unbroken run of seven. g0 holds all of these
     * except 2130968849 and 2130968852.
     */
    public static final int[] l5 = new int[]{2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130969464, 2130969467, 2130969515, 2130969516};

    public static final int[] m5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969056, 2130969057, 2130969138, 2130969139, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969619, 2130969620, 2130969621, 2130969625, 2130969652, 2130969653, 2130969654, 2130969656};

    public static final int[] n5 = new int[]{2130969484, 2130969485, 2130969486};

    public static final int[] o5 = new int[]{16843039, 2130968613, 2130968627, 2130968658, 2130968661, 2130968662, 2130968967, 2130969292};

    public static final int[] x5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969414};

    public static final int[] y5 = new int[]{16842960, 2130968838};

    public static final int[] z5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] A5 = new int[]{16843161};

    public static final int[] B5 = new int[]{2130968929};

    public static final int[] C5 = new int[]{16843044, 16843045, 16843074, 2130969476, 2130969491, 2130969528, 2130969529, 2130969531, 2130969616, 2130969617, 2130969618, 2130969651, 2130969658, 2130969659};

    /**
     * Its lone value, 2130969681, is the entry at subscript 1 of both I3 and L3.
     */
    public static final int[] D5 = new int[]{2130969681};

    public static final int[] E5 = new int[]{16842754, 16842994, 16843087};

    /**
     * Holds 26 values running from 2130969532 to 2130969558 with only 2130969555 missing. From
     * subscript 23 on, each value is one more than an unbroken run would give: index 22 holds
     * 2130969554 and index 23 holds 2130969556.
     */
    public static final int[] I5 = new int[]{2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969556, 2130969557, 2130969558};

    /**
     * Holds 16 values: twelve lower-band ones at subscripts 0 to 11 and four upper-band ones at 12
     * to 15, the same four that close A.
     */
    public static final int[] j6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969038, 2130969047, 2130969564, 2130969598};

    public static final int[] x6 = new int[]{2130969596};

    /**
     * Holds 65 values, so 64, the largest index constant in the class, is exactly its last valid
     * subscript.
     */
    public static final int[] z6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130969064, 2130969065, 2130969066, 2130969067, 2130969072, 2130969073, 2130969075, 2130969076, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969403, 2130969404, 2130969405, 2130969416, 2130969417, 2130969418, 2130969464, 2130969467, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969524, 2130969525, 2130969526};

    public static final int[] L7 = new int[]{16842804, 2130968978, 2130968979};

    /**
     * Holds 30 values, so subscripts 30 and up throw. Its upper band includes the run 2130969632
     * through 2130969639, eight values in a row.
     */
    public static final int[] P7 = new int[]{16842927, 16843072, 2130968708, 2130968800, 2130968801, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130969242, 2130969243, 2130969293, 2130969302, 2130969353, 2130969354, 2130969414, 2130969519, 2130969521, 2130969522, 2130969628, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639};

    public static final int[] Q7 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};

    /**
     * Its first eleven values, 16843552 through 16843840, also appear in o2. There they start at
     * subscript 1 instead of 0, because o2 puts 16843551 first.
     */
    public static final int[] R7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969660};

    public static final int[] S7 = new int[]{16842960, 2130968642, 2130968834, 2130968835, 2130968963, 2130969149, 2130969342, 2130969390, 2130969499, 2130969661, 2130969663};

    /**
     * Starts with 2130968838, the second value of y5.
     */
    public static final int[] T7 = new int[]{2130968838, 2130969439, 2130969440, 2130969441, 2130969442};

    /**
     * Its value at index 0, 16842752, is the smallest value in the whole table.
     */
    public static final int[] U7 = new int[]{16842752, 16842970, 2130969376, 2130969379, 2130969608};

    public static final int[] V7 = new int[]{16842964, 2130968661, 2130968662};

    /**
     * Its value 16842948 is the first entry of s1, t1, v1, t2 and U4 and the second of u2.
     */
    public static final int[] W7 = new int[]{16842948};

    /**
     * Three lower-band values. 16842994 also appears in g and E5.
     */
    public static final int[] X7 = new int[]{16842960, 16842994, 16842995};

    // Attribute indices into the arrays above
    public static final int A0 = 17;

    /**
     * Like every int constant below, this is a static final int set from a literal, so the
     * compiler copies its value into each class that reads it. After changing a value here, every
     * such class must be recompiled or it keeps the old number. Used as a subscript, a constant
     * must be below the target array's length, for example only 0 for b and at most 28 for a.
     */
    public static final int A2 = 1;

    public static final int A3 = 1;

    public static final int A4 = 10;

    /**
     * A6 through Z6 climb one apart from 0 to 25, and a6 through i6 then restart at 17. So R6 and
     * a6 both hold 17, and each value from 17 to 25 is held by two names in this group.
     */
    public static final int A6 = 0;

    /**
     * Read in the order a7, b7 … z7, A7, B7, C7, the values climb by one from 26 to 54. At the top
     * of that range a subscript needs at least 55 entries, which among the arrays above only B,
     * s1, t1, v1, t2 and z6 have.
     */
    public static final int A7 = 52;

    public static final int B0 = 18;

    /**
     * B1 holds 0 and C1 continues at 2, leaving 1 out of this short run, which ends at F1 = 5.
     */
    public static final int B1 = 0;

    public static final int B2 = 2;

    public static final int B3 = 2;

    public static final int B4 = 11;

    public static final int B6 = 1;

    public static final int B7 = 53;

    public static final int C0 = 19;

    public static final int C1 = 2;

    public static final int C2 = 3;

    public static final int C3 = 3;

    public static final int C4 = 12;

    public static final int C6 = 2;

    public static final int C7 = 54;

    /**
     * Read as D, E, F, G, H, I, J, the values run 0 to 6 one apart, just as O through Z run 0 to
     * 11.
     */
    public static final int D = 0;

    public static final int D0 = 20;

    public static final int D1 = 3;

    public static final int D3 = 4;

    public static final int D4 = 13;

    public static final int D6 = 3;

    /**
     * The climb that stops at C7 = 54 resumes here at 57, and no constant in the class holds 55 or
     * 56. E7 through K7 then continue one apart up to 64.
     */
    public static final int D7 = 57;

    public static final int E = 1;

    public static final int E0 = 21;

    public static final int E1 = 4;

    public static final int E3 = 5;

    public static final int E4 = 14;

    public static final int E6 = 4;

    public static final int E7 = 58;

    public static final int F = 2;

    public static final int F0 = 22;

    public static final int F1 = 5;

    public static final int F2 = 0;

    public static final int F3 = 6;

    public static final int F4 = 15;

    public static final int F5 = 0;

    public static final int F6 = 5;

    public static final int F7 = 59;

    public static final int G = 3;

    public static final int G0 = 23;

    /**
     * A3 to F3 climb from 1 to 6, then G3 jumps to 10 and H3 to 11.
     */
    public static final int G3 = 10;

    public static final int G4 = 16;

    public static final int G5 = 1;

    public static final int G6 = 6;

    public static final int G7 = 60;

    public static final int H = 4;

    public static final int H0 = 24;

    public static final int H1 = 0;

    public static final int H2 = 0;

    public static final int H3 = 11;

    public static final int H4 = 17;

    public static final int H5 = 2;

    public static final int H6 = 7;

    public static final int H7 = 61;

    public static final int I = 5;

    public static final int I0 = 25;

    public static final int I1 = 1;

    public static final int I2 = 1;

    public static final int I4 = 18;

    public static final int I6 = 8;

    public static final int I7 = 62;

    public static final int J = 6;

    public static final int J0 = 26;

    public static final int J2 = 2;

    public static final int J3 = 0;

    public static final int J4 = 19;

    /**
     * J5 through Z5 count 0 to 16, b5 through k5 count 0 to 9, and p5 through w5 count 0 to 7. So
     * each value from 0 to 7 is held by at least three names ending in 5.
     */
    public static final int J5 = 0;

    public static final int J6 = 9;

    public static final int J7 = 63;

    public static final int K0 = 27;

    public static final int K1 = 0;

    public static final int K2 = 3;

    public static final int K3 = 1;

    public static final int K4 = 20;

    public static final int K5 = 1;

    public static final int K6 = 10;

    public static final int K7 = 64;

    public static final int L0 = 28;

    public static final int L1 = 1;

    public static final int L2 = 4;

    public static final int L5 = 2;

    public static final int L6 = 11;

    public static final int M0 = 29;

    public static final int M1 = 2;

    public static final int M2 = 5;

    public static final int M3 = 0;

    public static final int M5 = 3;

    public static final int M6 = 12;

    /**
     * After K7 the names ending in 7 restart low: M7, N7 and O7 hold 0, 1 and 2. Equal values
     * therefore recur across the constants, and a value alone cannot tell which name produced it.
     */
    public static final int M7 = 0;

    public static final int N0 = 30;

    public static final int N1 = 3;

    public static final int N2 = 6;

    public static final int N3 = 1;

    public static final int N5 = 4;

    public static final int N6 = 13;

    public static final int N7 = 1;

    public static final int O = 0;

    public static final int O0 = 31;

    public static final int O1 = 4;

    public static final int O2 = 7;

    public static final int O5 = 5;

    public static final int O6 = 14;

    public static final int O7 = 2;

    public static final int P = 1;

    public static final int P0 = 32;

    public static final int P1 = 5;

    public static final int P2 = 8;

    public static final int P3 = 0;

    public static final int P5 = 6;

    public static final int P6 = 15;

    public static final int Q = 2;

    public static final int Q0 = 33;

    public static final int Q1 = 6;

    public static final int Q2 = 9;

    public static final int Q3 = 1;

    public static final int Q5 = 7;

    public static final int Q6 = 16;

    public static final int R = 3;

    public static final int R0 = 34;

    public static final int R1 = 7;

    public static final int R2 = 10;

    public static final int R4 = 0;

    public static final int R5 = 8;

    public static final int R6 = 17;

    public static final int S = 4;

    public static final int S0 = 35;

    public static final int S1 = 8;

    public static final int S2 = 11;

    public static final int S3 = 0;

    public static final int S5 = 9;

    public static final int S6 = 18;

    public static final int T = 5;

    public static final int T0 = 36;

    public static final int T1 = 9;

    public static final int T2 = 12;

    public static final int T3 = 1;

    public static final int T5 = 10;

    public static final int T6 = 19;

    public static final int U = 6;

    public static final int U0 = 37;

    public static final int U1 = 10;

    public static final int U2 = 13;

    public static final int U3 = 2;

    public static final int U5 = 11;

    public static final int U6 = 20;

    public static final int V = 7;

    /**
     * The run from j0 = 0 through U0 = 37 stops here and V0 jumps to 39. No name ending in 0 holds
     * 38, though m7 does.
     */
    public static final int V0 = 39;

    public static final int V1 = 11;

    public static final int V2 = 14;

    public static final int V5 = 12;

    public static final int V6 = 21;

    public static final int W = 8;

    public static final int W0 = 40;

    public static final int W1 = 12;

    public static final int W2 = 15;

    public static final int W3 = 0;

    public static final int W4 = 0;

    public static final int W5 = 13;

    public static final int W6 = 22;

    public static final int X = 9;

    public static final int X0 = 41;

    /**
     * K1 through W1 count 0 to 12, then X1 jumps to 15 and Y1 to 16, so within this run no name
     * holds 13 or 14.
     */
    public static final int X1 = 15;

    public static final int X2 = 16;

    public static final int X3 = 1;

    public static final int X5 = 14;

    public static final int X6 = 23;

    public static final int Y = 10;

    public static final int Y1 = 16;

    /**
     * F2 holds 0, H2 through X2 climb from 0 to 16, and Y2 jumps to 19, so no name ending in 2
     * holds 17 or 18. Z2 continues at 20.
     */
    public static final int Y2 = 19;

    public static final int Y3 = 2;

    public static final int Y4 = 0;

    public static final int Y5 = 15;

    public static final int Y6 = 24;

    public static final int Z = 11;

    public static final int Z0 = 0;

    public static final int Z2 = 20;

    public static final int Z5 = 16;

    public static final int Z6 = 25;

    /**
     * a0 through e0 repeat 12 to 16, the values of v0 through z0, so each of these values has two
     * names.
     */
    public static final int a0 = 12;

    public static final int a1 = 1;

    public static final int a2 = 0;

    public static final int a6 = 17;

    public static final int a7 = 26;

    public static final int b0 = 13;

    public static final int b1 = 2;

    public static final int b3 = 0;

    public static final int b4 = 0;

    public static final int b5 = 0;

    public static final int b6 = 18;

    public static final int b7 = 27;

    public static final int c0 = 14;

    public static final int c1 = 3;

    public static final int c2 = 0;

    public static final int c3 = 1;

    public static final int c4 = 1;

    public static final int c5 = 1;

    public static final int c6 = 19;

    public static final int c7 = 28;

    public static final int d0 = 15;

    public static final int d1 = 4;

    public static final int d2 = 1;

    public static final int d3 = 2;

    public static final int d4 = 2;

    public static final int d5 = 2;

    public static final int d6 = 20;

    public static final int d7 = 29;

    public static final int e0 = 16;

    public static final int e1 = 5;

    public static final int e5 = 3;

    public static final int e6 = 21;

    public static final int e7 = 30;

    public static final int f1 = 6;

    public static final int f3 = 1;

    public static final int f5 = 4;

    public static final int f6 = 22;

    public static final int f7 = 31;

    public static final int g3 = 2;

    public static final int g5 = 5;

    public static final int g6 = 23;

    public static final int g7 = 32;

    /**
     * Holds 3, the same value as m0.
     */
    public static final int h0 = 3;

    public static final int h2 = 0;

    public static final int h3 = 3;

    public static final int h5 = 6;

    public static final int h6 = 24;

    public static final int h7 = 33;

    public static final int i1 = 0;

    public static final int i2 = 1;

    public static final int i3 = 4;

    public static final int i5 = 7;

    public static final int i6 = 25;

    public static final int i7 = 34;

    /**
     * Read as j0, k0 … z0 and on to A0 … U0, the values climb by one from 0 to 37. The sequence
     * crosses from lower-case to upper-case names between z0 = 16 and A0 = 17.
     */
    public static final int j0 = 0;

    public static final int j1 = 1;

    public static final int j2 = 2;

    /**
     * f3 to i3 hold 1 to 4 and j3 skips 5 for 6, then k3 to m3 hold 7 to 9.
     */
    public static final int j3 = 6;

    public static final int j5 = 8;

    public static final int j7 = 35;

    public static final int k0 = 1;

    public static final int k3 = 7;

    public static final int k5 = 9;

    /**
     * k6 through u6 hold 0 to 10 one apart. v6 then skips 11 for 12, w6 skips 13 for 14, and y6
     * drops back to 0.
     */
    public static final int k6 = 0;

    public static final int k7 = 36;

    /**
     * l to s hold 0 to 7 one apart, and v and w later restart at 0 and 1.
     */
    public static final int l = 0;

    public static final int l0 = 2;

    public static final int l1 = 0;

    public static final int l3 = 8;

    public static final int l6 = 1;

    public static final int l7 = 37;

    public static final int m = 1;

    public static final int m0 = 3;

    public static final int m1 = 1;

    public static final int m3 = 9;

    public static final int m6 = 2;

    public static final int m7 = 38;

    public static final int n = 2;

    public static final int n0 = 4;

    public static final int n1 = 2;

    public static final int n6 = 3;

    public static final int n7 = 39;

    public static final int o = 3;

    public static final int o0 = 5;

    public static final int o3 = 0;

    public static final int o6 = 4;

    public static final int o7 = 40;

    public static final int p = 4;

    public static final int p0 = 6;

    public static final int p3 = 1;

    public static final int p5 = 0;

    public static final int p6 = 5;

    public static final int p7 = 41;

    public static final int q = 5;

    public static final int q0 = 7;

    public static final int q3 = 2;

    /**
     * q4 through z4 hold 0 to 9, and A4 through K4 carry on from 10 to 20. Read in that order, the
     * names ending in 4 form one unbroken count from 0 to 20.
     */
    public static final int q4 = 0;

    public static final int q5 = 1;

    public static final int q6 = 6;

    public static final int q7 = 42;

    public static final int r = 6;

    public static final int r0 = 8;

    public static final int r3 = 3;

    public static final int r4 = 1;

    public static final int r5 = 2;

    public static final int r6 = 7;

    public static final int r7 = 43;

    public static final int s = 7;

    public static final int s0 = 9;

    public static final int s3 = 4;

    public static final int s4 = 2;

    public static final int s5 = 3;

    public static final int s6 = 8;

    public static final int s7 = 44;

    public static final int t0 = 10;

    public static final int t3 = 5;

    public static final int t4 = 3;

    public static final int t5 = 4;

    public static final int t6 = 9;

    public static final int t7 = 45;

    public static final int u0 = 11;

    public static final int u3 = 6;

    public static final int u4 = 4;

    public static final int u5 = 5;

    public static final int u6 = 10;

    public static final int u7 = 46;

    public static final int v = 0;

    public static final int v0 = 12;

    public static final int v3 = 7;

    public static final int v4 = 5;

    public static final int v5 = 6;

    public static final int v6 = 12;

    public static final int v7 = 47;

    public static final int w = 1;

    public static final int w0 = 13;

    public static final int w3 = 8;

    public static final int w4 = 6;

    public static final int w5 = 7;

    public static final int w6 = 14;

    public static final int w7 = 48;

    public static final int x0 = 14;

    public static final int x3 = 9;

    public static final int x4 = 7;

    public static final int x7 = 49;

    public static final int y0 = 15;

    public static final int y4 = 8;

    public static final int y6 = 0;

    public static final int y7 = 50;

    public static final int z0 = 16;

    public static final int z2 = 0;

    /**
     * z2 and z3 both hold 0, the smallest value in the list. It is a valid subscript for every
     * array above except d, whose length is 0.
     */
    public static final int z3 = 0;

    public static final int z4 = 9;

    /**
     * The last constant in the class. Its value 51 is a valid subscript only in arrays with at
     * least 52 entries: B, s1, t1, v1, t2 and z6.
     */
    public static final int z7 = 51;
}
