package app.text.bengali;

import java.util.List;

import tokenizer.Token;

abstract class SequenceTransformer implements TokenTransformer {

  abstract List<String> getTargetChars();

  private Token nextToken(List<Token> terms, int idx) {
    return ((idx + 1) < terms.size()) ? terms.get(idx + 1) : null;
  }

  public void transform(List<Token> terms) {
    for (int i = 0; i< terms.size(); i++) {
      Token term1 = terms.get(i);
      Token term2 = nextToken(terms, i);
      // A target character is swapped in front of the token that precedes it.
      if(term2 != null && getTargetChars().contains(term2.text)) {
        terms.set(i, term2);
        terms.set(i+1, term1);
        // Skipping the moved target means each target moves back at most one place; a target at
        // index 0 never moves.
        i++;
      }
    }
  }
}
