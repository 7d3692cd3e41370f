/*
 * Hooks the end of class_3728's method_27552 to swap an emoji code for its emoji. The current text
 * comes from the shadowed supplier field_24257, each EmojiCode is matched at index field_16453-1,
 * and the first hit drives the two shadowed calls.
 */
package fenretec.emojitype.mixin;

import fenretec.emojitype.EmojiTypeMod;
import fenretec.emojitype.emoji.EmojiCode;

import java.util.function.Supplier;

import net.minecraft.class_3728;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3728.class)
public abstract class SelectionManagerMixin {

    @Shadow public abstract void method_27564(int offset);

    @Shadow public abstract void method_16197(String text);

    @Shadow private int field_16453;

    @Shadow @Final private Supplier<String> field_24257;

    // After an insertion, replace a just-completed emoji code before the cursor with its emoji
    @Inject(method = "method_27552", at=@At("TAIL"))
    private void inject(String input, String clipboard, CallbackInfo ci) {
        String text = this.field_24257.get();
        for(EmojiCode ec : EmojiTypeMod.emojiCodes) {
            if(ec.match(text, field_16453-1)) {
                // The offset is minus the code length (for a seven-character code, -7), applied
                // before method_16197 receives the emoji; the break means list order settles
                // overlapping codes.
                this.method_27564(-ec.getCode().length());
                this.method_16197(ec.getEmoji());
                break;
            }
        }
    }
}
