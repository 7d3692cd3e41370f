// Stand-in for Minecraft's SelectionManager (sign and book editing).
package net.minecraft;

import java.util.function.Supplier;

public class class_3728 {
    private final StringBuilder text;
    private final Supplier<String> field_24257;
    private int field_16453;

    public class_3728(StringBuilder text) { this.text = text; this.field_24257 = text::toString; }
    public void method_16197(String text) { this.method_27552(this.field_24257.get(), text); }
    /**
     * The text argument is ignored and the builder is edited in place, with none of the filter
     * check that Minecraft's manager makes.
     */
    private void method_27552(String text, String insertion) {
        this.text.insert(this.field_16453, insertion);
        this.field_16453 += insertion.length();
    }
    public void method_27564(int offset) {
        this.text.delete(this.field_16453 + offset, this.field_16453);
        this.field_16453 += offset;
    }
}
