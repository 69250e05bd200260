package app.text.bengali;

import java.util.Comparator;

/**
 * This comparator is used to sort strings according to their length. Longer strings are preferred
 * over shorter string. Equal-length strings are ordered lexicographically.
 */
public class StringLengthComparator implements Comparator<String> {
    @Override
    public int compare(final String a, final String b) {
        // Example: "abc" sorts before "ab", and "ab" before "ba". Null arguments throw
        // NullPointerException.
        return
                b.length() > a.length() ? 1 :
                        a.length() > b.length() ? -1 :
                                a.compareTo(b);
    }
}
