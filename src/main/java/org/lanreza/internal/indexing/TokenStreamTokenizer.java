package org.lanreza.internal.indexing;

import b.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Decomposes character sequences into search terms.
 */
public class TokenStreamTokenizer {

    public List<String> tokenize(String input) {
        List<String> terms = new ArrayList<>();
        if (input == null || input.trim().isEmpty()) {
            return terms;
        }

        // Replace matched characters with spaces, then split into terms
        String clean = input.toLowerCase(Locale.getDefault()).replaceAll(a_2.a(new byte[]{}, new byte[]{}), " ");
        String[] rawTokens = clean.split(a_2.a(new byte[]{}, new byte[]{}));

        for (String token : rawTokens) {
            if (token.trim().length() >= 2) { // Ignore trivially small tokens
                terms.add(token.trim());
            }
        }
        return terms;
    }
}
