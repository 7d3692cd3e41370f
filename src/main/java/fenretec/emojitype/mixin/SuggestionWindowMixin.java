/*
 * Runs at the end of method_2375 on class_4717.class_464 to replace an emoji code in the text
 * field. The text field is reached through field_21615 cast to ChatInputSuggestorAccessor. A
 * position is derived from the suggestion at index field_2766. Each EmojiCode is tested at that
 * position minus its emoji length, and the first match triggers the edit.
 */
package fenretec.emojitype.mixin;

import com.mojang.brigadier.suggestion.Suggestion;

import fenretec.emojitype.EmojiTypeMod;
import fenretec.emojitype.emoji.EmojiCode;

import java.util.List;

import net.minecraft.class_342;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4717.class_464.class)
public abstract class SuggestionWindowMixin {

    @Final class_4717 inputSuggestor;

    @Shadow @Final private List<Suggestion> field_25709;

    @Shadow private int field_2766;

    @Shadow @Final class_4717 field_21615;

    @Inject(method = "method_2375", at = @At("TAIL"))
    private void overwriteComplete(CallbackInfo ci) {
        ChatInputSuggestorAccessor suggestorAccessor = (ChatInputSuggestorAccessor) this.inputSuggestor;
        ChatInputSuggestorAccessor field = (ChatInputSuggestorAccessor) this.field_21615;
        System.out.println("UWAGA inputSuggerstor");
        System.out.println(suggestorAccessor);
        System.out.println("UWAGA field");
        System.out.println(field);
        // With no field_21615, there is no text field to edit.
        if(field == null) {
            return;
        }
        class_342 textFieldWidget = field.getTextField();
        // field_2766 must be a valid index into field_25709, or List.get throws.
        Suggestion suggestion = field_25709.get(field_2766);
        // Range start plus text length minus 2; a start of 5 and an eight-character text gives 11.
        int just = suggestion.getRange().getStart() + suggestion.getText().length()-2;
        for(EmojiCode ec : EmojiTypeMod.emojiCodes) {
            int justTyped = just-ec.getEmoji().length();
            if(ec.match(textFieldWidget.method_1882(), justTyped)) {
                // The offset is minus the code length minus (emoji length + 1); a seven-character
                // code with a two-character emoji gives -10.
                textFieldWidget.method_1878(-ec.getCode().length()-(ec.getEmoji().length()+1));
                textFieldWidget.method_1884(textFieldWidget.method_1881());
                textFieldWidget.method_1867(ec.getEmoji());
                break;
            }
        }
    }
}
