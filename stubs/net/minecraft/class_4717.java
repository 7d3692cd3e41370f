// Stand-in for Minecraft's ChatInputSuggestor and its SuggestionWindow (class_464).
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestion;
import java.util.List;

public class class_4717 {
    private final class_342 field_21599;
    public class_4717(class_342 textField) { this.field_21599 = textField; }

    public static class class_464 {
        final class_4717 field_21615;
        private final List<Suggestion> field_25709;
        private int field_2766;
        public class_464(class_4717 suggestor, List<Suggestion> suggestions) { this.field_21615 = suggestor; this.field_25709 = suggestions; }
        public void method_2375() {
            class_342 textField = this.field_21615.field_21599;
            Suggestion suggestion = this.field_25709.get(this.field_2766);
            // Minecraft sets the whole text with the suggestion applied; this stub erases the
            // range before the cursor and writes the suggestion instead.
            textField.method_1878(suggestion.getRange().getStart() - suggestion.getRange().getEnd());
            textField.method_1884(textField.method_1881());
            textField.method_1867(suggestion.getText());
        }
    }
}
