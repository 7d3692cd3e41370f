/*
 * After class_342's method_25400 returns, looks for an emoji code ending at the position from
 * method_27537(-1). For the first EmojiCode that matches, it calls method_1878 with minus the code
 * length, copies field_2102 into field_2101 and inserts the emoji with method_1867.
 */
package fenretec.emojitype.mixin;

import fenretec.emojitype.EmojiTypeMod;
import fenretec.emojitype.emoji.EmojiCode;

import net.minecraft.class_342;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_342.class)
public abstract class TextFieldWidgetMixin {

    @Shadow private int field_2101;

    @Shadow private int field_2102;

    @Shadow public abstract void method_1878(int characterOffset);

    @Shadow public abstract String method_1882();

    @Shadow protected abstract int method_27537(int delta);

    @Shadow public abstract void method_1867(String text);

    @Inject(method = "method_25400", at = @At("RETURN"))
    private void inject(char chr, int modifiers, CallbackInfoReturnable<Boolean> cir) {
        // When method_25400 returned false, no emoji code is checked.
        if(cir.getReturnValue()) {
            int justTyped = this.method_27537(-1);
            for(EmojiCode ec : EmojiTypeMod.emojiCodes) {
                if(ec.match(this.method_1882(), justTyped)) {
                    this.method_1878(-ec.getCode().length());
                    // field_2101 takes field_2102's value before method_1867 receives the emoji,
                    // and the break applies only the first matching entry of emojiCodes.
                    this.field_2101 = this.field_2102;
                    this.method_1867(ec.getEmoji());
                    break;
                }
            }
        }
    }
}
