/*
 * Pairs a text code with its emoji and tests whether the code ends at a given index of a text.
 */
package fenretec.emojitype.emoji;

public class EmojiCode {

    private final String code;

    private final String emoji;

    public EmojiCode(String code, String emoji) {
        this.code = code;
        this.emoji = emoji;
    }

    public String getCode() {
        return this.code;
    }

    public String getEmoji() {
        return this.emoji;
    }

    // True when the code ends at index in text.
    public boolean match(String text, int index) {
        // For ":fire:" at index 7 in "a :fire:" the check starts at 7-6+1=2; a start before 0
        // gives false.
        return text.startsWith(this.code, index - this.code.length() + 1);
    }
}
