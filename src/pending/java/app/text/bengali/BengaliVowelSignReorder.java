/*
 * Splits two composite Bengali vowel signs into their two-part forms, then runs the inherited pass
 * that moves the three target signs in front of the token before them. For example, a list [C,
 * 09CB] becomes [C, 09C7, 09BE] after splitting, and the base pass turns it into [09C7, C, 09BE].
 * Tokens come from an override map first, otherwise from a code-point table.
 */
package app.text.bengali;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tokenizer.Token;

public class BengaliVowelSignReorder extends SequenceTransformer {

  private static final String[] TARGET_CHARS = {
    "\u09BF", "\u09C7", "\u09C8",
  };

  private final Map<Integer, int[]> charTokens;
  private final Map<String, Token> tokenOverrides;

  public BengaliVowelSignReorder(
      Map<Integer, int[]> charTokens, Map<String, Token> tokenOverrides) {
    super();
    this.charTokens = charTokens;
    this.tokenOverrides = tokenOverrides;
  }

  private Token lookupToken(char ch) {
    Token overridenToken = tokenOverrides.get(String.valueOf((ch)));
    if (overridenToken != null) {
      return  overridenToken;
    }
    // Index 0 is used as the class and index 1 as the category. A character in neither map makes
    // get return null, and indexing it throws NullPointerException.
    int cls = charTokens.get((int) ch)[0];
    int cat = charTokens.get((int) ch)[1];
    return new Token(cls, cat, String.valueOf(ch));
  }

  private void replaceWithPair(int idx, List<Token> terms, char ch1, char ch2) {
    Token term1 = lookupToken(ch1);
    Token term2 = lookupToken(ch2);
    terms.set(idx, term1);
    // The list grows by one, so it must support add. The loop then visits the inserted token,
    // which matches neither composite sign and is left as is.
    terms.add(idx + 1, term2);
  }

  @Override
  public void transform(List<Token> terms) {
    for (int i = 0; i< terms.size(); i++) {
      Token term = terms.get(i);
      if (term.text.equals("\u09CB")) { // 09CB == 09C7 09BE
        // (char) 2494 is U+09BE and (char) 2519 is U+09D7.
        replaceWithPair(i, terms, '\u09C7', (char) 2494);
      } else if (term.text.equals("\u09CC")) { // 09CC == 09C7 09D7
        replaceWithPair(i, terms, '\u09C7', (char) 2519);
      }
    }
    super.transform(terms);
  }

  @Override
  public List<String> getTargetChars() {
    return Arrays.asList(TARGET_CHARS);
  }
}
