/*
 * Mixin accessor that exposes class_4717's private field_21599 as getTextField(), read by
 * SuggestionWindowMixin after a cast.
 */
package fenretec.emojitype.mixin;

import net.minecraft.class_342;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4717.class)
public interface ChatInputSuggestorAccessor {
    @Accessor("field_21599")
    class_342 getTextField();
}
