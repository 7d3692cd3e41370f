// Stand-in for Minecraft's TextFieldWidget (the chat box).
package net.minecraft;

public class class_342 {
    private final StringBuilder text = new StringBuilder();
    private int field_2102;
    private int field_2101;

    /**
     * This stub always writes and returns true; Minecraft's field first checks that it is active
     * and the character is allowed.
     */
    public boolean method_25400(char chr, int modifiers) { this.method_1867(String.valueOf(chr)); return true; }
    public void method_1867(String text) {
        this.text.replace(this.field_2102, this.field_2101, text);
        this.field_2102 = this.field_2101 = this.field_2102 + text.length();
    }
    public void method_1878(int characterOffset) {
        this.text.delete(this.field_2102 + characterOffset, this.field_2102);
        this.field_2102 += characterOffset;
    }
    protected int method_27537(int delta) { return this.field_2102 + delta; }
    public String method_1882() { return this.text.toString(); }
    public int method_1881() { return this.field_2102; }
    public void method_1884(int index) { this.field_2101 = index; }
}
