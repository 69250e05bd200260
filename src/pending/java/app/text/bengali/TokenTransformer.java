/*
 * Contract for passes that rewrite a token list in place.
 */
package app.text.bengali;

import java.util.List;

import tokenizer.Token;

public interface TokenTransformer {
  void transform(List<Token> terms);
}
