/*
 * Holds the fixed list of five text codes, each paired with the emoji string that stands for it.
 */
package fenretec.emojitype;

import fenretec.emojitype.emoji.EmojiCode;

import java.util.List;

public class EmojiTypeMod {

    public static final List<EmojiCode> emojiCodes = List.of(
            new EmojiCode(":smile:", "😀"),
            new EmojiCode(":joy:", "😂"),
            new EmojiCode(":heart:", "❤"),
            new EmojiCode(":fire:", "🔥"),
            new EmojiCode(":+1:", "👍"));
}
