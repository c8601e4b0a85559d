// Stand-in for Minecraft's chat formatting codes (class_124), printed as § and their code.
package net.minecraft;

public enum class_124 {
    field_1078('9'),
    field_1070('r'),
    field_1061('c');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
